/*
 * One click listener is shared by the calling screen and the notification profile screen.
 * caseIndex, chosen at construction, picks the branch, and target is cast to that branch's
 * fragment type. Case 0 ends the call flow: it stops the vibration, navigates to the stored
 * "BackTo" id, resets that key to home, and clears "Calling", "direct" and "BackToHome". Any other
 * index just sends the notification profile screen to R.id.homeFragment.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.example.prankCall.ui.fragments.NotificationProfileFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

public final class CallingHomeClickListener2 implements View.OnClickListener {
    public final Fragment target;
    public final int caseIndex;

    public CallingHomeClickListener2(int caseIndex, Fragment target) {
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
                // With no "BackTo" key the default R.id.homeFragment is used, so the first call
                // with nothing stored goes home.
                int BackTo = this$0.requireContext().getSharedPreferences("my_prefs", 0).getInt("BackTo", R.id.homeFragment);
                Log.e("CallingTAG", "clickListner: back to " + BackTo);
                NavHostFragment.findNavController(this$0).navigate(BackTo, null);
                // Written after navigate, so this click uses the old target and later ones default
                // to home.
                SharedPreferences.Editor editor = this$0.requireContext().getSharedPreferences("my_prefs", 0).edit();
                editor.putInt("BackTo", R.id.homeFragment);
                editor.apply();
                // "Calling" is cleared here before navigated is set. The end-call listener clears
                // it last, but the final pref values are the same.
                PrefsHelper.setFlag(this$0, "my_prefs", 0, "Calling", false);
                this$0.navigated = true;
                if (this$0.requireContext().getSharedPreferences("my_prefs", 0).getBoolean("direct", false)) {
                    PrefsHelper.setFlag(this$0, "my_prefs", 0, "direct", false);
                }
                // "BackToHome" is always written false here, whatever it held before.
                PrefsHelper.setFlag(this$0, "my_prefs", 0, "BackToHome", false);

                return;
            }
            default: {
                NotificationProfileFragment this$02 = (NotificationProfileFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                NavHostFragment.findNavController(this$02).navigate(R.id.homeFragment, null);
                return;
            }
        }
    }
}
