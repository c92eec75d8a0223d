/*
 * Finds the emoji metadata inside a font file and returns a table view positioned on it. It walks
 * the big-endian font table directory to the 'meta' table, scans that table's data maps for an
 * emoji tag, then switches to little-endian and follows a root offset and a vtable offset to set
 * up the MetadataTable. Any failure to find these ends in IOException.
 */
package app.emoji;

import app.metadata.MetadataTable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public final class FontMetadataReader
{
    public static MetadataTable readMetadata(MappedByteBuffer byteBuffer)
            throws IOException
    {
        // A duplicate has its own position and byte order, so the caller's buffer is left as it
        // was.
        ByteBuffer buffer = byteBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        // Skips the 4-byte font version to reach the table count, which is read as an unsigned
        // 16-bit value.
        buffer.position(buffer.position() + 4);
        int numTables = buffer.getShort() & 0xFFFF;
        if (numTables <= 100) {
            // Skips the remaining 6 bytes of the directory header; each table record that follows
            // is 16 bytes, of which only the tag and offset are used.
            buffer.position(buffer.position() + 6);
            long metaOffset = -1L;
            for (int tableIndex = 0; tableIndex < numTables; ++tableIndex) {
                int tableTag = buffer.getInt();
                buffer.position(buffer.position() + 4);
                long tableOffset = (long) buffer.getInt() & 0xFFFFFFFFL;
                buffer.position(buffer.position() + 4);
                // 'meta' table tag
                if (1835365473 == tableTag) {
                    metaOffset = tableOffset;
                    break;
                }
            }

            if (metaOffset != -1L) {
                // The offset is absolute, so the move is computed relative to the current
                // position.
                int skip = (int) (metaOffset - (long) buffer.position());
                buffer.position(buffer.position() + skip);
                // Skips the first 12 bytes of the 'meta' header to reach the 32-bit map count.
                buffer.position(buffer.position() + 12);
                long mapCount = (long) buffer.getInt() & 0xFFFFFFFFL;

                for (int mapIndex = 0; mapIndex < mapCount; ++mapIndex) {
                    int tag = buffer.getInt();
                    long dataOffset = (long) buffer.getInt() & 0xFFFFFFFFL;
                    // data length, not needed
                    buffer.getInt();
                    // 'Emji' and 'emji' data tags
                    if (1164798569 != tag && 1701669481 != tag) {
                        continue;
                    }

                    // Map offsets are relative to the start of the 'meta' table, hence the sum.
                    buffer.position((int) (dataOffset + metaOffset));
                    MetadataTable table = new MetadataTable();
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = buffer.getInt(buffer.position());
                    // The root offset counts from where it is stored: a value of 12 read at 1000
                    // puts the table at 1012.
                    int tablePosition = buffer.position() + rootOffset;
                    table.buffer = buffer;
                    table.position = tablePosition;
                    // The int at the table start is subtracted from it, so 8 stored at 1012 puts
                    // the vtable at 1004.
                    int vtableStart = tablePosition - buffer.getInt(tablePosition);
                    table.vtableStart = vtableStart;
                    table.vtableSize = table.buffer.getShort(vtableStart);
                    return table;
                }
            }

            // Reached when no 'meta' table or no emoji map exists.
            throw new IOException("Cannot read metadata.");
        } else {
            // Fonts listing more than 100 tables are refused.
            throw new IOException("Cannot read metadata.");
        }
    }
}
