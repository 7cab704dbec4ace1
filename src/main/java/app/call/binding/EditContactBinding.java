package app.call.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root, the avatar and the input field. It has no inflate, so callers pass in views they
 * already hold.
 */
public final class EditContactBinding {

    public final ConstraintLayout rootView;

    public final CircleImageView avatar;
    public final EditText input;

    public EditContactBinding(
            ConstraintLayout rootView,
            CircleImageView avatar,
            EditText input,
            TextView label
    ) {
        this.rootView = rootView;

        this.avatar = avatar;
        this.input = input;
    }
}
