/*
 * Handles a tap on a character avatar in the home screen's timer dialog, using the delay string
 * that HomeTimeListener stores in HomeFragment.selectedTime. A delay of "0" stores the avatar,
 * name, type, direct flag and return destination in "my_prefs" and opens the calling screen at
 * once. Any other delay stores the caller under the "...CallerTime" keys with direct set to false,
 * and asks the fragment's CallScheduler to fire after that many milliseconds. Both paths save the
 * delay under selectedTimeKey and then close timerDialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.scheduler.CallScheduler;

import com.example.prankCall.ui.fragments.HomeFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAvatarClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int drawable;
    public final String title;
    public final String callType;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        int drawable = this.drawable;
        String title = this.title;
        String callType = this.callType;
        // A null fragment or title fails here with a NullPointerException, before anything is
        // written.
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(callType, "$callType");
        String selectedTime = homeFragment.selectedTime;
        // Throws UninitializedPropertyAccessException when no time option has been picked yet, so
        // neither branch runs.
        if (selectedTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
            throw null;
        }
        // Only "0" is immediate; a value such as "60000" takes the scheduled branch.
        if (Intrinsics.areEqual(selectedTime, "0")) {
            // Start the call right away
            SharedPreferences.Editor edit = homeFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            edit.putInt("drawable", drawable);
            edit.apply();
            Context context = homeFragment.requireContext();
            SharedPreferences.Editor editor = context.getSharedPreferences("my_prefs", 0).edit();
            editor.putString("character", title);
            editor.apply();
            SharedPreferences.Editor typeEditor = homeFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            typeEditor.putString("type", callType);
            typeEditor.apply();
            SharedPreferences.Editor directEditor = homeFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            directEditor.putBoolean("direct", true);
            directEditor.apply();
            // BackTo holds the home destination's id, and both branches write the same value.
            SharedPreferences.Editor backToEditor = homeFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            backToEditor.putInt("BackTo", R.id.homeFragment);
            backToEditor.apply();
            Bundle bundle = new Bundle();
            // On this path BackToHome is passed in the navigation bundle; the scheduled path
            // stores it as a preference instead.
            bundle.putBoolean("BackToHome", true);
            Context timeContext = homeFragment.requireContext();
            String timeKey = homeFragment.selectedTimeKey;
            String time = homeFragment.selectedTime;
            if (time == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                throw null;
            }
            SharedPreferences.Editor timeEditor = timeContext.getSharedPreferences("my_prefs", 0).edit();
            // The delay is saved under the key held in selectedTimeKey; on this path it is always
            // "0".
            timeEditor.putString(timeKey, time);
            timeEditor.apply();
            // Navigation is requested only after every write has been applied, so the calling
            // screen sees the values already in memory.
            NavHostFragment.findNavController(homeFragment).navigate(R.id.callingFragment, bundle);
        } else {
            // Schedule the call after the selected delay
            Context timeContext = homeFragment.requireContext();
            String timeKey = homeFragment.selectedTimeKey;
            String time = homeFragment.selectedTime;
            if (time == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                throw null;
            }
            SharedPreferences.Editor timeEditor = timeContext.getSharedPreferences("my_prefs", 0).edit();
            timeEditor.putString(timeKey, time);
            timeEditor.apply();
            SharedPreferences.Editor drawableEditor = homeFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // The scheduled caller goes under its own keys, separate from "drawable" and
            // "character", so a pending call leaves the values of the immediate path untouched.
            drawableEditor.putInt("drawableCallerTime", drawable);
            drawableEditor.apply();
            Context characterContext = homeFragment.requireContext();
            SharedPreferences.Editor characterEditor = characterContext.getSharedPreferences("my_prefs", 0).edit();
            characterEditor.putString("characterCallerTime", title);
            characterEditor.apply();
            SharedPreferences.Editor typeEditor = homeFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // The type is rewritten here as well, so the screen chosen when the scheduled call is
            // answered follows this avatar.
            typeEditor.putString("type", callType);
            typeEditor.apply();
            SharedPreferences.Editor directEditor = homeFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // direct is false here and true on the immediate path, which lets readers of my_prefs
            // tell the two kinds of call apart.
            directEditor.putBoolean("direct", false);
            directEditor.apply();
            SharedPreferences.Editor backToEditor = homeFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            backToEditor.putInt("BackTo", R.id.homeFragment);
            backToEditor.apply();
            SharedPreferences.Editor backToHomeEditor = homeFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            backToHomeEditor.putBoolean("BackToHome", true);
            backToHomeEditor.apply();
            // If the scheduler is null, every preference
            // is still written but no call is scheduled. parseLong turns "60000" into 60000 ms.
            CallScheduler callScheduler = homeFragment.callScheduler;
            // A null scheduler means the preferences are still saved but no call is scheduled.
            if (callScheduler != null) {
                String delay = homeFragment.selectedTime;
                if (delay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                    throw null;
                }
                callScheduler.schedule(Long.parseLong(delay));
            }
        }
        // The dialog is closed on both paths; a null timerDialog is skipped.
        Dialog dialog = homeFragment.timerDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The constructor takes no call type: every listener built here uses "videoCall", so either
     * path routes the call to the video screen.
     */
    public HomeAvatarClickListener(HomeFragment homeFragment, int drawable, String title) {
        this.fragment = homeFragment;
        this.drawable = drawable;
        this.title = title;
        this.callType = "videoCall";
    }
}
