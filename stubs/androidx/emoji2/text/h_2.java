// Stand-in for emoji2 internals the library does not expose (androidx.emoji2: package-private/protected members): only the members folded first-commit code calls (it has no caller in the app).
package androidx.emoji2.text;

import android.graphics.Typeface;

/** MetadataRepo: d = typeface, b = emoji char array. */
public class h_2 {
    public Typeface d;
    public char[] b;
}
