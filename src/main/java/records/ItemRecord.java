/*
 * Holds an item's position and key for parceling. The constructor reads the int and then the
 * string, and writeToParcel writes them in that same order.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

/**
 * An item's position and key, read and written as ParcelableCreator type 9.
 */
public final class ItemRecord implements Parcelable {
    public static final Parcelable.Creator<ItemRecord> CREATOR = new ParcelableCreator(9);

    public final int position;
    public final String key;

    public ItemRecord(Parcel parcel) {
        this.position = parcel.readInt();
        this.key = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must mirror the constructor; swapping the two writes would make the reader
        // take the key's bytes as the position.
        parcel.writeInt(position);
        parcel.writeString(key);
    }
}
