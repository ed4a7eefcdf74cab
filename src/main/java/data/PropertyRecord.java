/*
 * Groups a property value with its owner package, origin, creation time and active flag, a trigger
 * name with a time-out, a time to live, and three EventRecord values for the timed-out, triggered
 * and expired cases. It only stores what the constructor receives.
 */
package data;

/**
 * A property set for an app, with the events tied to its trigger, time-out and expiry, as built by
 * ParcelableCreator type 22.
 */
public final class PropertyRecord {
    public final String packageName;
    public final String origin;
    public final PropertyValue value;
    public final long createdAt;
    public final boolean active;
    public final String triggerName;
    public final EventRecord timedOutEvent;
    public final long triggerTimeout;
    public final EventRecord triggeredEvent;
    public final long timeToLive;
    public final EventRecord expiredEvent;

    /**
     * Arguments are positional, and long and EventRecord ones alternate near the end, so a swapped
     * pair of the same type still compiles.
     */
    public PropertyRecord(String packageName, String origin, PropertyValue value, long createdAt, boolean active, String triggerName, EventRecord timedOutEvent, long triggerTimeout, EventRecord triggeredEvent, long timeToLive, EventRecord expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.value = value;
        this.createdAt = createdAt;
        this.active = active;
        this.triggerName = triggerName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
