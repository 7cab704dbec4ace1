/*
 * Inflates caller_theme_6 and exposes its root and twelve child views as public final fields,
 * among them six numbered images, img1 to img6. inflate walks twenty-one IDs in a fixed order,
 * passing each one with the root to z_2.b. The first null return breaks the chain, and a
 * NullPointerException names that ID. Nine IDs, including layout1, layout2, txtConfirm and
 * txtReject, are tested for presence only. Removing any of them from the layout still breaks
 * inflation, even though no field keeps them.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

public final class CallerTheme6Binding {
    /**
     * Receives the acceptCall view from inflate, by argument position.
     */
    public final ConstraintLayout content;
    public final ImageView imageView8;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img4;
    public final ImageView img5;
    public final ImageView img6;
    public final ImageView   profileImage;
    public final ConstraintLayout rejectCall;
    /**
     * inflate sets this to textView5; titleText gets textView7.
     */
    public final TextView timeText;
    public final TextView titleText;
    /**
     * The inflated layout's top view; content is a separate child view.
     */
    public final ConstraintLayout root;

    /**
     * Assigns each argument as given and tests none of them for null; the null checks live in
     * inflate.
     */
    public CallerTheme6Binding(
            ConstraintLayout root,
            ConstraintLayout content,
            ImageView imageView8,
            ImageView img1,
            ImageView img2,
            ImageView img3,
            ImageView img4,
            ImageView img5,
            ImageView img6,
            ImageView profileImage,
            ConstraintLayout rejectCall,
            TextView timeText,
            TextView titleText
    ) {
        this.root = root;
        this.content = content;
        this.imageView8 = imageView8;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.profileImage = profileImage;
        this.rejectCall = rejectCall;
        this.timeText = timeText;
        this.titleText = titleText;
    }




    /**
     * Builds the binding or throws, and never returns a partial one. The inflated root is not
     * attached to parent, which only lends its layout params.
     */
    public static CallerTheme6Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        int resId = R.layout.caller_theme_6;
        View root = inflater.inflate(resId, parent, false);

        // Before each test, i is set to the ID being tested, so a failure leaves the missing ID in
        // i for the message.
        int i = R.id.acceptCall;

        // A null result passes the cast and falls through to the throw. A view of the wrong class
        // under this ID fails the cast first with ClassCastException.
        ConstraintLayout acceptCall = (ConstraintLayout) androidx.activity.z_2.b(root, i);
        if (acceptCall != null) {
            i = R.id.cardView;
            if ((ConstraintLayout) androidx.activity.z_2.b(root, i) != null) {
                i = R.id.imageView11;
                if ((ImageView) androidx.activity.z_2.b(root, i) != null) {
                    i = R.id.imageView8;
                    ImageView imageView8 = (ImageView) androidx.activity.z_2.b(root, i);
                    if (imageView8 != null) {
                        // img1 through img6 are tested in order. If img1 and img4 were both
                        // absent, only img1 would be reported, because the first failure ends the
                        // chain.
                        i = R.id.img1;
                        ImageView img1 = (ImageView) androidx.activity.z_2.b(root, i);
                        if (img1 != null) {
                            i = R.id.img2;
                            ImageView img2 = (ImageView) androidx.activity.z_2.b(root, i);
                            if (img2 != null) {
                                i = R.id.img3;
                                ImageView img3 = (ImageView) androidx.activity.z_2.b(root, i);
                                if (img3 != null) {
                                    i = R.id.img4;
                                    ImageView img4 = (ImageView) androidx.activity.z_2.b(root, i);
                                    if (img4 != null) {
                                        i = R.id.img5;
                                        ImageView img5 = (ImageView) androidx.activity.z_2.b(root, i);
                                        if (img5 != null) {
                                            i = R.id.img6;
                                            ImageView img6 = (ImageView) androidx.activity.z_2.b(root, i);
                                            if (img6 != null) {
                                                i = R.id.imgProfile;
                                                ImageView imgProfile = (ImageView) androidx.activity.z_2.b(root, i);
                                                if (imgProfile != null) {
                                                    i = R.id.layout1;
                                                    // layout1 and layout2 must be LinearLayouts and are
                                                    // only tested, not stored.
                                                    if ((LinearLayout) androidx.activity.z_2.b(root, i) != null) {
                                                        i = R.id.layout2;
                                                        if ((LinearLayout) androidx.activity.z_2.b(root, i) != null) {
                                                            i = R.id.layoutCallBanner;
                                                            if ((RelativeLayout) androidx.activity.z_2.b(root, i) != null) {
                                                                i = R.id.rejectCall;
                                                                ConstraintLayout rejectCall = (ConstraintLayout) androidx.activity.z_2.b(root, i);
                                                                if (rejectCall != null) {
                                                                    i = R.id.textView5;
                                                                    TextView textView5 = (TextView) androidx.activity.z_2.b(root, i);
                                                                    if (textView5 != null) {
                                                                        i = R.id.textView55;
                                                                        if ((TextView) androidx.activity.z_2.b(root, i) != null) {
                                                                            i = R.id.textView7;
                                                                            TextView textView7 = (TextView) androidx.activity.z_2.b(root, i);
                                                                            if (textView7 != null) {
                                                                                i = R.id.textView77;
                                                                                if ((TextView) androidx.activity.z_2.b(root, i) != null) {
                                                                                    // txtConfirm and txtReject are tested as TextViews
                                                                                    // and not stored.
                                                                                    i = R.id.txtConfirm;
                                                                                    if ((TextView) androidx.activity.z_2.b(root, i) != null) {
                                                                                        i = R.id.txtReject;
                                                                                        if ((TextView) androidx.activity.z_2.b(root, i) != null) {
                                                                                            // By position, acceptCall fills content, imgProfile
                                                                                            // fills profileImage, textView5 fills timeText and
                                                                                            // textView7 fills titleText. root must be a
                                                                                            // ConstraintLayout for its cast to pass.
                                                                                            return new CallerTheme6Binding(
                                                                                                    (ConstraintLayout) root,
                                                                                                    acceptCall, imageView8, img1, img2, img3, img4, img5, img6, imgProfile, rejectCall, textView5, textView7);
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
                }
            }
        }

        // Reached only after a failed test. getResourceName turns the ID in i into its
        // package:id/name form, for example one ending in id/img4 when img4 was the first missing
        // view.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
