// Stand-in for Firebase datatransport SQLite event store internals (com.google.android.datatransport:transport-runtime, not served): only the members the app's folded code calls (it has no caller in the app).
package app.callbacks;

/**
 * Carries only two limits, unlike datatransport's EventStoreConfig, which also has batch, timeout
 * and clean-up settings.
 */
public class StoreConfig {
    private final long maxStorageSize;
    private final int maxBlobSizePerRow;

    public StoreConfig(long maxStorageSize, int maxBlobSizePerRow) {
        this.maxStorageSize = maxStorageSize;
        this.maxBlobSizePerRow = maxBlobSizePerRow;
    }

    public long getMaxStorageSize() {
        return maxStorageSize;
    }

    public int getMaxBlobSizePerRow() {
        return maxBlobSizePerRow;
    }
}
