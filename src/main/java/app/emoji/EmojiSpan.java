/*
 * Draws one emoji by switching the Paint to the emoji font's typeface, drawing that emoji's two
 * characters from the shared character array, and then putting back the Paint's earlier typeface.
 * The glyph passed in supplies both the font metadata and the emoji's index.
 */
package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiSpan extends BaseEmojiSpan
{
    public EmojiSpan(EmojiGlyph glyph) {
        super(glyph);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        EmojiCompat.get();
        EmojiGlyph metadata = this.glyph;
        MetadataRepo fontMetadata = metadata.repo;
        Typeface emojiTypeface = fontMetadata.typeface;
        Typeface previousTypeface = paint.getTypeface();
        paint.setTypeface(emojiTypeface);
        // Each emoji takes two chars in the array, so index 5 draws chars 10 and 11.
        int count = metadata.index * 2;
        canvas.drawText(fontMetadata.emojiCharArray, count, 2, x, (float) y, paint);
        // The Paint is also used for the surrounding text, so leaving the emoji typeface set would
        // change how that text is drawn.
        paint.setTypeface(previousTypeface);
    }
}
