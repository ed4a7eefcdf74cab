/*
 * Robolectric tests that feed Parcels to ParcelableCreator, whose constructor int decides which
 * type createFromParcel builds, as the casts show: 16 gives ServiceRequest, 22 gives
 * PropertyRecord. Each parcel is written either by ParcelableCreator.writeRequest or field by
 * field with ParcelWriter. It is then rewound to position 0, read once, and recycled.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;

import common.ApiFeature;

import data.EventRecord;
import data.ParamsBundle;
import data.PropertyRecord;
import data.PropertyValue;

import internal.ServiceRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reader.ParcelReader;

import writer.ParcelWriter;

/**
 * Round trips through ParcelableCreator and its tagged format, and the size check on read.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {
    @Test
    public void serviceRequestRoundTrip() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        Scope[] scopes = {new Scope("https://example.com/a"), new Scope("https://example.com/b")};
        ApiFeature[] required = {new ApiFeature(1, 7L, "alpha")};
        ApiFeature[] available = {new ApiFeature(2, 8L, "beta"), new ApiFeature(3, -1L, "gamma")};
        Account account = new Account("user@example.com", "com.example");
        // The binder argument is null on purpose; the round trip must bring it back as null.
        ServiceRequest request = new ServiceRequest(5, 6, 7, "com.example.app", null, scopes, extras, account, required, available, true, 9, true, "tag");

        Parcel parcel = Parcel.obtain();
        ParcelableCreator.writeRequest(request, parcel, 0);
        // Writing leaves the position at the end, so without this rewind the read would start past
        // the data.
        parcel.setDataPosition(0);
        ServiceRequest read = (ServiceRequest) new ParcelableCreator(16).createFromParcel(parcel);
        // The asserts run after recycle, so the object that was read must not depend on the parcel
        // any more.
        parcel.recycle();

        assertEquals(5, read.code);
        assertEquals(6, read.serviceType);
        assertEquals(7, read.clientVersion);
        assertEquals("com.example.app", read.packageName);
        assertNull(read.binder);
        assertEquals(2, read.scopes.length);
        assertEquals("https://example.com/a", read.scopes[0].getScopeUri());
        assertEquals("https://example.com/b", read.scopes[1].getScopeUri());
        assertEquals("value", read.extras.getString("key"));
        assertEquals(account, read.account);
        assertEquals(1, read.requiredFeatures.length);
        assertEquals("alpha", read.requiredFeatures[0].name);
        // The first ApiFeature constructor argument comes back as legacyVersion and the second as
        // version, so the pair (1, 7L) reads as 1 and 7.
        assertEquals(1, read.requiredFeatures[0].legacyVersion);
        assertEquals(7L, read.requiredFeatures[0].version);
        assertEquals(2, read.availableFeatures.length);
        assertEquals("gamma", read.availableFeatures[1].name);
        assertEquals(3, read.availableFeatures[1].legacyVersion);
        // A negative version of -1 survives the round trip unchanged.
        assertEquals(-1L, read.availableFeatures[1].version);
        assertTrue(read.flag);
        assertEquals(9, read.mode);
        assertTrue(read.extraFlag);
        assertEquals("tag", read.tag);
    }

    @Test
    public void propertyRecordReadsNestedParcelables() {
        PropertyValue value = new PropertyValue(1, "score", 100L, 42L, null, "text", "app", 2.5);
        Bundle params = new Bundle();
        params.putInt("level", 3);
        EventRecord event = new EventRecord("level_up", new ParamsBundle(params), "app", 200L);

        Parcel parcel = Parcel.obtain();
        // The start position that beginObject returns is passed to finishObject, which closes this
        // object.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Only field ids 2, 4, 5 and 8 are written; the fields with no entry keep their defaults,
        // as the null origin, false active and null triggeredEvent show.
        ParcelWriter.writeString(parcel, 2, "com.example.app");
        ParcelWriter.writeParcelable(parcel, 4, value, 0);
        // A hand-made header for field 5 that declares 8 bytes, followed by the raw long it
        // announces.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(300L);
        // A nested Parcelable written as field 8 is read back as a full EventRecord, including its
        // bundled params.
        ParcelWriter.writeParcelable(parcel, 8, event, 0);
        ParcelWriter.finishObject(parcel, start);
        parcel.setDataPosition(0);
        PropertyRecord read = (PropertyRecord) new ParcelableCreator(22).createFromParcel(parcel);
        parcel.recycle();

        assertEquals("com.example.app", read.packageName);
        assertNull(read.origin);
        assertEquals(300L, read.createdAt);
        assertFalse(read.active);
        assertEquals("score", read.value.name);
        assertEquals(100L, read.value.timestamp);
        assertEquals(Long.valueOf(42L), read.value.longValue);
        // The null float passed to PropertyValue is read back as null, not as 0.
        assertNull(read.value.floatValue);
        assertEquals("text", read.value.stringValue);
        assertEquals(Double.valueOf(2.5), read.value.doubleValue);
        assertEquals("level_up", read.timedOutEvent.name);
        assertEquals(3, read.timedOutEvent.params.params.getInt("level"));
        assertEquals("app", read.timedOutEvent.origin);
        assertEquals(200L, read.timedOutEvent.timestamp);
        assertNull(read.triggeredEvent);
    }

    @Test(expected = ParcelReader.ParseException.class)
    public void intFieldWithWrongSizeThrows() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObject(parcel, 20293);
        // The header declares 2 bytes for field 1, but an int takes 4, so the reader must reject
        // the parcel with ParseException.
        ParcelWriter.writeHeader(parcel, 1, 2);
        parcel.writeInt(0);
        ParcelWriter.finishObject(parcel, start);
        parcel.setDataPosition(0);
        new ParcelableCreator(13).createFromParcel(parcel);
    }
}
