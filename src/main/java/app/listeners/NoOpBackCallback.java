package app.listeners;

import androidx.activity.OnBackPressedCallback;

/**
 * Consumes back presses without doing anything.
 */
public final class NoOpBackCallback extends OnBackPressedCallback {
    public NoOpBackCallback() {
        super(true);
    }

    /**
     * Left empty so that a back press has no effect at all.
     */
    @Override
    public final void handleOnBackPressed() {
    }
}
