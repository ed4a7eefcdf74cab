/*
 * Holds a feature name and two version numbers and writes them as an object of numbered fields:
 * the name as field 1, the int as field 2 and the long as field 3. writeToParcel opens the object,
 * writes each number as a header followed by its value, then closes the object with the start
 * position that beginObject returned.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import reader.ParcelReader;

import writer.ParcelWriter;

/**
 * A named API feature with its versions, read and written as ParcelableCreator type 18.
 */
public final class ApiFeature implements Parcelable {
    public static final Parcelable.Creator<ApiFeature> CREATOR = new ParcelableCreator(18);

    public final int legacyVersion;
    /**
     * -1 when the parcel held no version.
     */
    public final long version;
    public final String name;

    public ApiFeature(int legacyVersion, long version, String name) {
        this.legacyVersion = legacyVersion;
        this.version = version;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(parcel, 1, name);
        // The size in each header matches the value written next: 4 bytes for the int, 8 for the
        // long.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(legacyVersion);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.finishObject(parcel, start);
    }
}
