// Stand-in for emoji2 internals the library does not expose (androidx.emoji2: package-private/protected members): only the members the app's folded code calls (it has no caller in the app).
package app.metadata;

import java.nio.ByteBuffer;

/** emoji2 flatbuffer MetadataList (Table): buffer, table position, vtable start and size. */
public class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
