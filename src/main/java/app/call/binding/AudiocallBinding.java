/*
 * Holds the views of the audio call screen, found once when the layout is inflated. The
 * constructor stores every view under its layout name and then sets six role names to the same
 * objects, so hiding or updating a view through either name changes the one view on screen.
 * Nothing is checked for null, so a missing view shows up only when a listener uses it.
 */
package app.call.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of fragment_audiocall, looked up by AudiocallFragment. Besides the layout names, the call
 * listeners read some of the same views under the names of their role: timerText, speakerOnView,
 * ongoingCallView, ongoingCallDetailsView, onHoldView and mutedView.
 */
public final class AudiocallBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout8;
    public final ImageView imageView6;
    public final ImageView imageViewBg;
    public final ImageView imgHoldBg;
    public final ImageView imgMuteBg;
    public final CircleImageView imgProfile;
    public final ImageView imgSpeaker;
    public final ImageView imgSpeakerBg;
    public final ConstraintLayout muteLayout;
    public final TextView textView5;
    public final TextView textView7;

    /** The call duration text (textView7). */
    public final TextView timerText;
    /** Shown while the speaker is on (imgSpeakerBg). */
    public final ImageView speakerOnView;
    /** The ongoing-call controls, hidden while on hold (constraintLayout3). */
    public final ConstraintLayout ongoingCallView;
    /** The ongoing-call details, hidden while on hold (constraintLayout4). */
    public final ConstraintLayout ongoingCallDetailsView;
    /** Shown while the call is on hold (imgHoldBg). */
    public final ImageView onHoldView;
    /** Shown while muted (imgMuteBg). */
    public final ImageView mutedView;

    /**
     * The parameters are positional. Two views of the same type passed in swapped places would
     * compile and bind wrongly.
     */
    public AudiocallBinding(
            ConstraintLayout root,
            ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout8,
            ImageView imageView6,
            ImageView imageViewBg,
            ImageView imgHoldBg,
            ImageView imgMuteBg,
            CircleImageView imgProfile,
            ImageView imgSpeaker,
            ImageView imgSpeakerBg,
            ConstraintLayout muteLayout,
            TextView textView5,
            TextView textView7
    ) {
        this.root = root;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout8 = constraintLayout8;
        this.imageView6 = imageView6;
        this.imageViewBg = imageViewBg;
        this.imgHoldBg = imgHoldBg;
        this.imgMuteBg = imgMuteBg;
        this.imgProfile = imgProfile;
        this.imgSpeaker = imgSpeaker;
        this.imgSpeakerBg = imgSpeakerBg;
        this.muteLayout = muteLayout;
        this.textView5 = textView5;
        this.textView7 = textView7;

        // The role names are plain aliases: timerText and textView7 are one TextView, so a
        // listener setting the duration through timerText changes what textView7 shows. To give a
        // role to another view, change only its line here; the listeners keep using the role name.
        this.timerText = textView7;
        this.speakerOnView = imgSpeakerBg;
        this.ongoingCallView = constraintLayout3;
        this.ongoingCallDetailsView = constraintLayout4;
        this.onHoldView = imgHoldBg;
        this.mutedView = imgMuteBg;
    }
}
