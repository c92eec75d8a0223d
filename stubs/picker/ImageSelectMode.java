// Stand-in for the image picker library's select-mode enum (picker module, not served).
package picker;

public enum ImageSelectMode {
    DEFAULT,
    MULTIPLE,
    IMAGE
}
