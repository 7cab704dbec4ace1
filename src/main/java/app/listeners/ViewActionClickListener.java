/*
 * One click listener is shared by the calling screen, the more-videos screen and a
 * MaterialDatePicker. caseIndex picks the branch and target is cast to match, so each index must
 * be paired with the right object. Case 0 opens the chat screen with the stored caller, as the
 * calling-chat listeners do. Case 1 closes the more-videos loading dialog when one is set. Any
 * other index clicks the date picker's header toggle.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.example.prankCall.ui.fragments.MoreVideosFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.internal.Intrinsics;

public final class ViewActionClickListener implements View.OnClickListener {
    public final Fragment target;
    public final int caseIndex;

    public ViewActionClickListener(int caseIndex, Fragment target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int index = this.caseIndex;
        // index selects which fragment's handler runs
        switch (index) {
            case 0: {
                final CallingFragment this$0 = (CallingFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Reloaded from "my_prefs" on each click, so a caller saved since the screen
                // opened is picked up. A missing "drawable" key gives 0.
                this$0.callerImageRes = this$0.requireContext()
                        .getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                        .getInt("drawable", 0);
                final String str = this$0.requireContext()
                        .getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                        .getString("character", "null");
                // A missing "character" key gives the text "null", not an empty name.
                this$0.callerName = str == null ? "" : str;
                this$0.stopContinuousVibration();
                this$0.navigated = true;

                Bundle bundle = new Bundle();
                bundle.putString("title", this$0.callerName);

                bundle.putInt("profile", this$0.callerImageRes);

                // The order of puts does not matter. The Bundle uses the same "title", "profile"
                // and "BackToHome" keys as the other chat-opening listeners.
                bundle.putBoolean("BackToHome", true);
                NavHostFragment.findNavController(this$0).navigate(R.id.chattingFragment, bundle);
                return;
            }
            case 1: {
                MoreVideosFragment this$02 = (MoreVideosFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Dialog loadingDialog = this$02.loadingDialog;
                // When loadingDialog is null the click has no effect.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                return;
            }
            default: {
                // Unlike the fragment branches, this branch has no null check on target.
                MaterialDatePicker<?> this$03 = (MaterialDatePicker<?>) this.target;
                // switch between the two input modes
                this$03.requireView().findViewById(R.id.mtrl_picker_header_toggle).performClick();
                return;
            }
        }
    }
}
