/*
 * Holds a named, timed property whose value sits in one or more of four typed fields, and writes
 * them as an object of up to eight numbered fields. writeString is called for the name, string
 * value and origin whatever their value, while the long, float and double are written only when
 * non-null, so an absent one leaves no field. For example, a value with only stringValue set
 * writes fields 1, 2, 3, 6 and 7.
 */
package data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import reader.ParcelReader;

import writer.ParcelWriter;

/**
 * A named property value that may be a long, a float, a string or a double, read and written as
 * ParcelableCreator type 28. The boxed values are null when absent.
 */
public final class PropertyValue implements Parcelable {
    public static final Parcelable.Creator<PropertyValue> CREATOR = new ParcelableCreator(28);

    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public PropertyValue(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, ParcelReader.OBJECT_HEADER);
        // Header sizes follow the value written next: 4 for int and float, 8 for long and double.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(timestamp);
        // The null check also keeps writeLong from unboxing null, which would throw.
        if (longValue != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(longValue);
        }
        if (floatValue != null) {
            ParcelWriter.writeHeader(parcel, 5, 4);
            parcel.writeFloat(floatValue);
        }
        ParcelWriter.writeString(parcel, 6, stringValue);
        ParcelWriter.writeString(parcel, 7, origin);
        if (doubleValue != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue);
        }
        ParcelWriter.finishObject(parcel, start);
    }
}
