/*
 * Three click actions chosen by action. Action 0 declines the incoming call on a CallingFragment
 * and returns to the screen saved under "BackTo". Action 1 closes the MoreAudioFragment timer
 * dialog. Any other value toggles the speaker on a VideocallFragment. Action 0 also resets the
 * preferences that the call-setup listeners set, "BackTo", "BackToHome" and "direct", along with
 * "Calling", so the next call starts from defaults.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.example.prankCall.ui.fragments.MoreAudioFragment;
import com.example.prankCall.ui.fragments.VideocallFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import app.call.binding.VideocallBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    /**
     * action selects the branch, and fragment is cast to CallingFragment, MoreAudioFragment or
     * VideocallFragment to match it.
     */
    public MultiActionClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog;
        switch (this.action) {
            case 0:
                CallingFragment callingFragment = (CallingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(callingFragment, "this$0");
                callingFragment.stopContinuousVibration();
                // With no saved value this falls back to R.id.homeFragment. After an audio call
                // set up from the list it is R.id.moreAudioFragment.
                int backTo = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).getInt("BackTo", R.id.homeFragment);
                Log.e("CallingTAG", "clickListner: back to " + backTo);
                // backTo is read before the reset below. Resetting first would always send the
                // user home.
                NavHostFragment.findNavController(callingFragment).navigate(backTo, null);
                SharedPreferences.Editor editor = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
                // Resetting to the home destination means a later call that sets no "BackTo"
                // returns home.
                editor.putInt("BackTo", R.id.homeFragment);
                editor.apply();
                PrefsHelper.save(callingFragment, "my_prefs", 0, "Calling", false);
                callingFragment.navigated = true;
                SharedPreferences.Editor editor2 = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
                editor2.putBoolean("BackToHome", false);
                editor2.apply();
                // "direct" is written only when it is true, so it ends up false either way.
                if (callingFragment.requireContext().getSharedPreferences("my_prefs", 0).getBoolean("direct", false)) {
                    PrefsHelper.save(callingFragment, "my_prefs", 0, "direct", false);
                    break;
                }
                break;
            case 1:
                MoreAudioFragment moreAudioFragment = (MoreAudioFragment) this.fragment;
                Intrinsics.checkNotNullParameter(moreAudioFragment, "this$0");
                // The close button only dismisses the timer dialog; selectedTime and the saved
                // preferences are left as they were.
                dialog = moreAudioFragment.progressDialog;
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
                break;
            default:
                VideocallFragment videocallFragment = (VideocallFragment) this.fragment;
                Intrinsics.checkNotNullParameter(videocallFragment, "this$0");
                // A true isSpeakerOff restores full
                // volume and the speaker icon; false mutes to 0 and shows ic_speaker_off. If
                // mediaPlayer is null, only the icon and the flag change.
                if (videocallFragment.isSpeakerOff) {
                    MediaPlayer mediaPlayer = videocallFragment.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                    VideocallBinding videocallBinding = videocallFragment.binding;
                    // A null binding throws here, after the volume change but before the icon and
                    // the flag are updated.
                    if (videocallBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videocallBinding.speakerButton.setImageResource(R.drawable.ic_speaker_call);
                    videocallFragment.isSpeakerOff = false;
                    break;
                } else {
                    MediaPlayer mediaPlayer2 = videocallFragment.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.setVolume(0.0f, 0.0f);
                    }
                    videocallFragment.isSpeakerOff = true;
                    VideocallBinding videocallBinding2 = videocallFragment.binding;
                    if (videocallBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videocallBinding2.speakerButton.setImageResource(R.drawable.ic_speaker_off);
                    break;
                }
        }
    }
}
