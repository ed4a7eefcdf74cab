/*
 * Wraps a Bundle and writes it as the only field, number 2, of an object opened with beginObject
 * and closed with finishObject at the returned start position.
 */
package data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import reader.ParcelReader;

import writer.ParcelWriter;

/**
 * An event's parameters, read and written as ParcelableCreator type 24, which keeps field id 2.
 */
public final class ParamsBundle implements Parcelable {
    public static final Parcelable.Creator<ParamsBundle> CREATOR = new ParcelableCreator(24);

    /**
     * Stored as given; the constructor makes no copy.
     */
    public final Bundle params;

    public ParamsBundle(Bundle params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeBundle(parcel, 2, params);
        ParcelWriter.finishObject(parcel, start);
    }
}
