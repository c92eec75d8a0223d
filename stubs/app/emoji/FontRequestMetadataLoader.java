// Stand-in for emoji2 internals the library does not expose (androidx.emoji2: package-private/protected members): only the members the app's folded code calls (it has no caller in the app).
package app.emoji;

/** FontRequestEmojiCompatConfig's metadata loader. */
public class FontRequestMetadataLoader {
    public void createMetadata() {
    }
}
