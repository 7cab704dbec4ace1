/*
 * Stateless, non-instantiable facade that forwards each null check unchanged to Kotlin's
 * Intrinsics. Failures therefore keep the exception types and messages that Intrinsics produces.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null checks SettingFragment makes, under the names it calls them by; each hands on
 * to kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Never returns normally: Intrinsics always throws here, naming the uninitialized property.
     */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
