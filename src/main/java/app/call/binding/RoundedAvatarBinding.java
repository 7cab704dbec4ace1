/*
 * Holds an avatar layout's root, a separate content ConstraintLayout and a RoundedImageView avatar
 * in public final fields, which the constructor assigns once without checks.
 */
package app.call.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedAvatarBinding {
    public final ConstraintLayout content;
    public final ConstraintLayout root;
    public final RoundedImageView avatar;

    public RoundedAvatarBinding(
            ConstraintLayout root,
            ConstraintLayout content,
            RoundedImageView avatar) {
        this.root = root;
        this.content = content;
        this.avatar = avatar;
    }

}
