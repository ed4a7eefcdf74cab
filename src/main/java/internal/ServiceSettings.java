/*
 * Holds a version, two switches and two batch limits and writes them as an object of five fields
 * numbered 1 to 5 in declaration order. Each field is a header with size 4 followed by one int,
 * with the booleans turned into 1 or 0.
 */
package internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import reader.ParcelReader;

import writer.ParcelWriter;

/**
 * Service settings: a version, two switches and two batch limits, read and written as
 * ParcelableCreator type 13.
 */
public final class ServiceSettings implements Parcelable {
    public static final Parcelable.Creator<ServiceSettings> CREATOR = new ParcelableCreator(13);

    public final int version;
    public final boolean enabled;
    public final boolean timingEnabled;
    public final int batchPeriod;
    public final int maxBatchSize;

    public ServiceSettings(int version, boolean enabled, boolean timingEnabled, int batchPeriod, int maxBatchSize) {
        this.version = version;
        this.enabled = enabled;
        this.timingEnabled = timingEnabled;
        this.batchPeriod = batchPeriod;
        this.maxBatchSize = maxBatchSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Written as 1 for true and 0 for false, matching the 4-byte header.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(timingEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(batchPeriod);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(maxBatchSize);
        // Uses the start position saved at the top, so beginObject and finishObject stay paired.
        ParcelWriter.finishObject(parcel, start);
    }
}
