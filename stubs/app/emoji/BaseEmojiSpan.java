// Stand-in for emoji2 internals the library does not expose (androidx.emoji2: package-private/protected members): only the members the app's folded code calls (it has no caller in the app).
package app.emoji;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** emoji2 EmojiSpan: a replacement span one glyph wide. */
public abstract class BaseEmojiSpan extends ReplacementSpan {
    public final EmojiGlyph glyph;

    public BaseEmojiSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }

    /**
     * Ignores fm and the glyph, unlike emoji2's EmojiSpan, which sizes from glyph metrics.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.getTextSize());
    }
}
