/*
 * Restarts a stored AnimatorSet whenever the animation it listens to ends, as long as the calling
 * fragment's swipeActive flag is true, so the animation repeats until that flag clears.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.example.prankCall.ui.fragments.CallingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CallingAnimatorLoopListener extends AnimatorListenerAdapter {
    public final AnimatorSet animatorSet;
    public final CallingFragment fragment;

    public CallingAnimatorLoopListener(CallingFragment callingFragment, AnimatorSet animatorSet) {
        this.fragment = callingFragment;
        this.animatorSet = animatorSet;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The flag is checked on each end, so clearing it stops the loop at the next finish rather
        // than mid-run.
        if (this.fragment.swipeActive) {
            this.animatorSet.start();
        }
    }
}
