/*
 * Holds service settings, two switches, a method limit and two int arrays, and writes them as an
 * object of six numbered fields. writeToParcel nests the settings as field 1, writes each boolean
 * as an int under a 4-byte header, writes the two arrays through writeIntArray as fields 4 and 6,
 * and closes the object at the start position from beginObject.
 */
package internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import reader.ParcelReader;

import writer.ParcelWriter;

/**
 * Service configuration: settings, two switches, and included and excluded method lists, read and
 * written as ParcelableCreator type 15.
 */
public final class ServiceConfig implements Parcelable {
    public static final Parcelable.Creator<ServiceConfig> CREATOR = new ParcelableCreator(15);

    public final ServiceSettings settings;
    public final boolean enabled;
    public final boolean required;
    public final int[] includedMethods;
    public final int maxMethods;
    public final int[] excludedMethods;

    public ServiceConfig(ServiceSettings settings, boolean enabled, boolean required, int[] includedMethods, int maxMethods, int[] excludedMethods) {
        this.settings = settings;
        this.enabled = enabled;
        this.required = required;
        this.includedMethods = includedMethods;
        this.maxMethods = maxMethods;
        this.excludedMethods = excludedMethods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeParcelable(parcel, 1, settings, flags);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Booleans go out as ints, so true is 1 and false is 0.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(required ? 1 : 0);
        ParcelWriter.writeIntArray(parcel, 4, includedMethods);
        ParcelWriter.writeHeader(parcel, 5, 4);
        // Field 5 sits between the two arrays, so the field numbers follow declaration order
        // rather than grouping by type.
        parcel.writeInt(maxMethods);
        ParcelWriter.writeIntArray(parcel, 6, excludedMethods);
        ParcelWriter.finishObject(parcel, start);
    }
}
