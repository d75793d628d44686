/*
 * Gives Java code fixed names for Kotlin's runtime null checks and for equality. Two names map to
 * the parameter check and three to the expression check, so every spelling in a group throws the
 * same exception.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-check and equality intrinsics under the names the code uses. */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * When value is null, Kotlin's parameter check throws a NullPointerException that names the
     * parameter; otherwise the call has no effect.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * A null value throws a NullPointerException carrying the given message.
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Null-safe equality: two nulls compare equal, and otherwise a.equals(b) decides.
     */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
