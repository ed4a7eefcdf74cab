package time;

/** A clock handed to a settings parser. */
public interface TimeSource {
    /**
     * Time in milliseconds.
     */
    long currentTimeMillis();
}
