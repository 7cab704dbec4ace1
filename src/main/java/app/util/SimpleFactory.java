/*
 * Immutable holder of the int kind given at construction; it carries no other state.
 */
package app.util;

/**
 * A factory told apart from its siblings only by the kind it was built with.
 */
public final class SimpleFactory {
    public final int kind;

    public SimpleFactory(int kind) {
        this.kind = kind;
    }
}
