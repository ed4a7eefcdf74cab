package config;

/** Size, batch and age limits for an event store. */
public class StoreConfig {
    /** 10 MB of storage, batches of 200, a 10 s lock timeout, 7-day clean-up, 80 KB blobs. */
    public static final StoreConfig DEFAULT =
            new StoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    /**
     * The default is 10L * 1024 * 1024 = 10,485,760 bytes.
     */
    public final long maxStorageSizeBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    /**
     * The default is 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms.
     */
    public final long eventCleanUpAgeMs;
    /**
     * The default is 80 * 1024 = 81,920 bytes.
     */
    public final int maxBlobSizeBytes;

    /**
     * No limit is checked; zero or negative values are stored as given.
     */
    public StoreConfig(long maxStorageSizeBytes, int loadBatchSize,
            int criticalSectionEnterTimeoutMs, long eventCleanUpAgeMs, int maxBlobSizeBytes) {
        this.maxStorageSizeBytes = maxStorageSizeBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAgeMs = eventCleanUpAgeMs;
        this.maxBlobSizeBytes = maxBlobSizeBytes;
    }
}
