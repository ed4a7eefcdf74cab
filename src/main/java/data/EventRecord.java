/*
 * Writes an event's name, parameters, origin and time as one object with fields 2 to 5; no field 1
 * is written. The parameters go out as a nested ParamsBundle object, with the caller's flags
 * passed down.
 */
package data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import reader.ParcelReader;

import writer.ParcelWriter;

/**
 * A named event with its parameters, origin and time, read and written as ParcelableCreator
 * type 25.
 */
public final class EventRecord implements Parcelable {
    public static final Parcelable.Creator<EventRecord> CREATOR = new ParcelableCreator(25);

    public final String name;
    public final ParamsBundle params;
    public final String origin;
    public final long timestamp;

    public EventRecord(String name, ParamsBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeParcelable(parcel, 3, params, flags);
        ParcelWriter.writeString(parcel, 4, origin);
        // Header size 8 matches the long written next.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(timestamp);
        // Closes the object with the position returned by beginObject, so the two calls stay
        // paired.
        ParcelWriter.finishObject(parcel, start);
    }
}
