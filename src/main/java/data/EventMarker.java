package data;

/**
 * A named point in time with an index, as built by ParcelableCreator type 26.
 */
public final class EventMarker {
    public final int index;
    public final long timestamp;
    public final String name;

    /**
     * Values are stored as given; index and timestamp are not checked.
     */
    public EventMarker(int index, long timestamp, String name) {
        this.index = index;
        this.timestamp = timestamp;
        this.name = name;
    }
}
