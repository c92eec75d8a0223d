/*
 * Immutable value object: both fields are final and set once, and hex is not checked against
 * color.
 */
package app.colors;

/** A colour chosen in the colour dialog: the ARGB value and its hex text (without "#"). */
public final class ColorSelectEvent {
    public final int color;
    public final String hex;

    public ColorSelectEvent(int color, String hex) {
        this.color = color;
        this.hex = hex;
    }
}
