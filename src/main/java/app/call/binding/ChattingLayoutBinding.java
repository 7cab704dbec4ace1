/*
 * Bundles the views of one chat message row so the adapter can set them without lookups. It only
 * stores what it is given, and every field is final, so a binding belongs to one inflated row for
 * its whole life.
 */
package app.call.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of one chatting_layout row that ChatAdapter binds.
 */
public final class ChattingLayoutBinding {
    public final ConstraintLayout root;
    public final ImageView imgMsgViewed;
    public final LottieAnimationView lottieAnimationView;
    public final ConstraintLayout questionConstraint;
    public final ConstraintLayout timeConstraint;
    public final TextView txtQuestion;
    public final TextView txtSendingTime;

    /**
     * Arguments are taken in the order of the fields and none is checked, so a null shows up only
     * when the adapter uses that view.
     */
    public ChattingLayoutBinding(
            ConstraintLayout root,
            ImageView imgMsgViewed,
            LottieAnimationView lottieAnimationView,
            ConstraintLayout questionConstraint,
            ConstraintLayout timeConstraint,
            TextView txtQuestion,
            TextView txtSendingTime
    ) {
        this.root = root;
        this.imgMsgViewed = imgMsgViewed;
        this.lottieAnimationView = lottieAnimationView;
        this.questionConstraint = questionConstraint;
        this.timeConstraint = timeConstraint;
        this.txtQuestion = txtQuestion;
        this.txtSendingTime = txtSendingTime;
    }
}
