package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.h_2;

public final class EmojiSpan extends BaseEmojiSpan
{
    public EmojiSpan(EmojiGlyph glyph) {
        super(glyph);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        EmojiCompat.get();
        EmojiGlyph metadata = this.glyph;
        h_2 fontMetadata = metadata.repo;
        Typeface vDefaultFontTypeface = fontMetadata.d;
        Typeface gFontTypeface = paint.getTypeface();
        paint.setTypeface(vDefaultFontTypeface);
        // Each glyph has two chars in the shared array: index 5 draws chars 10 and 11.
        int count = metadata.index * 2;
        canvas.drawText(fontMetadata.b, count, 2, x, (float) y, paint);
        // Restored so the caller's Paint keeps its own typeface for the surrounding text.
        paint.setTypeface(gFontTypeface);
    }
}
