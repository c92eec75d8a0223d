// Stand-in for emoji2 internals the library does not expose (androidx.emoji2: package-private/protected members): only the members the app's folded code calls (it has no caller in the app).
package app.emoji;

/** EmojiMetadata: the repo that holds the glyph and its index there. */
public class EmojiGlyph {
    public MetadataRepo repo;
    public int index;
}
