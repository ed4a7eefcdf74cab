/*
 * Rebuilds objects of many different classes from parcel data, picking the class by an integer
 * fixed when each creator is made, and writes one of those classes, ServiceRequest, back in the
 * same tagged layout. createFromParcel and newArray branch on the same type value, so a creator
 * built with one number both decodes objects and allocates arrays of one class, and numbers with
 * no case fall to ExtraRecord in both. The inline decoders share one pattern: find the record's
 * end, loop over id-tagged fields, read known ids, skip unknown ones, then check the final
 * position. writeRequest emits ids 1 to 8 and 10 to 15, the same ids the ServiceRequest decoder
 * reads. The fragment classes are reached through a reflective CREATOR lookup in fragmentCreator.
 */
package app.parcel;

import common.ApiFeature;
import common.BinderInfo;
import common.BinderRequest;
import common.ConnectionStatus;
import common.StatusInfo;

import internal.ConnectionInfo;
import internal.ServiceConfig;
import internal.ServiceRequest;
import internal.ServiceSettings;

import reader.ParcelReader;

import writer.ParcelWriter;

import state.StateSnapshot;

import data.AppDescriptor;
import data.BundleHolder;
import data.EventMarker;
import data.EventRecord;
import data.ParamsBundle;
import data.PropertyRecord;
import data.PropertyValue;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.api.Scope;

import extras.ExtraRecord;

import java.lang.reflect.Field;
import java.util.ArrayList;

import records.ItemRecord;
import records.ListRecord;
import records.PageRecord;

import saved.SavedRecord;

/**
 * One class covers thirty decoding branches, twenty-nine numbered cases plus a default. Instances
 * differ only in type, and both interface methods branch on it, so each instance serves exactly
 * one target class.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the target class for both createFromParcel and newArray. It is final and set once,
     * so an instance never changes class; values outside 0 to 28, negative ones included, reach
     * the default branches and produce ExtraRecord objects or arrays.
     */
    public final int type;

    /**
     * Accepts any int without checking it; an unmatched number is not an error here but quietly
     * selects ExtraRecord.
     */
    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object at the parcel's current position. Cases 0 to 11 hand the parcel to the
     * target class's own constructor or CREATOR. Cases 12 to 28 read a tagged record inline:
     * validateHeader gives the record's end, then each field carries its own header. So fields may
     * arrive in any order, ids with no case are skipped, and a repeated id overwrites the earlier
     * value.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The case numbers here must stay in step with those in newArray; changing a case in one
        // switch but not the other would yield arrays whose element class differs from the objects
        // this method returns.
        switch (this.type) {
            case 0:
                // StateRecord has no import, so it resolves from this class's own package; like
                // the other constructor-based cases, it consumes its own data from the parcel's
                // current position.
                return new StateRecord(parcel);
            case 1:
                // Written fully qualified; reading is handed entirely to that class's own CREATOR.
                return androidx.activity.result.ActivityResult.CREATOR.createFromParcel(parcel);
            case 2:
                return new SavedRecord(parcel);
            case 3:
                return new StateSnapshot(parcel);
            case 4:
                // Cases 4 to 7 repeat the reflective lookup on every call, and a failed lookup
                // appears as the IllegalStateException from fragmentCreator, not as a parse error.
                return fragmentCreator("androidx.fragment.app.BackStackState").createFromParcel(parcel);
            case 5:
                return fragmentCreator("androidx.fragment.app.FragmentManager$LaunchedFragmentInfo").createFromParcel(parcel);
            case 6:
                return fragmentCreator("androidx.fragment.app.FragmentManagerState").createFromParcel(parcel);
            case 7:
                return fragmentCreator("androidx.fragment.app.FragmentState").createFromParcel(parcel);
            case 8:
                return new ListRecord(parcel);
            case 9:
                return new ItemRecord(parcel);
            case 10:
                return new PageRecord(parcel);
            case 11:
                // Delegates to the versioned-parcelable wrapper's own creator, which decides how
                // much of the parcel it consumes.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 12: {
                // end is an absolute data position, compared below with dataPosition, so every
                // field read in this record is bounded by it.
                int end = ParcelReader.validateHeader(parcel);
                // Fields that never appear keep these starting values, so an empty record builds a
                // Scope from a null URI, which Scope rejects.
                int field1 = 0;
                String field2 = null;
                // Each branch must move the position past its whole field; a branch that left the
                // position unchanged would read the same header forever.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field id, so
                    // a header of 0x00040001 gives id 1; the full header is still passed to the
                    // reader.
                    char id = (char) header;
                    if (id == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (id != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readString(parcel, header);
                    }
                }
                // Runs once after the loop, so the finishing position is checked against the
                // record's end before any object is built.
                ParcelReader.ensureAtEnd(parcel, end);
                // Scope's public constructor takes only the URI from id 2. The version from id 1 is
                // read but not passed on.
                return new Scope(field2);
            }
            case 13: {
                int end = ParcelReader.validateHeader(parcel);
                int field1 = 0;
                boolean field2 = false;
                boolean field3 = false;
                int field4 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (id == 2) {
                        field2 = ParcelReader.readBoolean(parcel, header);
                    } else if (id == 3) {
                        field3 = ParcelReader.readBoolean(parcel, header);
                    } else if (id == 4) {
                        field4 = ParcelReader.readInt(parcel, header);
                    } else if (id != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field5 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 5; any id missing from the record leaves 0 or
                // false in its place.
                return new ServiceSettings(field1, field2, field3, field4, field5);
            }
            case 14: {
                int end = ParcelReader.validateHeader(parcel);
                ServiceConfig field4 = null;
                Bundle field1 = null;
                int field3 = 0;
                ApiFeature[] field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = ParcelReader.readBundle(parcel, header);
                    } else if (id == 2) {
                        // Id 2 is an array whose elements are each decoded through
                        // ApiFeature.CREATOR.
                        field2 = ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                    } else if (id == 3) {
                        field3 = ParcelReader.readInt(parcel, header);
                    } else if (id != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Id 4 is a nested ServiceConfig read through that class's CREATOR, so a
                        // whole ServiceConfig record sits inside this record's bounds.
                        field4 = ParcelReader.readParcelable(parcel, header, ServiceConfig.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The locals are declared out of id order, but the constructor takes them as ids
                // 1, 2, 3, 4.
                return new ConnectionInfo(field1, field2, field3, field4);
            }
            case 15: {
                int end = ParcelReader.validateHeader(parcel);
                ServiceSettings field1 = null;
                int[] field4 = null;
                int[] field6 = null;
                boolean field2 = false;
                boolean field3 = false;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch replaces the if chain here with the same effect; the default branch
                    // does the skipping.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readParcelable(parcel, header, ServiceSettings.CREATOR);
                            break;
                        case 2:
                            field2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            // Ids 4 and 6 hold int arrays read by Parcel directly rather than by a
                            // ParcelReader helper, so the size from the header is taken first and
                            // the start position saved.
                            int size4 = ParcelReader.readSize(parcel, header);
                            int start4 = parcel.dataPosition();
                            // A zero size yields null without reading anything, and it also clears
                            // an array set by an earlier id 4.
                            if (size4 != 0) {
                                field4 = parcel.createIntArray();
                                // The position is forced to start4 + size4 rather than left where
                                // createIntArray stopped; for example, size4 12 at start4 100 puts
                                // the next header at 112.
                                parcel.setDataPosition(start4 + size4);
                                break;
                            } else {
                                field4 = null;
                                break;
                            }
                        case 5:
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            // Id 6 follows the same null and repositioning rules as id 4.
                            int size6 = ParcelReader.readSize(parcel, header);
                            int start6 = parcel.dataPosition();
                            if (size6 != 0) {
                                field6 = parcel.createIntArray();
                                parcel.setDataPosition(start6 + size6);
                                break;
                            } else {
                                field6 = null;
                                break;
                            }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes ids 1 to 6 in order, with the two arrays in fourth and
                // sixth place.
                return new ServiceConfig(field1, field2, field3, field4, field5, field6);
            }
            case 16: {
                int end = ParcelReader.validateHeader(parcel);
                // Unlike most records here, several fields start from non-null defaults: absent
                // ids 6, 10 and 11 keep the DEFAULT arrays held by ServiceRequest.
                Scope[] field6 = ServiceRequest.DEFAULT_SCOPES;
                // A new Bundle is made on every call, so a request without id 7 still gets its own
                // empty extras instead of null.
                Bundle field7 = new Bundle();
                ApiFeature[] field10 = ServiceRequest.DEFAULT_FEATURES;
                // field11 starts as the same array reference as field10's default, so a record
                // with neither id 10 nor id 11 passes DEFAULT_FEATURES for both.
                ApiFeature[] field11 = field10;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field13 = 0;
                String field4 = null;
                IBinder field5 = null;
                Account field8 = null;
                boolean field12 = false;
                String field15 = null;
                boolean field14 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            // Id 5 is read as an IBinder object reference rather than as plain
                            // data.
                            field5 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            // The default scopes are replaced only when id 6 appears.
                            field6 = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelReader.readBundle(parcel, header);
                            break;
                        // Id 9 has no case and is skipped.
                        case 8:
                            field8 = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            field10 = ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        case 12:
                            field12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Fourteen values go in ascending id order with 9 left out, the same ids
                // writeRequest emits.
                return new ServiceRequest(field1, field2, field3, field4, field5, field6, field7, field8, field10, field11, field12, field13, field14, field15);
            }
            case 17: {
                int end = ParcelReader.validateHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                PendingIntent field3 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = ParcelReader.readInt(parcel, header);
                    } else if (id == 2) {
                        field2 = ParcelReader.readInt(parcel, header);
                    } else if (id == 3) {
                        field3 = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (id != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 4; id 3 is a PendingIntent decoded through its CREATOR
                // and stays null when absent.
                return new ConnectionStatus(field1, field2, field3, field4);
            }
            case 18: {
                int end = ParcelReader.validateHeader(parcel);
                String field1 = null;
                // The long at id 3 defaults to -1, not 0, so an ApiFeature built without id 3
                // carries -1 there.
                long field3 = -1;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (id == 2) {
                        field2 = ParcelReader.readInt(parcel, header);
                    } else if (id != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor's order is not id order: it takes id 2, then id 3, then id 1,
                // matching the types int, long, String.
                return new ApiFeature(field2, field3, field1);
            }
            case 19: {
                int end = ParcelReader.validateHeader(parcel);
                String field1 = null;
                IBinder field4 = null;
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (id == 2) {
                        field2 = ParcelReader.readBoolean(parcel, header);
                    } else if (id == 3) {
                        field3 = ParcelReader.readBoolean(parcel, header);
                    } else if (id == 4) {
                        field4 = ParcelReader.readBinder(parcel, header);
                    } else if (id != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field5 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments in id order 1 to 5, with the binder from id 4 in fourth place.
                return new BinderRequest(field1, field2, field3, field4, field5);
            }
            case 20: {
                int end = ParcelReader.validateHeader(parcel);
                String field2 = null;
                int field3 = 0;
                int field4 = 0;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = ParcelReader.readBoolean(parcel, header);
                    } else if (id == 2) {
                        field2 = ParcelReader.readString(parcel, header);
                    } else if (id == 3) {
                        field3 = ParcelReader.readInt(parcel, header);
                    } else if (id != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The order here is ids 3, 4, 2, 1; for example, a record holding only id 1 set
                // true and id 3 set 7 builds StatusInfo(7, 0, null, true).
                return new StatusInfo(field3, field4, field2, field1);
            }
            case 21: {
                int end = ParcelReader.validateHeader(parcel);
                String field1 = null;
                IBinder field2 = null;
                boolean field3 = false;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (id == 2) {
                        field2 = ParcelReader.readBinder(parcel, header);
                    } else if (id == 3) {
                        field3 = ParcelReader.readBoolean(parcel, header);
                    } else if (id != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Ids 1 to 4 in order; absent booleans are false and an absent binder is null.
                return new BinderInfo(field1, field2, field3, field4);
            }
            case 22: {
                int end = ParcelReader.validateHeader(parcel);
                String field2 = null;
                String field3 = null;
                PropertyValue field4 = null;
                String field7 = null;
                EventRecord field8 = null;
                EventRecord field10 = null;
                EventRecord field12 = null;
                long field5 = 0;
                long field9 = 0;
                long field11 = 0;
                // Absent longs at ids 5, 9 and 11 stay 0 and the boolean at id 6 stays false.
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // There is no case for id 1, so a field 1 is skipped. Ids 2 to 12 are read.
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readParcelable(parcel, header, PropertyValue.CREATOR);
                            break;
                        case 5:
                            field5 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            // Ids 8, 10 and 12 each hold a nested EventRecord decoded through
                            // EventRecord.CREATOR inside this record's bounds; absent ones stay
                            // null.
                            field8 = ParcelReader.readParcelable(parcel, header, EventRecord.CREATOR);
                            break;
                        case 9:
                            field9 = ParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readParcelable(parcel, header, EventRecord.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readParcelable(parcel, header, EventRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Eleven arguments in id order 2 to 12, the ids handled above.
                return new PropertyRecord(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 23: {
                int end = ParcelReader.validateHeader(parcel);
                Bundle field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is kept; an empty record, or one without id 1, gives a
                    // BundleHolder with a null bundle.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field1 = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BundleHolder(field1);
            }
            case 24: {
                int end = ParcelReader.validateHeader(parcel);
                Bundle field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This single-field record uses id 2, not 1; a field with id 1 is skipped, so
                    // its contents never reach the ParamsBundle.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ParamsBundle(field2);
            }
            case 25: {
                int end = ParcelReader.validateHeader(parcel);
                String field2 = null;
                ParamsBundle field3 = null;
                String field4 = null;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    // There is no branch for id 1, so reading starts at id 2; id 3 is a nested
                    // ParamsBundle read through its CREATOR.
                    if (id == 2) {
                        field2 = ParcelReader.readString(parcel, header);
                    } else if (id == 3) {
                        field3 = ParcelReader.readParcelable(parcel, header, ParamsBundle.CREATOR);
                    } else if (id == 4) {
                        field4 = ParcelReader.readString(parcel, header);
                    } else if (id != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field5 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes ids 2 to 5 in order; an absent id 5 leaves the long at 0.
                return new EventRecord(field2, field3, field4, field5);
            }
            case 26: {
                int end = ParcelReader.validateHeader(parcel);
                String field1 = null;
                int field3 = 0;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        field1 = ParcelReader.readString(parcel, header);
                    } else if (id == 2) {
                        field2 = ParcelReader.readLong(parcel, header);
                    } else if (id != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in reverse id order, 3, 2, 1, which is int, long, String.
                return new EventMarker(field3, field2, field1);
            }
            case 27: {
                int end = ParcelReader.validateHeader(parcel);
                // Several fields have non-zero defaults that apply when absent. Id 11 is
                // Integer.MIN_VALUE widened to long. Ids 9 and 16 are true, id 30 is 100, and ids
                // 25, 26 and 31 are empty strings rather than null.
                long field11 = Integer.MIN_VALUE;
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field2 = null;
                String field3 = null;
                String field4 = null;
                long field6 = 0;
                long field7 = 0;
                long field13 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                long field34 = 0;
                int field15 = 0;
                boolean field9 = true;
                boolean field10 = false;
                boolean field16 = true;
                Boolean field21 = null;
                boolean field18 = false;
                boolean field28 = false;
                ArrayList<String> field23 = null;
                String field12 = null;
                String field19 = null;
                String field27 = null;
                String field5 = null;
                String field8 = null;
                String field24 = null;
                String field35 = null;
                int field32 = 0;
                int field30 = 100;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 17, 20 and 33 have no case and are skipped.
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readLong(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readLong(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelReader.readLong(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            field16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            field18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            field19 = ParcelReader.readString(parcel, header);
                            break;
                        case 21:
                            // Id 21 is an optional Boolean with three states: absent or zero size
                            // gives null, otherwise a 4-byte int decides it.
                            int size21 = ParcelReader.readSize(parcel, header);
                            if (size21 != 0) {
                                // checkSize ties the field size to an int's 4 bytes, which is why
                                // no repositioning follows the readInt, unlike id 23 below.
                                ParcelReader.checkSize(parcel, size21, 4);
                                // Any non-zero int counts as true: a stored 2 gives Boolean.TRUE
                                // and a stored 0 gives Boolean.FALSE.
                                field21 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            } else {
                                field21 = null;
                                break;
                            }
                        case 22:
                            field22 = ParcelReader.readLong(parcel, header);
                            break;
                        case 23:
                            // Id 23 is a list of strings read by Parcel itself, with the position
                            // then reset to start23 + size23 so the next header is found from the
                            // declared size.
                            int size23 = ParcelReader.readSize(parcel, header);
                            int start23 = parcel.dataPosition();
                            if (size23 != 0) {
                                field23 = parcel.createStringArrayList();
                                parcel.setDataPosition(start23 + size23);
                                break;
                            } else {
                                // A zero size gives a null list, not an empty one.
                                field23 = null;
                                break;
                            }
                        case 24:
                            field24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            field25 = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            field26 = ParcelReader.readString(parcel, header);
                            break;
                        case 27:
                            field27 = ParcelReader.readString(parcel, header);
                            break;
                        case 28:
                            field28 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 29:
                            field29 = ParcelReader.readLong(parcel, header);
                            break;
                        case 30:
                            field30 = ParcelReader.readInt(parcel, header);
                            break;
                        case 31:
                            field31 = ParcelReader.readString(parcel, header);
                            break;
                        case 32:
                            field32 = ParcelReader.readInt(parcel, header);
                            break;
                        case 34:
                            field34 = ParcelReader.readLong(parcel, header);
                            break;
                        case 35:
                            field35 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Thirty-one arguments in ascending id order with ids 1, 17, 20 and 33 absent;
                // adding an id means changing both a case above and its place in this list.
                return new AppDescriptor(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35);
            }
            case 28: {
                int end = ParcelReader.validateHeader(parcel);
                // Ids 4, 5 and 8 are boxed so that an absent or zero-size field can be told apart
                // from a stored zero.
                Long field4 = null;
                Float field5 = null;
                Double field8 = null;
                String field2 = null;
                String field6 = null;
                String field7 = null;
                int field1 = 0;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            // Each optional number checks its size against the exact byte width, 8
                            // for the long and the double and 4 for the float, then reads the
                            // value with no repositioning.
                            int size4 = ParcelReader.readSize(parcel, header);
                            if (size4 != 0) {
                                ParcelReader.checkSize(parcel, size4, 8);
                                field4 = Long.valueOf(parcel.readLong());
                                break;
                            } else {
                                field4 = null;
                                break;
                            }
                        case 5:
                            int size5 = ParcelReader.readSize(parcel, header);
                            if (size5 != 0) {
                                ParcelReader.checkSize(parcel, size5, 4);
                                field5 = Float.valueOf(parcel.readFloat());
                                break;
                            } else {
                                field5 = null;
                                break;
                            }
                        case 6:
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            int size8 = ParcelReader.readSize(parcel, header);
                            if (size8 != 0) {
                                ParcelReader.checkSize(parcel, size8, 8);
                                field8 = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                field8 = null;
                                break;
                            }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments in id order 1 to 8.
                return new PropertyValue(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            default:
                // Every type number without a case, negative ones included, ends here, and
                // ExtraRecord's constructor reads the parcel.
                return new ExtraRecord(parcel);
        }
    }

    /**
     * Allocates an array whose element class matches what createFromParcel builds for the same
     * type; size goes straight into the array creation, so a negative size throws
     * NegativeArraySizeException in the direct cases.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new StateRecord[size];
            case 1:
                return new androidx.activity.result.ActivityResult[size];
            case 2:
                return new SavedRecord[size];
            case 3:
                return new StateSnapshot[size];
            case 4:
                // The fragment cases ask the reflected CREATOR for the array, because the element
                // class is reached here only through reflection.
                return fragmentCreator("androidx.fragment.app.BackStackState").newArray(size);
            case 5:
                return fragmentCreator("androidx.fragment.app.FragmentManager$LaunchedFragmentInfo").newArray(size);
            case 6:
                return fragmentCreator("androidx.fragment.app.FragmentManagerState").newArray(size);
            case 7:
                return fragmentCreator("androidx.fragment.app.FragmentState").newArray(size);
            case 8:
                return new ListRecord[size];
            case 9:
                return new ItemRecord[size];
            case 10:
                return new PageRecord[size];
            case 11:
                return new ParcelImpl[size];
            case 12:
                return new Scope[size];
            case 13:
                return new ServiceSettings[size];
            case 14:
                return new ConnectionInfo[size];
            case 15:
                return new ServiceConfig[size];
            case 16:
                return new ServiceRequest[size];
            case 17:
                return new ConnectionStatus[size];
            case 18:
                return new ApiFeature[size];
            case 19:
                return new BinderRequest[size];
            case 20:
                return new StatusInfo[size];
            case 21:
                return new BinderInfo[size];
            case 22:
                return new PropertyRecord[size];
            case 23:
                return new BundleHolder[size];
            case 24:
                return new ParamsBundle[size];
            case 25:
                return new EventRecord[size];
            case 26:
                return new EventMarker[size];
            case 27:
                return new AppDescriptor[size];
            case 28:
                return new PropertyValue[size];
            default:
                // Matches createFromParcel's default, so unknown types stay consistent between
                // objects and arrays.
                return new ExtraRecord[size];
        }
    }

    /**
     * The fragment manager's saved-state classes are package-private, so their public CREATOR is
     * reached by reflection.
     */
    private static Parcelable.Creator fragmentCreator(String className) {
        // Class.forName loads and initialises the class by name; a missing class throws
        // ClassNotFoundException, which is caught below.
        try {
            // getField finds only public fields, inherited ones included, so CREATOR must be
            // public on the class or on one of its supertypes.
            Field field = Class.forName(className).getField("CREATOR");
            // Needed because the declaring class itself may be out of reach from this package even
            // though the field is public.
            field.setAccessible(true);
            // The field is static, so get receives null as the instance; the cast throws
            // ClassCastException, which is not caught below, if the value is not a
            // Parcelable.Creator.
            return (Parcelable.Creator) field.get(null);
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers missing classes, missing fields and access
            // failures; each is rethrown unchecked with the class name in the message and the
            // original as its cause.
            throw new IllegalStateException("No CREATOR in " + className, e);
        }
    }

    /**
     * Writes a ServiceRequest as a tagged record that type 16 of createFromParcel reads back,
     * covering ids 1 to 15 except 9, with every field placed between beginObject and finishObject.
     */
    public static void writeRequest(ServiceRequest serviceRequest, Parcel parcel, int flags) {
        // start is the position returned by beginObject and must be passed to finishObject at the
        // end, so every field write has to happen between the two calls.
        int start = ParcelWriter.beginObject(parcel, ParcelReader.OBJECT_HEADER);
        // Plain int fields are written as a header naming the id with a length of 4, followed by
        // the raw int, which matches the readInt calls for ids 1, 2 and 3 in the reader.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(serviceRequest.code);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceRequest.serviceType);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(serviceRequest.clientVersion);
        // The helpers for strings, binders, arrays, bundles and parcelables take the id and write
        // their own headers.
        ParcelWriter.writeString(parcel, 4, serviceRequest.packageName);
        ParcelWriter.writeBinder(parcel, 5, serviceRequest.binder);
        // flags is passed on to the nested writes of the scopes, the account and both feature
        // arrays.
        ParcelWriter.writeTypedArray(parcel, 6, serviceRequest.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, serviceRequest.extras);
        ParcelWriter.writeParcelable(parcel, 8, serviceRequest.account, flags);
        // Id 9 is not written, and the reader's switch has no case for it either, so the ids on
        // both sides stay aligned.
        ParcelWriter.writeTypedArray(parcel, 10, serviceRequest.requiredFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, serviceRequest.availableFeatures, flags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans go out as an int, 1 for true and 0 for false, under a 4-byte header; the
        // reader's readBoolean at id 12 takes them back.
        parcel.writeInt(serviceRequest.flag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        // Same int layout as ids 1 to 3; the reader takes it with readInt at id 13.
        parcel.writeInt(serviceRequest.mode);
        ParcelWriter.writeHeader(parcel, 14, 4);
        // Same encoding as id 12, read back by readBoolean at id 14.
        parcel.writeInt(serviceRequest.extraFlag ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, serviceRequest.tag);
        // Closes the record begun at start, so it must come after the last field is written.
        ParcelWriter.finishObject(parcel, start);
    }
}
