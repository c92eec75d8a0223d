/*
 * One abstract method, so Kotlin callers can pass a lambda.
 */
package colorpicker;

/** Receives the colour picked on a colour seek bar. */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
