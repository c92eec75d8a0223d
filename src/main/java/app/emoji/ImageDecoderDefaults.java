/*
 * Sets an ImageDecoder to allocate decoded bitmaps in software memory.
 */
package app.emoji;

import android.graphics.ImageDecoder;

public final class ImageDecoderDefaults {
    // 1 = ImageDecoder.ALLOCATOR_SOFTWARE
    public static void setDefaultAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }
}
