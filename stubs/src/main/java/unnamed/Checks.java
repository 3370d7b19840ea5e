/*
 * Equality and the argument and state checks throw as Kotlin's Intrinsics and Guava's
 * Preconditions do.
 */
package unnamed;

import android.util.Log;
import java.util.Objects;
import kotlin.UninitializedPropertyAccessException;

/** Stands in for Kotlin's Intrinsics checks and the libraries' check helpers under a name some files give them. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Kotlin's Intrinsics strips its own frames from the exception's stack trace; here the Checks
     * frame stays at the top of the trace. The same holds for throwUninitialized.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    /** Whether a remembered value is the int value (a node's key hash). */
    public static boolean matches(Object remembered, int value) {
        return remembered instanceof Integer && (Integer) remembered == value;
    }

    /** A button's row content: the Close icon (the dialog's dismiss). */
    public static final ComposableLambda ICON_CONTENT = new ComposableLambda(-1302, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        xx1.a(new sz1("Filled.Close"), "Закрыть", null, 0L, (bn0) composer, 48, 4);
        return q45.a;
    }, false);

    /** The contacts screen's floating button content: the Add Contact icon (ContactsUiLambda 23). */
    public static final ComposableLambda BUTTON_CONTENT = new ComposableLambda(-1303, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) ->
            new ContactsUiLambda(23, (byte) 0).u(composer, changed), false);

    /** A text button's row content: the text "Очистить" (clears the field). */
    public static final ComposableLambda BUTTON_LABEL = new ComposableLambda(-1304, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        mv4.b("Очистить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);
}
