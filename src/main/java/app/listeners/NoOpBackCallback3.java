package app.listeners;

import androidx.activity.OnBackPressedCallback;

/**
 * Enabled on creation, so it absorbs every back press while registered.
 */
public final class NoOpBackCallback3 extends OnBackPressedCallback {
    public NoOpBackCallback3() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
        // intentionally empty: back press does nothing
    }
}
