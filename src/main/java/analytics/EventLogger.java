package analytics;

import android.os.Bundle;

/** Receives analytics events as bundles of parameters. */
public interface EventLogger {
    /**
     * Logs one event whose parameters are carried in params.
     */
    void logEvent(Bundle params);

    String getLabel();
}
