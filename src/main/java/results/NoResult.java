/*
 * Static holder exposing Kotlin's single Unit value; the class cannot be instantiated.
 */
package results;

import kotlin.Unit;

/**
 * The result of an action that returns nothing: kotlin.Unit.
 */
public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
