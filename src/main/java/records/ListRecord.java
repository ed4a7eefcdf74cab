package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

/**
 * A list's scroll position and the offset of its first visible item, read and written as
 * ParcelableCreator type 8.
 */
public final class ListRecord implements Parcelable {
    public static final Parcelable.Creator<ListRecord> CREATOR = new ParcelableCreator(8);

    public final int position;
    public final int offset;

    /**
     * Reads in the same order writeToParcel writes, position then offset. Both ints read without
     * error when swapped, so a mismatch goes unnoticed.
     */
    public ListRecord(Parcel parcel) {
        this.position = parcel.readInt();
        this.offset = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(position);
        parcel.writeInt(offset);
    }
}
