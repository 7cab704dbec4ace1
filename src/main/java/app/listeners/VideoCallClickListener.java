/*
 * Finishes setting up a video prank call once a delay is picked in the timer dialog. Character and
 * call settings go into "my_prefs". A delay of "0" opens the calling screen immediately, and any
 * other delay is handed to MoreVideosFragment's CallScheduler. VideoTimerCheckListener updates
 * selectedTime as the radio choice changes, and timeKey names the preference under which that
 * choice is remembered. Both branches dismiss the loading dialog at the end.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.example.prankCall.ui.fragments.MoreVideosFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import app.scheduler.CallScheduler;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Done handler for the video timer dialog. It follows the same flow as AudioCallClickListener, but
 * with type "videoCall", R.id.moreVideoFragment as "BackTo", and MoreVideosFragment's timeKey,
 * callScheduler and loadingDialog.
 */
public final class VideoCallClickListener implements View.OnClickListener {
    /**
     * drawableRes and title describe the chosen character and are stored under the image and name
     * keys of whichever branch runs.
     */
    public final int drawableRes;
    public final MoreVideosFragment fragment;
    public final String title;

    public VideoCallClickListener(MoreVideosFragment moreVideosFragment, int drawableRes, String title) {
        this.fragment = moreVideosFragment;
        this.drawableRes = drawableRes;
        this.title = title;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int drawableRes = this.drawableRes;
        MoreVideosFragment moreVideosFragment = this.fragment;
        String title = this.title;
        Intrinsics.checkNotNullParameter(moreVideosFragment, "this$0");
        Intrinsics.checkNotNullParameter(title, "$title");
        // A null selectedTime means it was never assigned; the throw call raises the exception,
        // and the throw null after it is never reached.
        String selectedTime = moreVideosFragment.selectedTime;
        if (selectedTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
            throw null;
        }
        // Only the exact string "0" takes the immediate path; for example, "5000" from the default
        // radio case is scheduled instead.
        if (Intrinsics.areEqual(selectedTime, "0")) {
            SharedPreferences.Editor editor = moreVideosFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // "drawable" and "character" are the keys ChatActionClickListener reads back when a
            // chat is opened from the calling screen.
            editor.putInt("drawable", drawableRes);
            editor.apply();
            PrefsHelper.save(moreVideosFragment.requireContext(), "my_prefs", 0, "character", title);
            SharedPreferences.Editor editor2 = moreVideosFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // "videoCall" makes CallingButtonClickListener open R.id.videocallFragment when the
            // call is answered.
            editor2.putString("type", "videoCall");
            editor2.apply();
            SharedPreferences.Editor editor3 = moreVideosFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // MultiActionClickListener turns "direct" back to false when this call is declined.
            editor3.putBoolean("direct", true);
            editor3.apply();
            SharedPreferences.Editor editor4 = moreVideosFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // On decline, MultiActionClickListener navigates to this destination and then resets
            // "BackTo" to home.
            editor4.putInt("BackTo", R.id.moreVideoFragment);
            editor4.apply();
            Context context = moreVideosFragment.requireContext();
            String timeKey = moreVideosFragment.timeKey;
            String time = moreVideosFragment.selectedTime;
            if (time == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                throw null;
            }
            // The immediate branch stores the delay through its own editor, and the delayed branch
            // uses PrefsHelper.save; both write the string under timeKey.
            SharedPreferences.Editor editor5 = context.getSharedPreferences("my_prefs", 0).edit();
            editor5.putString(timeKey, time);
            editor5.apply();
            Bundle bundle = new Bundle();
            // With an immediate call the flag goes to the calling screen as an argument instead of
            // into the preferences.
            bundle.putBoolean("BackToHome", true);
            NavHostFragment.findNavController(moreVideosFragment).navigate(R.id.callingFragment, bundle);
        } else {
            SharedPreferences.Editor editor6 = moreVideosFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // The delayed branch keeps its character under the "...CallerTime" keys, so an
            // immediate call's "drawable" and "character" are left untouched.
            editor6.putInt("drawableCallerTime", drawableRes);
            editor6.apply();
            PrefsHelper.save(moreVideosFragment.requireContext(), "my_prefs", 0, "characterCallerTime", title);
            SharedPreferences.Editor editor7 = moreVideosFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            editor7.putString("type", "videoCall");
            editor7.apply();
            SharedPreferences.Editor editor8 = moreVideosFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            editor8.putBoolean("direct", false);
            editor8.apply();
            SharedPreferences.Editor editor9 = moreVideosFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            editor9.putInt("BackTo", R.id.moreVideoFragment);
            editor9.apply();
            Context context2 = moreVideosFragment.requireContext();
            String timeKey2 = moreVideosFragment.timeKey;
            String time2 = moreVideosFragment.selectedTime;
            if (time2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                throw null;
            }
            PrefsHelper.save(context2, "my_prefs", 0, timeKey2, time2);
            SharedPreferences.Editor editor10 = moreVideosFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // With no navigation in this branch, "BackToHome" is stored in the preferences rather
            // than passed in a bundle.
            editor10.putBoolean("BackToHome", true);
            editor10.apply();
            CallScheduler callScheduler = moreVideosFragment.callScheduler;
            // Without callScheduler, nothing is scheduled and only the prefs are written.
            // parseLong throws NumberFormatException for a non-numeric selectedTime.
            if (callScheduler != null) {
                String delay = moreVideosFragment.selectedTime;
                if (delay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                    throw null;
                }
                // For example, the one-minute option "60000" reaches schedule as 60000L.
                callScheduler.schedule(Long.parseLong(delay));
            }
        }
        // Dismissal happens after either branch; a null loadingDialog just returns.
        Dialog dialog = moreVideosFragment.loadingDialog;
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }
}
