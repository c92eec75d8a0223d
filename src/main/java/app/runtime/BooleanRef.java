/*
 * Starts false; every holder reads and writes the one public field directly.
 */
package app.runtime;

/** A mutable boolean shared between a caller and the callbacks it creates. */
public final class BooleanRef {
    public boolean value;
}
