/*
 * Checks DBAdapter's notice table through one open connection: inserts, a refused duplicate,
 * reading one row by the id that insert returned, updating the read status, then deleting one row
 * and finally all of them.
 */
package zw.gov.psc.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

    @Test
    public void storesReadsUpdatesAndDeletesNotices() {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
        long first = db.insertNoticeRow(7, 1001, "First", "One", "01-Dec-2026", 10, 20);
        long second = db.insertNoticeRow(8, 1002, "Second", "Two", "02-Dec-2026", 11, 20);
        // The first argument repeats the first row's, so the insert is refused and returns -1;
        // that value must be unique.
        assertEquals(-1, db.insertNoticeRow(7, 1003, "Again", "Three", "03-Dec-2026", 10, 20));

        Cursor row = db.getNoticesRow(first);
        // getNoticesRow returns its cursor already on the row: column 0 holds the first argument,
        // and column 1 holds the id that insert returned.
        assertEquals(7, row.getInt(0));
        assertEquals(first, row.getLong(1));
        assertEquals("First", row.getString(DBAdapter.COL_SUBJECT));
        row.close();

        assertTrue(db.updateRow(first, 21));
        // No row has id 99, so nothing changes and updateRow returns false.
        assertFalse(db.updateRow(99, 21));
        row = db.getNoticesRow(first);
        assertEquals(21, row.getInt(DBAdapter.COL_READ_STATUS));
        row.close();

        assertTrue(db.deleteNoticesRow(second));
        // Deleting a row that is already gone returns false.
        assertFalse(db.deleteNoticesRow(second));
        Cursor all = db.getAllNoticesRows();
        assertEquals(1, all.getCount());
        all.close();
        db.deleteAllNotices();
        all = db.getAllNoticesRows();
        assertEquals(0, all.getCount());
        all.close();
        db.close();
    }
}
