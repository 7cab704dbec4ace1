/*
 * Lets a Java lambda returning any value act as a Kotlin Function0<Unit>.
 */
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action written as call(); as a Function0 it runs call() and returns Unit, so it
 * can be handed to DebouncedClickListener2.
 */
public interface Callback0 extends Function0<Unit> {
    Object call();

    @Override
    default Unit invoke() {
        // The result of call() is discarded; callers of invoke() only ever see Unit.
        call();
        return Unit.INSTANCE;
    }
}
