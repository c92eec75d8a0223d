/*
 * Single-method callback, so Kotlin callers can pass a lambda instead of an object.
 */
package app.listeners;

import app.colors.ColorSelectEvent;

/** Receives each colour the colour dialog's picker reports, the first (initial) one included. */
public interface ColorSelectListener {
    void onColorSelected(ColorSelectEvent event);
}
