/*
 * Counts call time for an audio call screen, using the fragment's own fields as state.
 * elapsedSeconds holds the count, binding.timerText both displays it and schedules the next run,
 * and updateIntervalMs sets the spacing between runs. No code here cancels the chain, and an unset
 * binding throws UninitializedPropertyAccessException on either access.
 */
package app.listeners;

import app.call.binding.AudiocallBinding;

import com.example.prankCall.ui.fragments.AudiocallFragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Self-rescheduling ticker. Each run shows elapsedSeconds as mm:ss, adds one, and posts itself
 * again after updateIntervalMs.
 */
public final class AudioCallTimerTask implements Runnable {
    public final AudiocallFragment fragment;

    public AudioCallTimerTask(AudiocallFragment audiocallFragment) {
        this.fragment = audiocallFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long timeInSeconds = this.fragment.elapsedSeconds;
        long secondsPerMinute = 60;
        long minutes = timeInSeconds / secondsPerMinute;
        long remainingSeconds = timeInSeconds % secondsPerMinute;
        AudiocallBinding audiocallBinding = this.fragment.binding;
        if (audiocallBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The value is shown before the increment, so the first run displays the starting count.
        // For example, 125 gives "02:05". Minutes are not capped, so 6000 gives "100:00".
        audiocallBinding.timerText.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(remainingSeconds)}, 2)));
        AudiocallFragment audiocallFragment = this.fragment;
        audiocallFragment.elapsedSeconds += 1;
        AudiocallBinding audiocallBinding2 = audiocallFragment.binding;
        if (audiocallBinding2 != null) {
            audiocallBinding2.timerText.postDelayed(this, audiocallFragment.updateIntervalMs);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
