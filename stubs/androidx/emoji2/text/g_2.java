// Stand-in for emoji2 internals the library does not expose (androidx.emoji2: package-private/protected members): only the members folded first-commit code calls (it has no caller in the app).
package androidx.emoji2.text;

/** FontRequestEmojiCompatConfig; b_2 = its FontRequestMetadataLoader, c = createMetadata. */
public class g_2 {
    public static class b_2 {
        public void c() {
        }
    }
}
