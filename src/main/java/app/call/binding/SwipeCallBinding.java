/*
 * Holds a layout's root ConstraintLayout, an icon, a label and a SwipeButton from the swipebutton
 * library in public final fields. The constructor sets each field once and runs no null checks.
 */
package app.call.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.swipebutton_library.SwipeButton;

public final class SwipeCallBinding  {

    public final SwipeButton swipeButton;
    public final TextView label;
    public final ImageView icon;
    public final ConstraintLayout root;

    public SwipeCallBinding(
            ConstraintLayout root,
                                    ImageView icon,
                                    SwipeButton swipeButton,
                                    TextView extraSwipeText,
                                    TextView label
    ) {
        this.root = root;

        this.icon = icon;
        this.swipeButton = swipeButton;
        this.label = label;
    }

}
