// Stand-in for Firebase datatransport SQLite event store internals (com.google.android.datatransport:transport-runtime, not served): only the members the app's folded code calls (it has no caller in the app).
package priority;

public final class PriorityMapper {
    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    public static Priority fromValue(int value) {
        // An unknown value throws ArrayIndexOutOfBoundsException here, not the library's
        // IllegalArgumentException.
        return Priority.values()[value];
    }

    public static int toValue(Priority priority) {
        return priority.ordinal();
    }
}
