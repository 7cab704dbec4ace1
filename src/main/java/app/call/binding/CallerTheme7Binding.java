/*
 * Inflates caller_theme_7 and keeps its root and thirteen child views in public final fields,
 * including btnChat, reminderIcon and six numbered images. inflate tests twenty IDs in a fixed
 * order, passing each one with the root to z_2.b. The first null return stops the chain, and a
 * NullPointerException names that ID. cardView, centerPoint, imageView11, layout1, layout2,
 * layoutCallBanner and textView5 are only tested, never stored, yet the layout must still contain
 * them.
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

public final class CallerTheme7Binding {
    public final ImageView btnChat;
    public final ImageView imageView8;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img4;
    public final ImageView img5;
    public final ImageView img6;
    public final ImageView profileImage;
    /**
     * Filled from the view under the ID reminder.
     */
    public final ImageView reminderIcon;

    public final ConstraintLayout rejectCall;
    /**
     * Set to textView7. textView5 is tested but not kept, and this binding has no time text field.
     */
    public final TextView titleText;
    /**
     * Gets the acceptCall view, by argument position in inflate.
     */
    public final ConstraintLayout content;
    /**
     * The inflated layout's top view itself, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;

    /**
     * Assigns arguments as given, with no null checks; inflate is where the IDs are checked.
     */
    public CallerTheme7Binding(
            ConstraintLayout root,
                                ConstraintLayout content,
            ImageView btnChat,
            ImageView imageView8,
            ImageView img1,
            ImageView img2,
            ImageView img3,
            ImageView img4,
            ImageView img5,
            ImageView img6,
            ImageView profileImage,
            ConstraintLayout rejectCall,
            ImageView reminderIcon,
            TextView titleText
    ) {
        this.root = root;
        this.content = content;
        this.btnChat = btnChat;
        this.imageView8 = imageView8;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.profileImage = profileImage;

        this.rejectCall = rejectCall;
        this.reminderIcon = reminderIcon;
        this.titleText = titleText;
    }

    /**
     * Returns a complete binding or throws. The root is inflated against parent for layout params
     * but is not attached to it.
     */
    public static CallerTheme7Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        int resId = R.layout.caller_theme_7;
        View root = inflater.inflate(resId, parent, false);

        // i always holds the ID currently under test, so the failure branch can name the missing
        // view.
        int i = R.id.acceptCall;
        // A null return passes the cast and is caught by the test. A view of another class under
        // acceptCall fails the cast with ClassCastException.
        ConstraintLayout acceptCall = (ConstraintLayout) androidx.activity.z_2.b(root, i);
        if (acceptCall != null) {
            i = R.id.btnChat;
            ImageView btnChat = (ImageView) androidx.activity.z_2.b(root, i);
            if (btnChat != null) {
                i = R.id.cardView;
                if ((ConstraintLayout) androidx.activity.z_2.b(root, i) != null) {
                    // centerPoint must be an ImageView and is only tested.
                    i = R.id.centerPoint;
                    if ((ImageView) androidx.activity.z_2.b(root, i) != null) {
                        i = R.id.imageView11;
                        if ((ImageView) androidx.activity.z_2.b(root, i) != null) {
                            i = R.id.imageView8;
                            ImageView imageView8 = (ImageView) androidx.activity.z_2.b(root, i);
                            if (imageView8 != null) {
                                // The six images are tested in order. If img3 and img5 were both
                                // missing, the error would name img3, since the first failure ends
                                // the chain.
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
                                                            if ((LinearLayout) androidx.activity.z_2.b(root, i) != null) {
                                                                i = R.id.layout2;
                                                                if ((LinearLayout) androidx.activity.z_2.b(root, i) != null) {
                                                                    i = R.id.layoutCallBanner;
                                                                    // layoutCallBanner is tested as a RelativeLayout,
                                                                    // and layout1 and layout2 above it are tested as
                                                                    // LinearLayouts.
                                                                    if ((RelativeLayout) androidx.activity.z_2.b(root, i) != null) {
                                                                        i = R.id.rejectCall;
                                                                        ConstraintLayout rejectCall = (ConstraintLayout) androidx.activity.z_2.b(root, i);
                                                                        if (rejectCall != null) {
                                                                            // The layout must contain the ID reminder; the field
                                                                            // that stores it is reminderIcon.
                                                                            i = R.id.reminder;
                                                                            ImageView reminderIcon = (ImageView) androidx.activity.z_2.b(root, i);
                                                                            if (reminderIcon != null) {
                                                                                i = R.id.textView5;
                                                                                if ((TextView) androidx.activity.z_2.b(root, i) != null) {
                                                                                    i = R.id.textView7;
                                                                                    TextView textView7 = (TextView) androidx.activity.z_2.b(root, i);
                                                                                    if (textView7 != null) {
                                                                                        // By position, acceptCall fills content, imgProfile
                                                                                        // fills profileImage and textView7 fills titleText.
                                                                                        // Casting root requires the layout's top element to
                                                                                        // be a ConstraintLayout.
                                                                                        return new CallerTheme7Binding(
                                                                                                (ConstraintLayout) root,
                                                                                                acceptCall, btnChat, imageView8, img1, img2, img3, img4,
                                                                                                img5, img6, imgProfile, rejectCall, reminderIcon, textView7);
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
        // Reached only after a failed test. getResourceName gives the package:id/name form of the
        // ID in i, for example one ending in id/reminder when that view is absent.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
