package events;

/** Records named numeric events after being started. */
public interface EventRecorder {
    /**
     * Must be called before record, because events are recorded only after a start.
     */
    void onStart();

    void record(String name, long value);
}
