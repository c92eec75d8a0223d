package app.emoji;

import android.graphics.ImageDecoder;
import android.media.AudioManager;
import android.text.PrecomputedText;

/**
 * Static helpers that each make a single platform call with a fixed argument: reading the minimum
 * music-stream volume, choosing shared-memory allocation or the low-RAM memory policy for an
 * ImageDecoder, and building PrecomputedText parameters.
 */
public final class PlatformCompat {
    // 3 = AudioManager.STREAM_MUSIC
    public static int getMinVolume(AudioManager manager) {
        return manager.getStreamMinVolume(3);
    }

    // 2 = ImageDecoder.ALLOCATOR_SHARED_MEMORY
    public static void setSharedMemoryAllocator(ImageDecoder decoder) {
        decoder.setAllocator(2);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        // The built Params object is not returned, so the caller gets nothing back from this call.
        builder.build();
    }

    // 0 = ImageDecoder.MEMORY_POLICY_LOW_RAM
    public static void setDefaultMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }
}
