/*
 * Inflates fragment_calling and wraps the call screen views, including a chat button and a
 * circular profile image, in typed fields. inflate walks fourteen required ids in order, storing
 * the id under test so a failure can report it. It builds the binding only when every lookup is
 * non-null. Five of the checked views are required but not kept, and the constructor itself
 * performs no checks.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Carries the same fields as the caller theme 8 binding, plus btnChat, with imgProfile typed as
 * CircleImageView.
 */
public final class FragmentCallingBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout acceptCall;
    public final ImageView btnChat;
    public final ImageView imageView8;
    /**
     * Typed as CircleImageView, so the layout's imgProfile must be that class or the cast in
     * inflate fails.
     */
    public final CircleImageView imgProfile;
    public final ConstraintLayout rejectCall;
    public final TextView textView5, textView7;
    public final View viewLeftRounded, viewRightRounded;

    public FragmentCallingBinding(ConstraintLayout rootView, ConstraintLayout acceptCall, ImageView btnChat, ImageView imageView8,
                                  CircleImageView imgProfile, ConstraintLayout rejectCall, TextView textView5, TextView textView7,
                                  View viewLeftRounded, View viewRightRounded) {
        this.rootView = rootView;
        this.acceptCall = acceptCall;
        this.btnChat = btnChat;
        this.imageView8 = imageView8;
        this.imgProfile = imgProfile;
        this.rejectCall = rejectCall;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.viewLeftRounded = viewLeftRounded;
        this.viewRightRounded = viewRightRounded;
    }

    /**
     * With attachToRoot false, viewGroup only provides layout parameters for the root; the caller
     * attaches rootView itself.
     */
    public static FragmentCallingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_calling, viewGroup, false);
        // i is updated before each lookup. Trace: if acceptCall, btnChat and cardView exist but
        // imageView11 does not, i is R.id.imageView11 at the throw.
        int i = R.id.acceptCall;
        ConstraintLayout constraintLayout = (ConstraintLayout) z_2.b(inflate, R.id.acceptCall);
        if (constraintLayout != null) {
            // btnChat is checked right after acceptCall; reordering the checks changes which id
            // the error reports when several are missing.
            i = R.id.btnChat;
            ImageView imageView = (ImageView) z_2.b(inflate, R.id.btnChat);
            if (imageView != null) {
                // cardView, imageView11, layoutCallBanner, textView55 and textView77 must be
                // present for inflate to succeed, though none is stored.
                i = R.id.cardView;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) z_2.b(inflate, R.id.cardView);
                if (constraintLayout2 != null) {
                    i = R.id.imageView11;
                    ImageView imageView2 = (ImageView) z_2.b(inflate, R.id.imageView11);
                    if (imageView2 != null) {
                        i = R.id.imageView8;
                        ImageView imageView3 = (ImageView) z_2.b(inflate, R.id.imageView8);
                        if (imageView3 != null) {
                            i = R.id.imgProfile;
                            CircleImageView circleImageView = (CircleImageView) z_2.b(inflate, R.id.imgProfile);
                            if (circleImageView != null) {
                                i = R.id.layoutCallBanner;
                                RelativeLayout relativeLayout = (RelativeLayout) z_2.b(inflate, R.id.layoutCallBanner);
                                if (relativeLayout != null) {
                                    i = R.id.rejectCall;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) z_2.b(inflate, R.id.rejectCall);
                                    if (constraintLayout3 != null) {
                                        i = R.id.textView5;
                                        TextView textView = (TextView) z_2.b(inflate, R.id.textView5);
                                        if (textView != null) {
                                            i = R.id.textView55;
                                            TextView textView2 = (TextView) z_2.b(inflate, R.id.textView55);
                                            if (textView2 != null) {
                                                i = R.id.textView7;
                                                TextView textView3 = (TextView) z_2.b(inflate, R.id.textView7);
                                                if (textView3 != null) {
                                                    i = R.id.textView77;
                                                    TextView textView4 = (TextView) z_2.b(inflate, R.id.textView77);
                                                    if (textView4 != null) {
                                                        i = R.id.viewLeftRounded;
                                                        // Left uncast because the field is a plain View, so
                                                        // any view type with this id passes.
                                                        View viewLeftRounded = z_2.b(inflate, R.id.viewLeftRounded);
                                                        if (viewLeftRounded != null) {
                                                            i = R.id.viewRightRounded;
                                                            View viewRightRounded = z_2.b(inflate, R.id.viewRightRounded);
                                                            if (viewRightRounded != null) {
                                                                // Local imageView is btnChat and imageView3 is
                                                                // imageView8; imageView2, from imageView11, is not
                                                                // passed on.
                                                                return new FragmentCallingBinding((ConstraintLayout) inflate, constraintLayout, imageView, imageView3,
                                                                        circleImageView, constraintLayout3, textView, textView3, viewLeftRounded, viewRightRounded);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName expands the id in i so the message
        // names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
