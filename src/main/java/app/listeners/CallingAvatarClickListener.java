/*
 * Handles a tap on a character avatar in the calling screen's timer dialog, using the delay string
 * that CallingTimeListener stores in the fragment's selectedTime. A delay of "0" saves the avatar,
 * name, call type and a direct flag to the "my_prefs" preferences and opens the calling
 * destination at once, with BackToHome in the navigation bundle. Any other delay saves the caller
 * under the "...CallerTime" keys and passes the delay to the fragment's CallScheduler. Both paths
 * save the delay under the fragment's timeKey and then dismiss the fragment's dialog. selectedTime
 * must be set before the first tap, or the click throws.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.scheduler.CallScheduler;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fragment and the avatar's drawable id, title and call type are fixed when the listener is
 * built, and every click reads them from these final fields.
 */
public final class CallingAvatarClickListener implements View.OnClickListener {
    public final CallingFragment fragment;
    public final int drawable;
    public final String title;
    public final String callType;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallingFragment callingFragment = this.fragment;
        int drawable = this.drawable;
        String title = this.title;
        String callType = this.callType;
        // Each check throws a NullPointerException naming the value if it is null, so a null title
        // or call type fails here before any preference is written.
        Intrinsics.checkNotNullParameter(callingFragment, "this$0");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(callType, "$callType");
        String selectedTime = callingFragment.selectedTime;
        // selectedTime is null until a time option has been chosen, and reading it then throws
        // UninitializedPropertyAccessException, so nothing else runs.
        if (selectedTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
            throw null;
        }
        // Only the exact string "0" takes the immediate path; any other value, such as "10000", is
        // treated as a delay in milliseconds.
        if (Intrinsics.areEqual(selectedTime, "0")) {
            // Start the call right away
            SharedPreferences.Editor edit = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            edit.putInt("drawable", drawable);
            edit.apply();
            Context context = callingFragment.requireContext();
            SharedPreferences.Editor editor = context.getSharedPreferences("my_prefs", 0).edit();
            editor.putString("character", title);
            editor.apply();
            SharedPreferences.Editor typeEditor = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            typeEditor.putString("type", callType);
            typeEditor.apply();
            SharedPreferences.Editor directEditor = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // direct is true only on this path, and BackToHome travels in the bundle rather than
            // in preferences.
            directEditor.putBoolean("direct", true);
            directEditor.apply();
            Bundle bundle = new Bundle();
            bundle.putBoolean("BackToHome", true);
            Context timeContext = callingFragment.requireContext();
            String timeKey = callingFragment.timeKey;
            String time = callingFragment.selectedTime;
            if (time == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                throw null;
            }
            // The delay string is saved under the key held in the fragment's timeKey; on this path
            // it is always "0".
            SharedPreferences.Editor timeEditor = timeContext.getSharedPreferences("my_prefs", 0).edit();
            timeEditor.putString(timeKey, time);
            timeEditor.apply();
            // Navigation is requested only after every apply() has been queued, so the destination
            // reads the new values from the in-memory preferences.
            NavHostFragment.findNavController(callingFragment).navigate(R.id.callingFragment, bundle);
        } else {
            // Schedule the call after the selected delay
            Context timeContext = callingFragment.requireContext();
            // As on the home screen, the caller goes under the "...CallerTime" keys that the
            // scheduled call reads, with the delay and BackToHome. The type stays as stored.
            String timeKey = callingFragment.timeKey;
            String time = callingFragment.selectedTime;
            if (time == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                throw null;
            }
            SharedPreferences.Editor timeEditor = timeContext.getSharedPreferences("my_prefs", 0).edit();
            timeEditor.putString(timeKey, time);
            timeEditor.apply();
            // Unlike the immediate path, this one stores BackToHome as a preference, puts the
            // three values in one editor, and does not touch direct.
            SharedPreferences.Editor backEditor = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            backEditor.putBoolean("BackToHome", true);
            backEditor.putInt("drawableCallerTime", drawable);
            backEditor.putString("characterCallerTime", title);
            backEditor.apply();
            // If callScheduler is null the delay is saved but nothing is scheduled. parseLong turns
            // "30000" into 30000 ms; a non-numeric string would throw NumberFormatException.
            CallScheduler callScheduler = callingFragment.callScheduler;
            if (callScheduler != null) {
                String delay = callingFragment.selectedTime;
                if (delay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                    throw null;
                }
                callScheduler.schedule(Long.parseLong(delay));
            }
        }
        // The dialog is closed after either path; a null dialog is skipped.
        Dialog dialog = callingFragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public CallingAvatarClickListener(CallingFragment callingFragment, int drawable, String title, String callType) {
        this.fragment = callingFragment;
        this.drawable = drawable;
        this.title = title;
        this.callType = callType;
    }
}
