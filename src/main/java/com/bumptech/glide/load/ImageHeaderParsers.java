/*
 * Asks a list of image header parsers, in order, for a picture's orientation or type until one
 * recognises it. The stream variants mark the stream once and reset it after every parser, so each
 * parser reads from the same start and none sees bytes that another consumed. The buffer variant
 * rewinds instead. Null input returns the not-found value instead of throwing.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParsers {
    // Read limit for the stream mark set before the parsers inspect it (5 MiB).
    private static final int MARK_LIMIT = 5242880;

    /**
     * Asks each parser in list order. The first result other than -1 wins; -1 means a null stream
     * or no parser matched.
     */
    public static int getOrientation(ArrayPool arrayPool, InputStream stream,
                                     List list) throws IOException {
        if (stream == null) {
            return -1;
        }
        // Streams without mark support are wrapped so reset() can rewind for the next parser.
        if (!stream.markSupported()) {
            // The wrapper reads from the original stream into arrays taken from arrayPool; from
            // here on, every read and reset goes through the wrapper.
            stream = new RecyclableBufferedInputStream(stream, arrayPool);
        }
        stream.mark(MARK_LIMIT);
        // Holds the latest parser's answer; with parsers [A, B], where A gives -1 and B gives 6,
        // the loop returns 6 after B.
        int i = -1;
        for (int i2 = 0, count = list.size(); i2 < count; i2++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i2);
            try {
                i = imageHeaderParser.getOrientation(stream, arrayPool);
            } finally {
                // Reset runs in finally, so the next parser, or the caller after an exception,
                // starts from the mark. Reading past MARK_LIMIT can make reset() fail.
                stream.reset();
            }
            if (i != -1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same mark-and-reset pass as getOrientation, but the winner is the first type other than
     * UNKNOWN; a null stream or no match gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getType(ArrayPool arrayPool, InputStream stream,
                                                      List list) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, arrayPool);
        }
        stream.mark(MARK_LIMIT);
        int i2 = 0;
        for (int count = list.size(); i2 < count; i2++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i2);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(stream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    // Returning from inside try still runs the finally block, so the stream is
                    // reset before the caller sees it.
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * ByteBuffer variant. The buffer is rewound after every parser, whatever its result.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list,
                                                      ByteBuffer byteBuffer) throws IOException {
        // No mark is needed, because the buffer's position is restored directly after each parser.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
