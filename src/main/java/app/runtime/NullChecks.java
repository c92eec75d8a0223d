/*
 * Throws the exceptions Kotlin's non-null contracts expect when Java code breaks them. Each check
 * builds its exception, passes it through reportNullPointer to trim the trace, then throws it. The
 * paired methods are aliases that forward to one implementation, and isEqual is a null-safe
 * equality test.
 */
package app.runtime;

import java.util.Arrays;
import java.util.Objects;

/**
 * The null checks Kotlin-compiled code performs (kotlin.jvm.internal.Intrinsics), as the Java
 * files of the app call them.
 */
public final class NullChecks {
    /**
     * Only static members, so no instances are made.
     */
    private NullChecks() {
    }

    /** A non-null parameter received null. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw reportNullPointer(new NullPointerException("Parameter specified as non-null is null: " + name), NullChecks.class.getName());
        }
    }

    /** Same check, under the name runtime.NullChecks callers use. */
    public static void requireNotNullParam(Object value, String name) {
        checkParameter(value, name);
    }

    /** An expression declared non-null (a platform call's result) gave null. */
    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw reportNullPointer(new NullPointerException(expression + " must not be null"), NullChecks.class.getName());
        }
    }

    /** Same check, under the name runtime.NullChecks callers use. */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkExpression(value, expression);
    }

    /**
     * Same check with no message, for callers that have no name to report.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw reportNullPointer(new NullPointerException(), NullChecks.class.getName());
        }
    }

    /** A lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // Always throws, though declared void, so the caller's code after this call never runs.
        throw reportNullPointer(new IllegalStateException("lateinit property " + propertyName + " has not been initialized"), NullChecks.class.getName());
    }

    /**
     * Two nulls are equal; a null and a value are not.
     */
    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Drops the stack frames up to the last one of className, so the trace starts at the caller. */
    public static <T extends Throwable> T reportNullPointer(T throwable, String className) {
        // The trace was captured in the check that built the throwable, e.g. [checkParameter,
        // requireNotNullParam, Caller.run]. The last NullChecks frame is index 1, so the copy
        // starts at Caller.run. With no matching frame, last stays -1 and the whole trace is kept.
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
