package app.listeners;

/**
 * Enabled at construction; it keeps taking back presses until it is disabled or removed.
 */
public final class NoOpBackCallback2 extends androidx.activity.q_2 {
    public NoOpBackCallback2() {
        super(true);
    }

    // Swallows back presses
    @Override // androidx.activity.q_2
    public final void a() {
    }
}
