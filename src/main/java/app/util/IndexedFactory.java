/*
 * Immutable holder of the int index given at construction.
 */
package app.util;

/**
 * A factory that keeps the index it was built with.
 */
public final class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }
}
