/*
 * One click listener is shared by the calling screen and the more-audio screen. caseIndex, set at
 * construction, selects the branch, and target is cast to that branch's fragment. Case 0 stops the
 * vibration, logs, and navigates to the id stored under "BackTo". It then resets that key to
 * R.id.homeFragment, writes false to "BackToHome" and "Calling", clears "direct" when set, and
 * marks the fragment as navigated. Every other index sends the more-audio screen to
 * R.id.homeFragment.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.example.prankCall.ui.fragments.MoreAudioFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment target;

    public NavigationClickListener(int caseIndex, Fragment target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // caseIndex selects which fragment's handler runs
        switch (this.caseIndex) {
            case 0: {
                CallingFragment this$0 = (CallingFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.stopContinuousVibration();
                Log.e("CallingTAG", "clickListner: back to Home");

                // Context.MODE_PRIVATE here and 0 below are the same mode, so every read and write
                // goes to the one "my_prefs" file.
                int BackTo = this$0.requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                        .getInt("BackTo", R.id.homeFragment);
                Log.e("CallingTAG", "clickListner: back to " + BackTo);
                NavHostFragment.findNavController(this$0).navigate(BackTo, null);
                // The reset comes after the read above, so this click still uses the saved target
                // and the next one defaults home. A stored chat destination id, for instance, is
                // used once and then replaced.
                SharedPreferences.Editor editor = this$0.requireContext().getSharedPreferences("my_prefs", 0).edit();
                editor.putInt("BackTo", R.id.homeFragment);
                editor.apply();
                // Each flag goes through its own editor and apply call, so the writes are queued
                // separately but all land in the same file.
                SharedPreferences.Editor editor2 = this$0.requireContext().getSharedPreferences("my_prefs", 0).edit();
                editor2.putBoolean("BackToHome", false);
                editor2.apply();
                SharedPreferences.Editor editor3 = this$0.requireContext().getSharedPreferences("my_prefs", 0).edit();
                editor3.putBoolean("Calling", false);
                editor3.apply();
                // "direct" is written only when it is currently true.
                if (this$0.requireContext().getSharedPreferences("my_prefs", 0).getBoolean("direct", false)) {
                    PrefsHelper.setFlag(this$0, "my_prefs", 0, "direct", false);
                }
                this$0.navigated = true;

                return;
            }
            default: {
                MoreAudioFragment this$02 = (MoreAudioFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                NavHostFragment.findNavController(this$02).navigate(R.id.homeFragment, null);
                return;
            }
        }
    }
}
