/*
 * Carries one state Bundle through a Parcel. The constructor reads it back with this class's class
 * loader, and writeToParcel writes that same single field.
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

/**
 * A snapshot Bundle of state, read and written as ParcelableCreator type 3.
 */
public final class StateSnapshot implements Parcelable {
    public static final Parcelable.Creator<StateSnapshot> CREATOR = new ParcelableCreator(3);

    public final Bundle state;

    public StateSnapshot(Parcel parcel) {
        // Passing the class loader lets custom Parcelable values inside the Bundle be rebuilt when
        // read.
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
