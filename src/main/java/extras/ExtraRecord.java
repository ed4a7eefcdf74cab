package extras;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

/**
 * A Bundle of extras, read and written as ParcelableCreator with any type outside 0 to 28.
 */
public final class ExtraRecord implements Parcelable {
    /**
     * -1 falls outside types 0 to 28, so the creator treats it as an ExtraRecord.
     */
    public static final Parcelable.Creator<ExtraRecord> CREATOR = new ParcelableCreator(-1);

    public final Bundle extras;

    public ExtraRecord(Parcel parcel) {
        // Uses this class's loader to unmarshal any custom Parcelables in the extras.
        this.extras = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the bundle, to match what the constructor reads.
        parcel.writeBundle(extras);
    }
}
