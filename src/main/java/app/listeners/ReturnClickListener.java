/*
 * One click listener is shared by the notification-creation screen and the return screen.
 * caseIndex picks the branch, and target is cast to that branch's fragment. Case 0 closes the
 * fragment's dialog if one is set. Any other index navigates to the stored "BackTo" destination,
 * resets "BackTo" to R.id.homeFragment, and writes false to "Calling" and "direct".
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CreateNotificationFragment;
import com.example.prankCall.ui.fragments.ReturnFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseIndex;

    public ReturnClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // caseIndex selects which fragment's handler runs
        switch (this.caseIndex) {
            case 0: {
                CreateNotificationFragment this$0 = (CreateNotificationFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Dialog dialog = this$0.dialog;
                // When the dialog field is null, dismiss is skipped, so the click does nothing
                // instead of throwing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                ReturnFragment this$02 = (ReturnFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // This follows the same return path as the calling screen listeners, but leaves
                // "BackToHome" untouched and writes "direct" false without checking its current
                // value.
                int BackTo = this$02.requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                        .getInt("BackTo", R.id.homeFragment);
                Log.e("CallingTAG", "clickListner: back to " + BackTo);
                NavHostFragment.findNavController(this$02).navigate(BackTo, null);
                // The reset comes after navigate, so the saved target is used for this click only.
                SharedPreferences.Editor editor = this$02.requireContext().getSharedPreferences("my_prefs", 0).edit();
                editor.putInt("BackTo", R.id.homeFragment);
                editor.apply();
                SharedPreferences.Editor editor2 = this$02.requireContext().getSharedPreferences("my_prefs", 0).edit();
                editor2.putBoolean("Calling", false);
                editor2.apply();
                SharedPreferences.Editor editor3 = this$02.requireContext().getSharedPreferences("my_prefs", 0).edit();
                editor3.putBoolean("direct", false);
                editor3.apply();

                return;
            }
        }
    }
}
