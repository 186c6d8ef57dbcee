/*
 * Tests ParcelWriter's field headers on a Robolectric Parcel. Each header is two ints, a length
 * and then a field id. findKey uses those headers to reach a field, and copy uses them to bound a
 * child reader.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {

    /** Writes fields 1 and 2, then rewinds the parcel; returns where field 2's header starts. */
    private static int writeTwoFields(Parcel parcel) {
        // There is no closeBlock between the two fields. The later check that field 1's length
        // equals second shows that writeHeader(2) closes field 1.
        ParcelWriter writer = new ParcelWriter(parcel);
        writer.writeHeader(1);
        parcel.writeString("one");
        // This byte is both where field 1 ends and where field 2's header begins.
        int second = parcel.dataPosition();
        writer.writeHeader(2);
        parcel.writeString("two");
        writer.closeBlock();
        // Rewinding makes every reader below start at field 1's header.
        parcel.setDataPosition(0);
        return second;
    }

    @Test
    public void fieldsWrittenWithHeadersAreFoundAgainByKey() {
        Parcel parcel = Parcel.obtain();
        int second = writeTwoFields(parcel);
        // The length in each header counts the 8 header bytes too.
        assertEquals(second, parcel.readInt());
        assertEquals(1, parcel.readInt());
        parcel.setDataPosition(second);
        // Field 2 was closed by closeBlock, so its length runs to the end of the data.
        assertEquals(parcel.dataSize() - second, parcel.readInt());

        parcel.setDataPosition(0);
        ParcelWriter reader = new ParcelWriter(parcel);
        // findKey(2) must move past field 1 to reach field 2's body, which then reads as "two".
        assertTrue(reader.findKey(2));
        assertEquals("two", reader.readString());

        // The position is rewound because findKey moved it. An id that was never written gives
        // false.
        parcel.setDataPosition(0);
        assertFalse(new ParcelWriter(parcel).findKey(3));
    }

    @Test
    public void copyIsBoundedByTheFieldFoundLastElseByTheParent() {
        Parcel parcel = Parcel.obtain();
        int second = writeTwoFields(parcel);
        ParcelWriter reader = new ParcelWriter(parcel);
        // With no field found yet, the child takes the parent's bound, which is the whole data
        // size.
        assertEquals(parcel.dataSize(), ((ParcelWriter) reader.copy()).endPosition);

        assertTrue(reader.findKey(1));
        ParcelWriter child = (ParcelWriter) reader.copy();
        // 8 is field 1's two header ints, so the child spans only field 1's body, up to where
        // field 2 starts.
        assertEquals(8, child.startPosition);
        assertEquals(second, child.endPosition);
        assertEquals("one", child.readString());
    }
}
