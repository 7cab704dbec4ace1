/*
 * One click listener serves two screens, chosen by action. Action 0 answers the incoming call on a
 * CallingFragment, and any other value toggles the mute icon on a VideocallFragment. The fragment
 * is cast according to action, so the action and fragment given to the constructor must match. For
 * action 0, the "type" preference written by the call-setup listeners decides which call screen
 * opens.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.example.prankCall.ui.fragments.VideocallFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import app.call.binding.VideocallBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CallingButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    /**
     * action picks the branch in onClick, which casts fragment to CallingFragment for 0 and to
     * VideocallFragment otherwise; a mismatch throws ClassCastException.
     */
    public CallingButtonClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CallingFragment callingFragment = (CallingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(callingFragment, "this$0");
                // stopContinuousVibration runs before navigation, so it happens whichever call
                // screen opens.
                callingFragment.stopContinuousVibration();
                // The default is the string "null", so a missing key, like any value other than
                // exactly "videoCall", opens R.id.audiocallFragment.
                if (Intrinsics.areEqual(callingFragment.requireContext().getSharedPreferences("my_prefs", 0).getString("type", "null"), "videoCall")) {
                    NavHostFragment.findNavController(callingFragment).navigate(R.id.videocallFragment, null);
                } else {
                    NavHostFragment.findNavController(callingFragment).navigate(R.id.audiocallFragment, null);
                }
                // navigated is set after navigate here. The decline and chat handlers set the same
                // flag on the fragment.
                callingFragment.navigated = true;
                break;
            default:
                VideocallFragment videocallFragment = (VideocallFragment) this.fragment;
                Intrinsics.checkNotNullParameter(videocallFragment, "this$0");
                // Each click flips isMicMuted. When it turns false the icon becomes
                // ic_mute_call, and when it turns true it becomes ic_unmute_call. Only the icon
                // and the flag change here.
                if (videocallFragment.isMicMuted) {
                    videocallFragment.isMicMuted = false;
                    VideocallBinding videocallBinding = videocallFragment.binding;
                    // A null binding means it was never assigned, and this throws before the icon
                    // changes.
                    if (videocallBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videocallBinding.muteButton.setImageResource(R.drawable.ic_mute_call);
                    break;
                } else {
                    VideocallBinding videocallBinding2 = videocallFragment.binding;
                    if (videocallBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videocallBinding2.muteButton.setImageResource(R.drawable.ic_unmute_call);
                    videocallFragment.isMicMuted = true;
                    break;
                }
        }
    }
}
