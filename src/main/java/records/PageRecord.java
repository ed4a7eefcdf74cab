package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

/**
 * The current page of a pager, read and written as ParcelableCreator type 10.
 */
public final class PageRecord implements Parcelable {
    public static final Parcelable.Creator<PageRecord> CREATOR = new ParcelableCreator(10);

    public final int page;

    public PageRecord(Parcel parcel) {
        // Reads the single int that writeToParcel writes; change both together.
        this.page = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(page);
    }
}
