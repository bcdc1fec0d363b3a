/*
 * Opens the notices database, reads every stored notice row through getAllNoticesRows, and binds
 * that cursor to the list with a SimpleCursorAdapter that maps five columns to five row views. The
 * adapter reads rows from the cursor as the list needs them, so the database and cursor stay open
 * for the activity's whole life and are closed only in onDestroy.
 */
package zw.gov.psc.app;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import zw.gov.psc.R;
import zw.gov.psc.adapter.DBAdapter;

/**
 * Lists the stored notices, newest first.
 */
public class NoticesActivity extends AppCompatActivity {
    DBAdapter noticesDB;
    Cursor notices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notices);

        noticesDB = new DBAdapter(this).open();
        notices = noticesDB.getAllNoticesRows();

        // The icons are stored as drawable ids, which the adapter shows as images.
        String[] from = {DBAdapter.KEY_ICON, DBAdapter.KEY_SUBJECT, DBAdapter.KEY_DATE,
                DBAdapter.KEY_MESSAGE, DBAdapter.KEY_READ_STATUS};
        // Paired with from by position, so the first column fills the first view, and so on; both
        // arrays must keep the same length and order.
        int[] to = {R.id.iconImageView, R.id.subjectTextView, R.id.dateTextView,
                R.id.messageTextView, R.id.readStatusImageView};
        ListView noticesListView = (ListView) findViewById(R.id.noticesListView);
        // Flags 0 registers no content observer on the cursor.
        noticesListView.setAdapter(new SimpleCursorAdapter(this, R.layout.notice_item, notices, from, to, 0));
    }

    @Override
    protected void onDestroy() {
        // Closes the cursor first, then the database it reads from.
        notices.close();
        noticesDB.close();
        super.onDestroy();
    }
}
