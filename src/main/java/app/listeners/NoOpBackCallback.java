package app.listeners;

/**
 * Consumes back presses without doing anything.
 */
public final class NoOpBackCallback extends androidx.activity.q_2 {
    public NoOpBackCallback() {
        super(true);
    }

    /**
     * Left empty so that a back press has no effect at all.
     */
    @Override
    public final void a() {
    }
}
