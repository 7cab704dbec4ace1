/*
 * Abstract adapter that only forwards the arity to Kotlin's Lambda; subclasses supply all
 * behaviour.
 */
package runtime;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Base of SettingFragment's click actions: a Kotlin Lambda with the given arity whose result is
 * Unit.
 */
public abstract class FunctionLambda extends Lambda<Unit> {
    public FunctionLambda(int arity) {
        super(arity);
    }
}
