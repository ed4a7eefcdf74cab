/*
 * Immutable set of settings values. Each field is assigned once in the constructor, so an
 * instance's values stay fixed after it is built.
 */
package settings;

import session.SessionData;

/** Settings with an expiry time, session limits, feature flags and on-demand upload limits. */
public class Settings {
    public final long expiresAt;
    public final SessionData sessionData;
    public final FeatureFlags featureFlags;
    /**
     * The three on-demand values are stored exactly as given, with no range check, so a zero rate
     * or base passes through unchanged.
     */
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Settings(long expiresAt, SessionData sessionData, FeatureFlags featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase,
            int onDemandBackoffStepDurationSeconds) {
        this.expiresAt = expiresAt;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
