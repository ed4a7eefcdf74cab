package common;

import android.app.PendingIntent;

/**
 * The outcome of a connection attempt: a status code, an optional resolution intent and a
 * message, as built by ParcelableCreator type 17.
 */
public final class ConnectionStatus {
    public final int version;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    /**
     * Values are stored as given; resolution may be null, since the class comment calls it
     * optional.
     */
    public ConnectionStatus(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
