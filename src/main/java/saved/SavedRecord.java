/*
 * Carries a single Bundle through a Parcel. The constructor reads it back with this class's
 * loader, and writeToParcel writes it as the only field.
 */
package saved;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

/**
 * A saved Bundle of state, read and written as ParcelableCreator type 2.
 */
public final class SavedRecord implements Parcelable {
    public static final Parcelable.Creator<SavedRecord> CREATOR = new ParcelableCreator(2);

    public final Bundle state;

    public SavedRecord(Parcel parcel) {
        // The class loader is what the Bundle uses to rebuild any custom Parcelable values it
        // holds when they are read.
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
