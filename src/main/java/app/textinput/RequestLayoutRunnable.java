package app.textinput;

import com.google.android.material.textfield.TextInputLayout;

/**
 * When run, this requests a new layout of textInputLayout.getEditText(); it must be non-null by then.
 */
public final class RequestLayoutRunnable implements Runnable {
    public final TextInputLayout textInputLayout;

    public RequestLayoutRunnable(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void run() {
        textInputLayout.getEditText().requestLayout();
    }
}
