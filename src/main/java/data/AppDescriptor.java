/*
 * Holds 31 final fields that the constructor assigns one to one, in parameter order. The
 * constructor checks, converts and defaults nothing, so each field is exactly the argument given.
 */
package data;

import java.util.ArrayList;

/**
 * What an app reports about itself: identity, versions, install details and collection and consent
 * settings, as built by ParcelableCreator type 27.
 */
public final class AppDescriptor {
    public final String packageName;
    public final String appId;
    public final String versionName;
    public final String installerPackage;
    public final long configVersion;
    public final long sdkVersion;
    public final String healthMonitor;
    public final boolean measurementEnabled;
    public final boolean firstOpen;
    public final long versionCode;
    public final String instanceId;
    public final long installTime;
    public final long moduleVersion;
    public final int appType;
    public final boolean adIdCollectionEnabled;
    public final boolean idCollectionEnabled;
    public final String firebaseAppId;
    /**
     * A boxed Boolean, unlike the other flags, so it can be null as a third state besides true and
     * false.
     */
    public final Boolean analyticsEnabled;
    public final long sessionTimeout;
    /**
     * The list is kept by reference, so later changes to the caller's list show through here even
     * though the field is final.
     */
    public final ArrayList<String> allowedEvents;
    public final String projectAppId;
    public final String consentSettings;
    public final String regionalConsent;
    public final String sessionToken;
    public final boolean uploadEnabled;
    public final long targetSdkVersion;
    public final int consentSource;
    public final String consentDiagnostics;
    public final int servicesVersion;
    public final long clientVersion;
    public final String serverUrl;

    /**
     * Many neighbouring parameters share a type, such as the four leading strings and several
     * pairs of longs, so arguments passed in the wrong order still compile; keep calls in this
     * exact order.
     */
    public AppDescriptor(String packageName, String appId, String versionName, String installerPackage, long configVersion, long sdkVersion, String healthMonitor, boolean measurementEnabled, boolean firstOpen, long versionCode, String instanceId, long installTime, long moduleVersion, int appType, boolean adIdCollectionEnabled, boolean idCollectionEnabled, String firebaseAppId, Boolean analyticsEnabled, long sessionTimeout, ArrayList<String> allowedEvents, String projectAppId, String consentSettings, String regionalConsent, String sessionToken, boolean uploadEnabled, long targetSdkVersion, int consentSource, String consentDiagnostics, int servicesVersion, long clientVersion, String serverUrl) {
        this.packageName = packageName;
        this.appId = appId;
        this.versionName = versionName;
        this.installerPackage = installerPackage;
        this.configVersion = configVersion;
        this.sdkVersion = sdkVersion;
        this.healthMonitor = healthMonitor;
        this.measurementEnabled = measurementEnabled;
        this.firstOpen = firstOpen;
        this.versionCode = versionCode;
        this.instanceId = instanceId;
        this.installTime = installTime;
        this.moduleVersion = moduleVersion;
        this.appType = appType;
        this.adIdCollectionEnabled = adIdCollectionEnabled;
        this.idCollectionEnabled = idCollectionEnabled;
        this.firebaseAppId = firebaseAppId;
        // A null passed here stays null, since the boxed field is not unboxed or defaulted.
        this.analyticsEnabled = analyticsEnabled;
        this.sessionTimeout = sessionTimeout;
        this.allowedEvents = allowedEvents;
        this.projectAppId = projectAppId;
        this.consentSettings = consentSettings;
        this.regionalConsent = regionalConsent;
        this.sessionToken = sessionToken;
        this.uploadEnabled = uploadEnabled;
        this.targetSdkVersion = targetSdkVersion;
        this.consentSource = consentSource;
        this.consentDiagnostics = consentDiagnostics;
        this.servicesVersion = servicesVersion;
        this.clientVersion = clientVersion;
        this.serverUrl = serverUrl;
    }
}
