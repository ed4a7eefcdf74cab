/*
 * Carries one Bundle across a Parcel: the constructor reads it and writeToParcel writes it back in
 * the same single step.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved Bundle of state, read and written as ParcelableCreator type 0.
 */
public final class StateRecord implements Parcelable {
    public static final Parcelable.Creator<StateRecord> CREATOR = new ParcelableCreator(0);

    public final Bundle state;

    public StateRecord(Parcel parcel) {
        // The class loader lets Parcelable values inside the Bundle be rebuilt when read.
        this.state = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(state);
    }
}
