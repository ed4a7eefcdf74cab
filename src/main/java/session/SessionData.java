/*
 * Immutable holder for one limit: the cap on custom exception events.
 */
package session;

/** Per-session limits. */
public class SessionData {
    public final int maxCustomExceptionEvents;

    public SessionData(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
