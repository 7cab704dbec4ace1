/*
 * Enabled back callback with an empty handler; while it is registered and enabled, back presses
 * that reach it do nothing.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;

public final class NoOpBackCallback2 extends OnBackPressedCallback {
    public NoOpBackCallback2() {
        super(true);
    }

    // Swallows back presses
    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
    }
}
