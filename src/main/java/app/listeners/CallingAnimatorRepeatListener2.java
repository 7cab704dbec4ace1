/*
 * Re-runs an AnimatorSet after each end of a watched animation while the CallingFragment's
 * swipeActive flag is true, and lets it stop once the flag becomes false.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.example.prankCall.ui.fragments.CallingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CallingAnimatorRepeatListener2 extends AnimatorListenerAdapter {
    public final CallingFragment fragment;
    public final AnimatorSet animatorSet;

    public CallingAnimatorRepeatListener2(CallingFragment callingFragment, AnimatorSet animatorSet) {
        this.fragment = callingFragment;
        this.animatorSet = animatorSet;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Because the check happens on every end, turning swipeActive off ends the repetition
        // after the pass already in progress.
        if (this.fragment.swipeActive) {
            this.animatorSet.start();
        }
    }
}
