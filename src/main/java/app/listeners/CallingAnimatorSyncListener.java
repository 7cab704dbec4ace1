/*
 * Starts the held AnimatorSet again each time a watched animation ends, for as long as the
 * CallingFragment's swipeActive flag is true, giving a loop that halts when the flag is cleared.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.example.prankCall.ui.fragments.CallingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CallingAnimatorSyncListener extends AnimatorListenerAdapter {
    public final CallingFragment fragment;
    public final AnimatorSet animatorSet;

    public CallingAnimatorSyncListener(CallingFragment callingFragment, AnimatorSet animatorSet) {
        this.fragment = callingFragment;
        this.animatorSet = animatorSet;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // With swipeActive false nothing is restarted, so the loop stops once the current pass
        // completes.
        if (this.fragment.swipeActive) {
            this.animatorSet.start();
        }
    }
}
