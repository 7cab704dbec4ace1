/*
 * Inflates caller_theme_5 and collects the root and six of its child views into public final
 * fields. inflate tests eleven IDs in a fixed order through z_2.b with the root. The first null
 * return stops the chain, and a NullPointerException names that ID. cardView, imageView11,
 * layoutCallBanner, textView55 and textView77 are only tested, not stored.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

public final class CallerTheme5Binding {
    /**
     * Holds the view found under acceptCall, because inflate passes that view in this position.
     */
    public final ConstraintLayout content;
    public final ImageView imageView8;
    public final ImageView profileImage;
    public final ConstraintLayout rejectCall;
    public final TextView timeText;
    public final TextView titleText;
    public final ConstraintLayout root;

    public CallerTheme5Binding(
            ConstraintLayout root,
            ConstraintLayout content,
            ImageView imageView8,
            ImageView profileImage,
            ConstraintLayout rejectCall,
            TextView timeText,
            TextView titleText
    ) {
        this.root = root;
        this.content = content;
        this.imageView8 = imageView8;
        this.profileImage = profileImage;
        this.rejectCall = rejectCall;
        this.timeText = timeText;
        this.titleText = titleText;
    }


    /**
     * parent only supplies layout params, and the root comes back detached from it. No partial
     * binding is returned: any missing ID throws.
     */
    public static CallerTheme5Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        int resId = R.layout.caller_theme_5;
        View root = inflater.inflate(resId, parent, false);

        // i tracks the ID under test so the failure branch can report it.
        int i = R.id.acceptCall;

        ConstraintLayout acceptCall = (ConstraintLayout) androidx.activity.z_2.b(root, i);
        if (acceptCall != null) {
            i = R.id.cardView;
            if ((ConstraintLayout) androidx.activity.z_2.b(root, i) != null) {
                i = R.id.imageView11;
                if ((ImageView) androidx.activity.z_2.b(root, i) != null) {
                    i = R.id.imageView8;
                    ImageView imageView8 = (ImageView) androidx.activity.z_2.b(root, i);
                    if (imageView8 != null) {
                        i = R.id.imgProfile;
                        ImageView imgProfile = (ImageView) androidx.activity.z_2.b(root, i);
                        if (imgProfile != null) {
                            i = R.id.layoutCallBanner;
                            // Tested as a RelativeLayout. A view of another class under this ID
                            // throws ClassCastException rather than this method's
                            // NullPointerException.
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
                                                    // Positional arguments map acceptCall to content,
                                                    // imgProfile to profileImage, textView5 to timeText
                                                    // and textView7 to titleText. The root must be a
                                                    // ConstraintLayout for the cast to pass.
                                                    return new CallerTheme5Binding(
                                                            (ConstraintLayout) root,
                                                            acceptCall, imageView8, imgProfile, rejectCall, textView5, textView7);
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
        // Reached only when a test fails. getResourceName gives the full package:id/name form of
        // the ID left in i, so the message says which view the layout lacks.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }




}
