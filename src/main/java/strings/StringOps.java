package strings;

/** String helpers for the folded code. */
public final class StringOps {
    private StringOps() {
    }

    /** Every occurrence of {@code oldValue} in {@code text} replaced by {@code newValue}. */
    public static String replaceAll(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
