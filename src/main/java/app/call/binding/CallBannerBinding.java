/*
 * Holds a banner's views, a ConstraintLayout root, an icon and a label, in public final fields
 * that the constructor sets once without any null checks.
 */
package app.call.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CallBannerBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView label;

    public CallBannerBinding(
            ConstraintLayout root,
            ImageView icon,
            TextView label
    ) {
        this.root = root;
        // rootView is the same object as root, not a second view.
        this.rootView = root;
        this.icon = icon;
        this.label = label;
    }



}
