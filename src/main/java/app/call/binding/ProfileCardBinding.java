/*
 * Holds a ConstraintLayout root with a button, a circular avatar and a text label. The constructor
 * stores each reference unchanged and checks nothing, so callers must supply valid views.
 */
package app.call.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileCardBinding {

    public final ConstraintLayout rootView;

    public final AppCompatButton button;
    public final CircleImageView avatar;
    public final TextView label;

    public ProfileCardBinding(
            ConstraintLayout rootView,
            AppCompatButton button,
            CircleImageView avatar,
            TextView label
    ) {
        this.rootView = rootView;

        this.button = button;
        this.avatar = avatar;
        this.label = label;
    }
}
