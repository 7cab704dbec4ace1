/*
 * Inflates the caller_theme_8 layout and wraps the views the call screen uses in typed fields. The
 * static inflate method inflates without attaching, then checks thirteen required ids in a fixed
 * order, each inside the previous null test. It remembers the id under test so a failure can name
 * it. Only when every check passes does it call the constructor, which just stores the views;
 * otherwise it ends in a NullPointerException.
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

/**
 * Instances built by inflate have every field non-null; the constructor itself adds no such check.
 */
public final class CallerTheme8Binding {
    /**
     * Root of the inflated layout; inflate casts it to ConstraintLayout, so the layout's top
     * element must be one.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout acceptCall;
    public final ImageView imageView8;
    public final ImageView imgProfile;
    public final ConstraintLayout rejectCall;
    public final TextView textView5, textView7;
    /**
     * Both side shapes are typed only as View because inflate does not cast them.
     */
    public final View viewLeftRounded, viewRightRounded;

    public CallerTheme8Binding(ConstraintLayout rootView, ConstraintLayout acceptCall, ImageView imageView8, ImageView imgProfile, ConstraintLayout rejectCall, TextView textView5, TextView textView7, View viewLeftRounded, View viewRightRounded) {
        this.rootView = rootView;
        this.acceptCall = acceptCall;
        this.imageView8 = imageView8;
        this.imgProfile = imgProfile;
        this.rejectCall = rejectCall;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.viewLeftRounded = viewLeftRounded;
        this.viewRightRounded = viewRightRounded;
    }

    /**
     * With attachToRoot false, viewGroup only supplies layout parameters for the root; the caller
     * must add rootView to the hierarchy itself.
     */
    public static CallerTheme8Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.caller_theme_8, viewGroup, false);
        // i always holds the id being checked, so the exception names the first one that fails.
        // For example, if textView55 is absent, i is R.id.textView55 when control falls through to
        // the throw.
        int i = R.id.acceptCall;
        ConstraintLayout constraintLayout = (ConstraintLayout) z_2.b(inflate, R.id.acceptCall);
        if (constraintLayout != null) {
            // cardView, imageView11, layoutCallBanner, textView55 and textView77 must exist for
            // inflate to succeed, though the binding keeps no field for them.
            i = R.id.cardView;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) z_2.b(inflate, R.id.cardView);
            if (constraintLayout2 != null) {
                i = R.id.imageView11;
                ImageView imageView = (ImageView) z_2.b(inflate, R.id.imageView11);
                if (imageView != null) {
                    i = R.id.imageView8;
                    ImageView imageView2 = (ImageView) z_2.b(inflate, R.id.imageView8);
                    if (imageView2 != null) {
                        i = R.id.imgProfile;
                        ImageView imageView3 = (ImageView) z_2.b(inflate, R.id.imgProfile);
                        if (imageView3 != null) {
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
                                                    View viewLeftRounded = z_2.b(inflate, R.id.viewLeftRounded);
                                                    if (viewLeftRounded != null) {
                                                        i = R.id.viewRightRounded;
                                                        View viewRightRounded = z_2.b(inflate, R.id.viewRightRounded);
                                                        if (viewRightRounded != null) {
                                                            // Argument order matches the constructor: imageView2
                                                            // becomes imageView8, imageView3 becomes imgProfile,
                                                            // and textView and textView3 become textView5 and
                                                            // textView7.
                                                            return new CallerTheme8Binding(
                                                                    (ConstraintLayout) inflate, constraintLayout,
                                                                    imageView2, imageView3, constraintLayout3,
                                                                    textView, textView3, viewLeftRounded, viewRightRounded);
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
        // Reached only when a lookup was null; getResourceName turns the id in i into its full
        // resource name, such as one ending in id/rejectCall.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(i)));
    }
}
