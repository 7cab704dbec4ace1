/*
 * Inflates caller_theme_9 and exposes the call screen's accept and reject areas, profile image,
 * two texts and six numbered images as typed fields. The static inflate method checks eighteen ids
 * one after another, each nested inside the previous null test. It records the current id in a
 * local so the error can report which one failed. The constructor only stores references, so the
 * non-null guarantee for every field comes from inflate.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

/**
 * Twelve child views plus the root are kept as fields; six further ids are only required to exist.
 */
public final class CallerTheme9Binding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout acceptCall;
    public final ImageView imageView8;
    /**
     * img1 to img6 are filled in the same order as their ids are checked, from the locals
     * imageView4 through imageView9.
     */
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img4;
    public final ImageView img5;
    public final ImageView img6;
    public final ImageView imgProfile;
    public final ConstraintLayout rejectCall;
    public final TextView textView5;
    public final TextView textView7;

    /**
     * Plain assignment with no null or type checks; callers other than inflate must pass views
     * that are already valid.
     */
    public CallerTheme9Binding(
            ConstraintLayout rootView,
            ConstraintLayout acceptCall,
            ImageView imageView8,
            ImageView img1,
            ImageView img2,
            ImageView img3,
            ImageView img4,
            ImageView img5,
            ImageView img6,
            ImageView imgProfile,
            ConstraintLayout rejectCall,
            TextView textView5,
            TextView textView7) {
        this.rootView = rootView;
        this.acceptCall = acceptCall;
        this.imageView8 = imageView8;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.imgProfile = imgProfile;
        this.rejectCall = rejectCall;
        this.textView5 = textView5;
        this.textView7 = textView7;
    }

    public static CallerTheme9Binding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup) {

        // Not attached to viewGroup; it only shapes the root's layout parameters, and the caller
        // adds rootView to the hierarchy.
        View inflate = layoutInflater.inflate(R.layout.caller_theme_9, viewGroup, false);
        // i tracks the id under test. Trace: if img4 is missing, acceptCall through img3 pass, i
        // becomes R.id.img4, the null test fails, and the throw reports img4.
        int i = R.id.acceptCall;
        ConstraintLayout constraintLayout = (ConstraintLayout) z_2.b(inflate, R.id.acceptCall);

        if (constraintLayout != null) {
            i = R.id.cardView;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) z_2.b(inflate, R.id.cardView);

            if (constraintLayout2 != null) {
                // centerPoint, like cardView, imageView11, layout1, layout2 and layoutCallBanner,
                // must be present for inflate to succeed but is not stored.
                i = R.id.centerPoint;
                ImageView imageView = (ImageView) z_2.b(inflate, R.id.centerPoint);

                if (imageView != null) {
                    i = R.id.imageView11;
                    ImageView imageView2 = (ImageView) z_2.b(inflate, R.id.imageView11);

                    if (imageView2 != null) {
                        i = R.id.imageView8;
                        // Local imageView3 becomes the imageView8 field, while the later local
                        // named imageView8 holds img5; the local names do not line up with the
                        // fields.
                        ImageView imageView3 = (ImageView) z_2.b(inflate, R.id.imageView8);

                        if (imageView3 != null) {
                            i = R.id.img1;
                            ImageView imageView4 = (ImageView) z_2.b(inflate, R.id.img1);

                            if (imageView4 != null) {
                                i = R.id.img2;
                                ImageView imageView5 = (ImageView) z_2.b(inflate, R.id.img2);

                                if (imageView5 != null) {
                                    i = R.id.img3;
                                    ImageView imageView6 = (ImageView) z_2.b(inflate, R.id.img3);

                                    if (imageView6 != null) {
                                        i = R.id.img4;
                                        ImageView imageView7 = (ImageView) z_2.b(inflate, R.id.img4);

                                        if (imageView7 != null) {
                                            i = R.id.img5;
                                            ImageView imageView8 = (ImageView) z_2.b(inflate, R.id.img5);

                                            if (imageView8 != null) {
                                                i = R.id.img6;
                                                ImageView imageView9 = (ImageView) z_2.b(inflate, R.id.img6);

                                                if (imageView9 != null) {
                                                    i = R.id.imgProfile;
                                                    ImageView imageView10 = (ImageView) z_2.b(inflate, R.id.imgProfile);

                                                    if (imageView10 != null) {
                                                        i = R.id.layout1;
                                                        // A view with this id that is not a LinearLayout
                                                        // makes the cast throw ClassCastException instead of
                                                        // the missing-view exception; the same holds for
                                                        // every cast in this chain.
                                                        LinearLayout linearLayout = (LinearLayout) z_2.b(inflate, R.id.layout1);

                                                        if (linearLayout != null) {
                                                            i = R.id.layout2;
                                                            LinearLayout linearLayout2 = (LinearLayout) z_2.b(inflate, R.id.layout2);
                                                            if (linearLayout2 != null) {
                                                                i = R.id.layoutCallBanner;
                                                                RelativeLayout relativeLayout = (RelativeLayout) z_2.b(inflate, R.id.layoutCallBanner);

                                                                if (relativeLayout != null) {
                                                                    i = R.id.rejectCall;
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) z_2.b(inflate, R.id.rejectCall);

                                                                    if (constraintLayout3 != null) {
                                                                        i = R.id.textView5;
                                                                        TextView textView = (TextView) z_2.b(inflate, R.id.textView5);

                                                                        if (textView != null) {
                                                                            i = R.id.textView7;
                                                                            TextView textView2 = (TextView) z_2.b(inflate, R.id.textView7);

                                                                            if (textView2 != null) {
                                                                                // Arguments follow the constructor's order: root,
                                                                                // acceptCall, imageView8, img1 to img6, imgProfile,
                                                                                // rejectCall, textView5, textView7.
                                                                                return new CallerTheme9Binding(
                                                                                        (ConstraintLayout) inflate,
                                                                                        constraintLayout,
                                                                                        imageView3,
                                                                                        imageView4,
                                                                                        imageView5,
                                                                                        imageView6,
                                                                                        imageView7,
                                                                                        imageView8,
                                                                                        imageView9,
                                                                                        imageView10,
                                                                                        constraintLayout3,
                                                                                        textView,
                                                                                        textView2);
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
                    }
                }
            }
        }
        // Reached when any lookup is null; the message appends the full resource name for i, such
        // as one ending in id/layout2.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        inflate.getResources().getResourceName(i)));
    }

}
