/*
 * Both references are stored by plain assignment, so neither argument is checked for null.
 */
package app.call.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root and the text view.
 */
public final class SingleTextBinding {
    public final ConstraintLayout rootView;
    public final TextView text;

    public SingleTextBinding(ConstraintLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }
}
