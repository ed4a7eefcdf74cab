package reader;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Static readers for the tagged parcel format. Each field starts with a header int: the field id
 * in the low 16 bits and the size in the high 16 bits, where 0xFFFF in the high bits means the
 * real size follows as the next int.
 */
public final class ParcelReader {
    /**
     * Header id that every object starts with.
     */
    public static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    /**
     * Thrown when the parcel does not hold the layout the reader expects.
     */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // The position and size in the message show where in the parcel parsing stopped.
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /**
     * Reads the size of the field the header belongs to, reading the extra int when the high bits
     * are 0xFFFF.
     */
    public static int readSize(Parcel parcel, int header) {
        // Short form: the size is in the high 16 bits. For example, header 0x00080003 is field 3
        // with size 8. The mask undoes the sign extension of >> for sizes of 0x8000 and up.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        // Long form: the size is the next int, so this call also moves the parcel past it.
        return parcel.readInt();
    }

    /**
     * Reads the object header and returns the position where the object ends.
     */
    public static int validateHeader(Parcel parcel) {
        int header = parcel.readInt();
        // Only the low 16 bits hold the id; (char) drops the size bits and keeps the id unsigned.
        if ((char) header != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int size = readSize(parcel, header);
        // The size is counted from just after the header and any long-form size int.
        int start = parcel.dataPosition();
        int end = start + size;
        // Rejects an object that claims more bytes than the parcel holds.
        if (end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        // Callers read fields up to this position, then pass it to ensureAtEnd.
        return end;
    }

    /**
     * Fixed-size fields must match exactly; any other size means the layout is not the expected
     * one.
     */
    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        // readSize runs first, so a long-form size int is used up before the value is read.
        checkSize(parcel, readSize(parcel, header), 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 4);
        // A boolean takes a full 4-byte int, and any nonzero value reads as true.
        return parcel.readInt() != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 8);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // start is taken after readSize, so it points at the value and not at the size int.
        int start = parcel.dataPosition();
        if (size == 0) {
            // A size of zero stands for null, and nothing more is read.
            return null;
        }
        String value = parcel.readString();
        // Jumps to the field's recorded end instead of relying on how far readString moved, so any
        // extra bytes in the field are skipped.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator reads the object's own layout; the jump below skips whatever it leaves
        // unread.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * Moves past the value without reading it, for example for ids the caller does not know.
     */
    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Takes validateHeader's result and fails when reading stopped either before or after the
     * object's end.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }
}
