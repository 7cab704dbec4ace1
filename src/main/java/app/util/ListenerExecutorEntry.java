/*
 * Pairs a listener with the executor it runs on and compares pairs by object identity of both
 * parts, so an entry can serve as a key in a hash set. Either part may be null: == still compares
 * it, and its identity hash is 0.
 */
package app.util;

import java.util.concurrent.Executor;

/**
 * A listener paired with the executor it is to be called on. Two entries are equal when they hold
 * the same listener and the same executor, so a set keeps a repeated pair once.
 */
public final class ListenerExecutorEntry {
    public final Object listener;
    public final Executor executor;

    public ListenerExecutorEntry(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenerExecutorEntry)) {
            return false;
        }
        ListenerExecutorEntry entry = (ListenerExecutorEntry) other;
        return this.listener == entry.listener && this.executor == entry.executor;
    }

    @Override
    public int hashCode() {
        // identityHashCode agrees with the == test in equals, so two listeners that are equals()
        // but distinct objects stay separate entries.
        return 31 * System.identityHashCode(this.listener) + System.identityHashCode(this.executor);
    }
}
