/*
 * Restarts a held AnimatorSet whenever an animation this listener watches ends, but only while the
 * CallingFragment's swipeActive flag is true, so the animation repeats until the flag is cleared.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.example.prankCall.ui.fragments.CallingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CallingAnimatorLoopListener2 extends AnimatorListenerAdapter {
    public final CallingFragment fragment;
    public final AnimatorSet animatorSet;

    public CallingAnimatorLoopListener2(CallingFragment callingFragment, AnimatorSet animatorSet) {
        this.fragment = callingFragment;
        this.animatorSet = animatorSet;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // swipeActive is read on every end, so setting it to false lets the current pass finish
        // and starts nothing new.
        if (this.fragment.swipeActive) {
            this.animatorSet.start();
        }
    }
}
