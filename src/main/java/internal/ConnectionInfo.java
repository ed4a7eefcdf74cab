package internal;

import android.os.Bundle;

import common.ApiFeature;

/**
 * What a connection offers: extras, the features it supports, a connection type and an optional
 * config, as built by ParcelableCreator type 14.
 */
public final class ConnectionInfo {
    public final Bundle extras;
    public final ApiFeature[] features;
    public final int connectionType;
    public final ServiceConfig config;

    /**
     * Values are stored as given. The features array is not copied, and config may be null, since
     * the class comment calls it optional.
     */
    public ConnectionInfo(Bundle extras, ApiFeature[] features, int connectionType, ServiceConfig config) {
        this.extras = extras;
        this.features = features;
        this.connectionType = connectionType;
        this.config = config;
    }
}
