/*
 * Runs Fetch_Service against a notices server started by StartApp, which serves JSON written to a
 * temporary file. It then reads back what the service stored and the notification it posted. One
 * test serves two notices and checks each stored column and the notification. The other kills the
 * server before the run and expects nothing stored and no notification.
 */
package zw.gov.psc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zw.gov.psc.R;
import zw.gov.psc.StartApp;
import zw.gov.psc.adapter.DBAdapter;
import zw.gov.psc.app.NoticesActivity;

@RunWith(RobolectricTestRunner.class)
public class Fetch_ServiceTest {
    /**
     * TemporaryFolder deletes the served file after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    private Process serve(String notices) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), notices.getBytes("UTF-8"));
        return StartApp.startNoticesServer(file);
    }

    private Cursor storedNotices() {
        // Opens a fresh DBAdapter on each call and reads every stored notice.
        return new DBAdapter(app).open().getAllNoticesRows();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void storesEachFetchedNoticeAndNotifiesBeforeItStops() throws Exception {
        Process server = serve("[{\"ID\": \"N-5\", \"REF_NO\": \"R-105\", \"SUBJECT\": \"Exams\", \"MESSAGE\": \"Dates out\","
                + " \"URGENT\": \"No\", \"DATE_CREATED\": \"2026-03-05\"},"
                + " {\"ID\": \"N-6\", \"REF_NO\": \"R-106\", \"SUBJECT\": \"Closure\", \"MESSAGE\": \"Offices shut\","
                + " \"URGENT\": \"Urgent\", \"DATE_CREATED\": \"2026-11-20\"}]");
        try {
            // Returns only after the service stops itself, so the server must stay up until then
            // and is destroyed afterwards.
            StartApp.runService(new Intent(app, Fetch_Service.class));
        } finally {
            server.destroy();
        }

        Cursor rows = storedNotices();
        assertEquals(2, rows.getCount());
        // Expected rows, newest first: marker, reference number, subject, date and icon. The
        // marker and reference number are the numeric parts of ID and REF_NO, so "N-6" and "R-106"
        // become 6 and 106. DATE_CREATED's year-month-day form becomes day, short month name and
        // year. URGENT "Urgent" gives the urgent icon and "No" gives infogreen.
        Object[][] expected = {{6, 106L, "Closure", "20-Nov-2026", R.drawable.urgent}, {5, 105L, "Exams", "05-Mar-2026", R.drawable.infogreen}};
        for (Object[] notice : expected) {
            // Starting before the first row, each moveToNext steps to the next row in turn.
            rows.moveToNext();
            assertEquals(notice[0], rows.getInt(DBAdapter.COL_MSG_MARKER));
            assertEquals(notice[1], rows.getLong(DBAdapter.COL_REF_NO));
            assertEquals(notice[2], rows.getString(DBAdapter.COL_SUBJECT));
            assertEquals(notice[3], rows.getString(DBAdapter.COL_DATE));
            assertEquals(notice[4], rows.getInt(DBAdapter.COL_ICON));
            assertEquals(R.drawable.unread, rows.getInt(DBAdapter.COL_READ_STATUS));
        }
        rows.close();

        // The service posts under id 1234; the notification's title is the Closure notice's
        // subject, and its content intent opens NoticesActivity.
        Notification posted = shadowOf(notifications()).getNotification(1234);
        assertEquals("Closure", posted.extras.getString(Notification.EXTRA_TITLE));
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NoticesActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void withNoServerStoresNothing() throws Exception {
        // Waits until the process has exited, so the address that startNoticesServer set points at
        // no server and ApiConnector returns null.
        serve("[]").destroyForcibly().waitFor();
        // runService still requires the service to stop itself after the failed fetch.
        StartApp.runService(new Intent(app, Fetch_Service.class));
        Cursor rows = storedNotices();
        assertEquals(0, rows.getCount());
        rows.close();
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
