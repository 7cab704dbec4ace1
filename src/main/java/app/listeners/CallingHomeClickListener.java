/*
 * Handles two clicks chosen by kind: 0 leaves CallingFragment and resets the call-related
 * "my_prefs" keys, and any other value dismisses HomeFragment's timer dialog if one exists. Kind 0
 * undoes what the chat listeners' case 1 set up, so the next call starts from the defaults.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.example.prankCall.ui.fragments.HomeFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

public final class CallingHomeClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public CallingHomeClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CallingFragment callingFragment = (CallingFragment) this.fragment;
                callingFragment.stopContinuousVibration();
                // When BackTo is unset, it falls back to the home screen id. It is read before
                // being reset below, so navigate receives whatever id the caller stored.
                int backTo = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).getInt("BackTo", R.id.homeFragment);
                Log.e("CallingTAG", "clickListner: back to " + backTo);
                NavHostFragment.findNavController(callingFragment).navigate(backTo, null);
                SharedPreferences.Editor edit = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
                // Resetting to homeFragment means a later call returns home unless a chat listener
                // sets BackTo again.
                edit.putInt("BackTo", R.id.homeFragment);
                edit.apply();
                // Calling and BackToHome are set false so later reads of these flags see false.
                PrefsHelper.putBoolean(callingFragment, "my_prefs", 0, "Calling", false);
                callingFragment.navigated = true;
                SharedPreferences.Editor edit2 = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
                edit2.putBoolean("BackToHome", false);
                edit2.apply();
                // direct is cleared only when set; both paths then return, so either way direct
                // ends up false.
                if (callingFragment.requireContext().getSharedPreferences("my_prefs", 0).getBoolean("direct", false)) {
                    PrefsHelper.putBoolean(callingFragment, "my_prefs", 0, "direct", false);
                    return;
                }
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                Dialog dialog = homeFragment.timerDialog;
                // With no timerDialog the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
