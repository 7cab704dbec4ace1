/*
 * Holds a ConstraintLayout root with a button and a RadioGroup; the constructor only assigns the
 * three references, so any null passed in stays null in its field.
 */
package app.call.binding;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OptionsBinding {

    public final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final RadioGroup radioGroup;

    public OptionsBinding(
            ConstraintLayout rootView,
            AppCompatButton button,
            RadioGroup radioGroup
    ) {
        this.rootView = rootView;

        this.button = button;

        this.radioGroup = radioGroup;
    }
}
