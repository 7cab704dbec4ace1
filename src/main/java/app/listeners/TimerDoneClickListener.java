/*
 * When the delay dialog's done button is tapped, saves the chosen caller and delay to the
 * "my_prefs" preferences. It then either opens the calling screen now or hands the delay to the
 * fragment's CallScheduler. The fragment supplies selectedTime, selectedTimeKey, callScheduler and
 * dialog; the listener only reads them.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.scheduler.CallScheduler;

import com.example.prankCall.ui.fragments.CreateNotificationFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

/**
 * Done button of the notification flow's delay dialog. Like AudioCallClickListener for its list:
 * "0" stores the caller under "drawable"/"character" and opens R.id.callingFragment at once; any
 * other delay stores it under the "...CallerTime" keys and schedules the call. The dialog closes on
 * both paths.
 */
public final class TimerDoneClickListener implements View.OnClickListener {
    public final CreateNotificationFragment fragment;
    public final int profileResId;
    public final String title;

    public TimerDoneClickListener(CreateNotificationFragment fragment, int profileResId, String title) {
        this.fragment = fragment;
        this.profileResId = profileResId;
        this.title = title;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateNotificationFragment fragment = this.fragment;
        String selectedTime = fragment.selectedTime;
        // Mode 0 is Context.MODE_PRIVATE. Every key below goes into this one editor, so each path
        // commits all of its keys in a single apply.
        SharedPreferences.Editor editor = fragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
        // The delay is remembered so the dialog preselects it the next time it opens.
        editor.putString(fragment.selectedTimeKey, selectedTime);
        editor.putString("type", "audioCall");
        editor.putInt("BackTo", R.id.notificationProfileFragment);
        if ("0".equals(selectedTime)) {
            editor.putInt("drawable", this.profileResId);
            editor.putString("character", this.title);
            editor.putBoolean("direct", true);
            // apply updates the in-memory preferences at once, so the calling screen opened next
            // already reads the new drawable and character.
            editor.apply();
            Bundle bundle = new Bundle();
            bundle.putBoolean("BackToHome", true);
            NavHostFragment.findNavController(fragment).navigate(R.id.callingFragment, bundle);
        } else {
            editor.putInt("drawableCallerTime", this.profileResId);
            editor.putString("characterCallerTime", this.title);
            editor.putBoolean("direct", false);
            // On this path BackToHome goes into the preferences because there is no navigation
            // bundle; the immediate path passes it in the bundle instead.
            editor.putBoolean("BackToHome", true);
            editor.apply();
            CallScheduler callScheduler = fragment.callScheduler;
            // Without a scheduler only the prefs are written.
            if (callScheduler != null) {
                // selectedTime is a count of milliseconds, so "30000" rings the call 30 s from
                // now. A value that is not a decimal number makes parseLong throw
                // NumberFormatException.
                callScheduler.schedule(Long.parseLong(selectedTime));
            }
        }
        Dialog dialog = fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
