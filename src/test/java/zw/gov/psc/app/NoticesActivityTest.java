/*
 * Stores two notices directly through DBAdapter, opens NoticesActivity, and checks every row that
 * the list's adapter builds: subject, date, message, icon and unread marker. Images are compared
 * by the resource id Robolectric records for each image view's drawable. A match shows that the
 * stored integer was bound as a drawable id.
 */
package zw.gov.psc.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zw.gov.psc.R;
import zw.gov.psc.adapter.DBAdapter;

@RunWith(RobolectricTestRunner.class)
public class NoticesActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int image(View row, int id) {
        // getCreatedFromResId gives the id of the resource the drawable was loaded from.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsStoredNoticesNewestFirst() {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
        db.insertNoticeRow(1, 11, "Older", "Old news", "01-Dec-2026", R.drawable.infogreen, R.drawable.unread);
        db.insertNoticeRow(2, 12, "Newer", "New news", "02-Dec-2026", R.drawable.urgent, R.drawable.unread);
        // Closed before the activity opens its own connection.
        db.close();

        NoticesActivity notices = Robolectric.buildActivity(NoticesActivity.class).setup().get();
        ListView list = (ListView) notices.findViewById(R.id.noticesListView);
        assertEquals(2, list.getAdapter().getCount());
        // The notice stored second, with the higher first argument and the later date, must come
        // first.
        String[][] expected = {{"Newer", "02-Dec-2026", "New news"}, {"Older", "01-Dec-2026", "Old news"}};
        int[] icons = {R.drawable.urgent, R.drawable.infogreen};
        for (int i = 0; i < expected.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(expected[i][0], text(row, R.id.subjectTextView));
            assertEquals(expected[i][1], text(row, R.id.dateTextView));
            assertEquals(expected[i][2], text(row, R.id.messageTextView));
            assertEquals(icons[i], image(row, R.id.iconImageView));
            assertEquals(R.drawable.unread, image(row, R.id.readStatusImageView));
        }
    }
}
