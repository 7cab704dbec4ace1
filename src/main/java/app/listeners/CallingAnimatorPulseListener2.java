/*
 * Keeps an AnimatorSet looping: each time a watched animation ends, the set is started again as
 * long as the CallingFragment's swipeActive flag stays true.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.example.prankCall.ui.fragments.CallingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CallingAnimatorPulseListener2 extends AnimatorListenerAdapter {
    public final CallingFragment fragment;
    public final AnimatorSet animatorSet;

    public CallingAnimatorPulseListener2(CallingFragment callingFragment, AnimatorSet animatorSet) {
        this.fragment = callingFragment;
        this.animatorSet = animatorSet;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // The flag is checked at each end rather than once, so clearing swipeActive stops the
        // pulse after the pass now running.
        if (this.fragment.swipeActive) {
            this.animatorSet.start();
        }
    }
}
