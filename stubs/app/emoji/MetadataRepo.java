// Stand-in for emoji2 internals the library does not expose (androidx.emoji2: package-private/protected members): only the members the app's folded code calls (it has no caller in the app).
package app.emoji;

import android.graphics.Typeface;

/** emoji2 MetadataRepo: the emoji font and the char array that holds every glyph's chars. */
public class MetadataRepo {
    public Typeface typeface;
    public char[] emojiCharArray;
}
