/*
 * Inflates the caller_theme_4 layout and gathers its views into public final fields. inflate tests
 * a fixed sequence of sixteen IDs, passing each one with the root to z_2.b. The first null return
 * ends the chain, and the method then throws a NullPointerException that names that ID. Five of
 * the IDs are only tested and never stored, so the layout must still contain them. The constructor
 * only assigns fields and tests nothing.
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

public final class CallerTheme4Binding {
    public final ImageView btnChat;
    public final ImageView cardImage;
    public final LinearLayout layout1;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView   profileImage;
    public final ConstraintLayout rejectCall;
    /**
     * inflate sets this from textView5, while timeText gets textView7.
     */
    public final TextView titleText;
    public final TextView timeText;
    public final ConstraintLayout   acceptCall;
    /**
     * The inflated layout's top view itself, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;

    public CallerTheme4Binding(
            ImageView btnChat,
            ImageView cardImage,
            ImageView img1,
            ImageView img2,
            ImageView img3,
            ImageView profileImage,
            LinearLayout layout1,
            TextView titleText,
            TextView timeText,
            ConstraintLayout root,
            ConstraintLayout acceptCall,
            ConstraintLayout rejectCall
    ) {
        this.root = root;
        this.btnChat = btnChat;
        this.cardImage = cardImage;
        this.layout1 = layout1;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.profileImage = profileImage;
        this.rejectCall = rejectCall;
        this.titleText = titleText;
        this.timeText = timeText;
        this.acceptCall = acceptCall;
    }

    /**
     * The root is inflated with attach set to false, so it is not added to parent; a non-null
     * parent only supplies layout params. If any required ID is missing, the whole build stops, so
     * no partial binding is ever returned.
     */
    public static CallerTheme4Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        int resId = R.layout.caller_theme_4;
        View root = inflater.inflate(resId, parent, false);

        // i is set to each ID just before that ID is tested, so after a failed test it still names
        // the missing view for the message at the end.
        int i = R.id.acceptCall;

        // A null return passes the cast and is caught by the test. A non-null view of another
        // class fails the cast here with ClassCastException instead.
        ConstraintLayout acceptCall = (ConstraintLayout) androidx.activity.z_2.b(root, i);
        if (acceptCall != null) {
            i = R.id.btnChat;
            ImageView btnChat = (ImageView) androidx.activity.z_2.b(root, i);
            if (btnChat != null) {
                i = R.id.cardView;
                // cardView must exist but is not kept. The same holds for imageView8,
                // layoutCallBanner, textView55 and textView77.
                if ((ConstraintLayout) androidx.activity.z_2.b(root, i) != null) {
                    i = R.id.imageView11;
                    ImageView cardImage = (ImageView) androidx.activity.z_2.b(root, i);
                    if (cardImage != null) {
                        i = R.id.imageView8;
                        if ((ImageView) androidx.activity.z_2.b(root, i) != null) {
                            i = R.id.img1;
                            ImageView img1 = (ImageView) androidx.activity.z_2.b(root, i);
                            if (img1 != null) {
                                i = R.id.img2;
                                ImageView img2 = (ImageView) androidx.activity.z_2.b(root, i);
                                if (img2 != null) {
                                    i = R.id.img3;
                                    ImageView img3 = (ImageView) androidx.activity.z_2.b(root, i);
                                    if (img3 != null) {
                                        i = R.id.imgProfile;
                                        ImageView imgProfile = (ImageView) androidx.activity.z_2.b(root, i);
                                        if (imgProfile != null) {
                                            i = R.id.layout1;
                                            LinearLayout layout1 = (LinearLayout) androidx.activity.z_2.b(root, i);
                                            if (layout1 != null) {
                                                i = R.id.layoutCallBanner;
                                                // layoutCallBanner is tested as a RelativeLayout, so
                                                // the layout must declare it as one or the cast
                                                // fails.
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
                                                                        // Arguments go by position, so textView5 becomes
                                                                        // titleText and textView7 becomes timeText. root is
                                                                        // cast to ConstraintLayout, so the layout's top
                                                                        // element must be one.
                                                                        return new CallerTheme4Binding(
                                                                                btnChat,
                                                                                cardImage,
                                                                                img1, img2, img3, imgProfile, layout1, textView5, textView7,
                                                                                (ConstraintLayout) root, acceptCall, rejectCall);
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

        // Reached only after a failed test. getResourceName expands the ID left in i to its
        // package:type/entry name, for example one ending in id/img2 if img2 was the first absent
        // view.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
