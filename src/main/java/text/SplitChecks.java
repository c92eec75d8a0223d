package text;

/** Argument checks of the string-splitting code. */
public final class SplitChecks {
    private SplitChecks() {
    }

    /** A split limit must be zero (no limit) or positive. */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
