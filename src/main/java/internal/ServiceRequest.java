/*
 * Carries one service request: codes and versions, a package name, a caller binder, scopes,
 * extras, an account, required and available feature arrays, two flags, a mode and a tag. Reading
 * goes through ParcelableCreator type 16 and writing through ParcelableCreator.writeRequest, so
 * the field layout for both directions lives in that one class rather than here.
 */
package internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import com.google.android.gms.common.api.Scope;

import common.ApiFeature;

/**
 * A request to a service, read as ParcelableCreator type 16 and written by
 * ParcelableCreator.writeRequest.
 */
public final class ServiceRequest implements Parcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ParcelableCreator(16);
    /**
     * Used when a parcel holds no scopes.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    /**
     * Used when a parcel holds no required or available features.
     */
    public static final ApiFeature[] DEFAULT_FEATURES = new ApiFeature[0];

    public final int code;
    public final int serviceType;
    public final int clientVersion;
    public final String packageName;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final ApiFeature[] requiredFeatures;
    public final ApiFeature[] availableFeatures;
    public final boolean flag;
    public final int mode;
    public final boolean extraFlag;
    public final String tag;

    /**
     * Fourteen positional arguments, with several of one type in a row, such as the three leading
     * ints and the two feature arrays, so a swap still compiles.
     */
    public ServiceRequest(int code, int serviceType, int clientVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, ApiFeature[] requiredFeatures, ApiFeature[] availableFeatures, boolean flag, int mode, boolean extraFlag, String tag) {
        this.code = code;
        this.serviceType = serviceType;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.requiredFeatures = requiredFeatures;
        this.availableFeatures = availableFeatures;
        this.flag = flag;
        this.mode = mode;
        this.extraFlag = extraFlag;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Passes the caller's flags on unchanged; any change to the fields must be matched in
        // writeRequest and in the type 16 reader.
        ParcelableCreator.writeRequest(this, parcel, flags);
    }
}
