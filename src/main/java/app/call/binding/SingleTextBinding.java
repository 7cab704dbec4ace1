package app.call.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds only the text view. Callers that need the root keep their own reference.
 */
public final class SingleTextBinding {
    public final TextView text;

    public SingleTextBinding(ConstraintLayout rootView, TextView text) {
        this.text = text;
    }
}
