package writer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Static writers for the tagged parcel format that reader.ParcelReader reads. A variable-size
 * field gets a long-form header whose size is patched in once the value is written. A null value
 * writes nothing, so the field is left out and the reader keeps its default.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Writes the object header with a size placeholder and returns the position after it, to be
     * passed to finishObject.
     */
    public static int beginObject(Parcel parcel, int id) {
        // Pass ParcelReader.OBJECT_HEADER as id so that validateHeader accepts the object.
        return beginField(parcel, id);
    }

    /**
     * Writes the object's length, from start to the current position, into its placeholder.
     */
    public static void finishObject(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    /**
     * Short form when the size fits below 0xFFFF, else the 0xFFFF marker and the size as the next
     * int.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // 0xFFFF is reserved as the long-form marker, so sizes of 0xFFFF and up take two ints. For
        // example, size 8 with id 3 gives 0x00080003.
        if (size < 0xFFFF) {
            parcel.writeInt((size << 16) | id);
        } else {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null value writes no header at all, so the field is absent rather than empty.
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        finishField(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStrongBinder(value);
        finishField(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeTypedArray(value, flags);
        finishField(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeBundle(value);
        finishField(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        // The value writes its own layout; finishField records however many bytes it took.
        value.writeToParcel(parcel, flags);
        finishField(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeIntArray(value);
        finishField(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        // Always long form with a 0 placeholder, because the size is unknown until the value is
        // written. The returned position is where the value begins.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder just before the value. For example, a header at 100 puts
        // the placeholder at 104; a value from 108 to 120 stores 12 there.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Returns to the end so that later writes append after the value.
        parcel.setDataPosition(end);
    }
}
