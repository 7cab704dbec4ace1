/*
 * Plain holder for six views of the notification-creation layout. The constructor stores them in
 * final fields exactly as given, with no null checks.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_create_notification that CreateNotificationFragment keeps.
 */
public final class CreateNotificationBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final AppCompatButton confirmButton;
    /**
     * Typed as a plain TextView despite its name; notificationInput is the only EditText here.
     */
    public final TextView nameInput;
    public final EditText notificationInput;
    public final ImageView profileImage;

    public CreateNotificationBinding(
            ConstraintLayout rootView,
            ImageView btnBack,
            AppCompatButton confirmButton,
            TextView nameInput,
            EditText notificationInput,
            ImageView profileImage
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.notificationInput = notificationInput;
        this.profileImage = profileImage;
    }
}
