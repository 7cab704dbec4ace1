/*
 * Makes an AnimatorSet replay for as long as the calling fragment's swipeActive flag stays true.
 * Setting the flag to false stops the loop at the end of the current run; the set is not cancelled
 * early.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.example.prankCall.ui.fragments.CallingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Restarts the animator set whenever it ends while [CallingFragment.swipeActive] is true.
 */
public final class LoopAnimatorListener extends AnimatorListenerAdapter {

    public final CallingFragment fragment;
    public final AnimatorSet animatorSet;

    public LoopAnimatorListener(CallingFragment fragment, AnimatorSet animatorSet) {
        this.fragment = fragment;
        this.animatorSet = animatorSet;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The flag is checked at each end, so it is read once per cycle and not when the run
        // starts.
        if (fragment.swipeActive) {
            animatorSet.start();
        }
    }
}
