/*
 * A single click listener serves three screens. caseIndex, fixed at construction, picks the
 * branch, and target is cast to the type that branch expects, so pairing an index with the wrong
 * object fails with ClassCastException on click. Case 0 stops the calling screen's vibration and
 * opens the video or audio call destination based on the stored "type" pref. Case 1 sends the chat
 * list screen to R.id.homeFragment. Every other index passes the click to ChatHost.handleClick.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.example.prankCall.ui.fragments.MoreChatFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

import app.textinput.ChatHost;

public final class ActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int caseIndex;

    public ActionClickListener2(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // caseIndex selects which target's handler runs
        switch (this.caseIndex) {
            case 0: {
                CallingFragment this$0 = (CallingFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.stopContinuousVibration();
                // The pref defaults to the text "null", so a missing key or any value other than
                // "videoCall" takes the audio branch.
                if (Intrinsics.areEqual(this$0.requireContext().getSharedPreferences("my_prefs", 0).getString("type", "null"), "videoCall")) {
                    NavHostFragment.findNavController(this$0).navigate(R.id.videocallFragment, null);
                } else {
                    NavHostFragment.findNavController(this$0).navigate(R.id.audiocallFragment, null);
                }
                // Marks the fragment as having navigated away, and is set only after navigate has
                // returned.
                this$0.navigated = true;

                return;
            }
            case 1: {
                MoreChatFragment this$02 = (MoreChatFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                NavHostFragment.findNavController(this$02).navigate(R.id.homeFragment, null);
                return;
            }
            default: {
                ((ChatHost) this.target).handleClick();
                return;
            }
        }
    }
}
