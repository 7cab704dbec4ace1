/*
 * Shared click handler whose kind picks what happens to its target fragment. Kind 0 flips an audio
 * call's speaker state, shows or hides the speaker indicator, switches speakerphone and moves the
 * music volume up or down by three from a single reading. Every other kind treats the target as a
 * screen and pops the navigation back stack. The target must be the fragment type its kind
 * expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.media.AudioManager;
import android.util.Log;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.call.binding.AudiocallBinding;

import com.example.prankCall.ui.fragments.AudiocallFragment;
import com.example.prankCall.ui.fragments.CreateNotificationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AudioToggleClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the speaker toggle and any other value is the back
     * navigation.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment target;

    /**
     * Keeps kind and target as given without checking them, so a mismatched pair fails only on the
     * first click.
     */
    public AudioToggleClickListener(int kind, androidx.fragment.app.Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AudiocallFragment audiocallFragment = (AudiocallFragment) this.target;
                Intrinsics.checkNotNullParameter(audiocallFragment, "this$0");
                // The flag is flipped first and the branch below follows the new value, so on a
                // fragment whose speaker is off, a click turns it on.
                audiocallFragment.isSpeakerOn = !audiocallFragment.isSpeakerOn;
                AudioManager audioManager = audiocallFragment.audioManager;
                if (audioManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                    throw null;
                }
                // The music stream's volume is read once here, and both branches shift
                // from this single reading.
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (audiocallFragment.isSpeakerOn) {
                    AudiocallBinding audiocallBinding = audiocallFragment.binding;
                    if (audiocallBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE, so the speaker indicator appears as soon as the flag goes
                    // on, before any audio call that might fail.
                    audiocallBinding.speakerOnView.setVisibility(0);
                    try {
                        AudioManager audioManager2 = audiocallFragment.audioManager;
                        if (audioManager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                            throw null;
                        }
                        audioManager2.setSpeakerphoneOn(true);
                        // Speaker on raises the volume by three steps from the reading, e.g. 7
                        // becomes 10. The system volume UI is shown.
                        int newVolume = currentVolume + 3;
                        AudioManager audioManager3 = audiocallFragment.audioManager;
                        if (audioManager3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                            throw null;
                        }
                        audioManager3.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_SHOW_UI);
                        Log.e("AudioCallFragment", "onCreateView: if  current Volume : " + currentVolume);
                        return;
                    } catch (Exception e) {
                        String tag = audiocallFragment.logTag;
                        StringBuilder message = new StringBuilder();
                        message.append("onCreateView: adjustedVolume Increase : ");
                        message.append(e.getMessage());
                        Log.e(tag, message.toString());
                        return;
                    }
                }
                AudiocallBinding audiocallBinding2 = audiocallFragment.binding;
                if (audiocallBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, which hides the speaker indicator when the flag turns off.
                audiocallBinding2.speakerOnView.setVisibility(8);
                try {
                    AudioManager audioManager4 = audiocallFragment.audioManager;
                    if (audioManager4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                        throw null;
                    }
                    audioManager4.setSpeakerphoneOn(false);
                    // Speaker off lowers the volume by three from the same reading, e.g. 7 becomes
                    // 4.
                    int newVolume2 = currentVolume - 3;
                    AudioManager audioManager5 = audiocallFragment.audioManager;
                    if (audioManager5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                        throw null;
                    }
                    audioManager5.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume2, AudioManager.FLAG_SHOW_UI);
                    Log.e("AudioCallFragment", "onCreateView: else current Volume : " + currentVolume);
                    return;
                } catch (Exception e) {
                    // Same logging as the raise path, with Decrease in the message so the two
                    // failures can be told apart in the log.
                    String tag = audiocallFragment.logTag;
                    StringBuilder message = new StringBuilder();
                    message.append("onCreateView: adjustedVolume Decrease : ");
                    message.append(e.getMessage());
                    Log.e(tag, message.toString());
                    return;
                }
            default:
                CreateNotificationFragment createNotificationFragment = (CreateNotificationFragment) this.target;
                Intrinsics.checkNotNullParameter(createNotificationFragment, "this$0");
                // Leaves the notification screen by popping the current destination off the back
                // stack.
                NavHostFragment.findNavController(createNotificationFragment).popBackStack();
                return;
        }
    }
}
