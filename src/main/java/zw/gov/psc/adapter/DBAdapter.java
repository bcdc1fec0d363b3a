/*
 * Stores notices in a local SQLite database named PSC_DB. A nested SQLiteOpenHelper creates
 * NoticesTable and LastNoticeTable on first open, and drops and recreates both when
 * DATABASE_VERSION rises. Callers construct the adapter and call open() to get the writable handle
 * kept in db. They then insert, query, update or delete rows, and finish with close(). The row
 * methods other than getAllNoticesRows work through db, so open() must come first. Cursors handed
 * back stay open and the caller must close them.
 */
package zw.gov.psc.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Operations on tables like opening and closing a Connection, inserting, deleting rows
 * from the tables
 *
 */
public class DBAdapter {
    /**************************************************************************************
     * Global Declarations
     **************************************************************************************/

    public static final String KEY_ROWID    ="_id";
    public static final String KEY_REF_NO   = "REFERENCE";
    public static final String KEY_MSG_MARKER =  "MSG_MARKER";
    public static final String KEY_SUBJECT  = "SUBJECT";
    public static final String KEY_MESSAGE  = "MESSAGE";
    public static final String KEY_DATE     = "DATE";
    public static final String KEY_ICON     = "ICON";
    public static final String KEY_READ_STATUS = "READ_STATUS";

    /**
     * Projection used by getNoticesRow; columns in a cursor from that query follow this array's
     * order, with MSG_MARKER at index 0 and _id at index 1.
     */
    public static final String[] ALL_NOTICES_KEYS = new String[] {KEY_MSG_MARKER, KEY_ROWID,
                                                                  KEY_REF_NO, KEY_SUBJECT,
                                                                  KEY_MESSAGE, KEY_DATE,
                                                                  KEY_ICON, KEY_READ_STATUS};

    /**
     * Projection naming the two columns of LastNoticeTable.
     */
    public static final String[] ALL_LAST_NOTICE_KEYS = new String[] { KEY_ROWID, KEY_MSG_MARKER};

    //COLUMN ID's
    public static final int COL_REF_NO = 2;
    /**
     * These indices follow the column order of NOTICES_CREATE_SQL, where _id is 0, which is the
     * order the SELECT * in getAllNoticesRows returns.
     */
    public static final int COL_MSG_MARKER = 1;
    public static final int COL_DATE = 5;
    public static final int COL_SUBJECT = 3;
    public static final int COL_MESSAGE = 4;
    public static final int COL_ICON = 6;
    public static final int COL_READ_STATUS = 7;

    // DB Fields
    public static final String DATABASE_NAME   = "PSC_DB";
    /**
     * Raising this number makes the helper run onUpgrade on the next open, which wipes every
     * stored notice.
     */
    public static final int DATABASE_VERSION   = 1;
    public static final String tblNotices       = "NoticesTable";
    public static final String tblLastNotice    = "LastNoticeTable";

    // Log TAG
    private static final String TAG     = "DBAdapter";

    // SQL to Create NoticesTable
    private static final String NOTICES_CREATE_SQL = "CREATE TABLE " + tblNotices + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT , " +
                "MSG_MARKER INTEGER UNIQUE, " +
                "REFERENCE INTEGER NOT NULL, " +
                "SUBJECT TEXT NOT NULL, " +
                "MESSAGE TEXT NOT NULL, " +
                "DATE TEXT NOT NULL, " +
                "ICON INTEGER NOT NULL, " +
                "READ_STATUS INTEGER NOT NULL  );";

    // SQL to create LastNotice Table
    private static final String LAST_NOTICE_CREATE_SQL = "CREATE TABLE " + tblLastNotice + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "MSG_MARKER INTEGER NOT NULL );";

    // Context of application which uses the DB
    private final Context context;

    /**
     * Owns the connection; building it does not open the file, which happens in open() or
     * getAllNoticesRows.
     */
    private DatabaseHelper DBHelper;
    /**
     * Stays null until open() is called.
     */
    private SQLiteDatabase db;

    public DBAdapter(Context ctx){
        this.context    = ctx;
        DBHelper        = new DatabaseHelper(context);
    }

    /**************************************************************************************
     ** DatabaseHelper class definition
     **************************************************************************************/
    private static class DatabaseHelper extends SQLiteOpenHelper{
        DatabaseHelper(Context context){
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file does not exist yet, so both tables are created
            // together on first access.
            db.execSQL(NOTICES_CREATE_SQL);
            db.execSQL(LAST_NOTICE_CREATE_SQL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading application's database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data!");
        /*
         * Upgrading database
         */
            db.execSQL("DROP TABLE IF EXISTS " + tblNotices);
            db.execSQL("DROP TABLE IF EXISTS " + tblLastNotice);
            // Both tables are dropped first because the CREATE statements lack IF NOT EXISTS and
            // would fail on a table that is still there.
            onCreate(db);
        }
    }


    /**************************************************************************************
     ** Opening/Closing of the Connection
     **************************************************************************************/
    public DBAdapter open() {
        // The first call creates or upgrades the database through DatabaseHelper before handing
        // back the handle.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    public void close(){
        // Closes the helper's open database, but the db field keeps its reference, so open() must
        // be called again before further row operations.
        DBHelper.close();
    }

    /**************************************************************************************
     ** Inserting a notice into db
     **************************************************************************************/
    public long insertNoticeRow(int msgMarker, long ref_no, String subject, String message,
                                String date, int image, int readStatus) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_REF_NO, ref_no);
        initialValues.put(KEY_MSG_MARKER, msgMarker);
        initialValues.put(KEY_SUBJECT, subject);
        initialValues.put(KEY_MESSAGE, message);
        initialValues.put(KEY_DATE, date);
        initialValues.put(KEY_ICON, image);
        initialValues.put(KEY_READ_STATUS, readStatus);
        // Returns the new _id, or -1 when SQLite rejects the row, for example a msgMarker already
        // stored (MSG_MARKER is UNIQUE) or a null subject, message or date (NOT NULL).
        return db.insert(tblNotices, null, initialValues);
    }


    /**************************************************************************************
     ** Deleting a particular row
     **************************************************************************************/
    public boolean deleteNoticesRow(long rowId) {
        // rowId is a long, so concatenation yields a plain numeric literal such as "_id=42".
        String where = KEY_ROWID + "=" + rowId;
        // delete reports how many rows it removed, so true means a row with that id existed.
        return db.delete(tblNotices, where, null) != 0;
    }

    /**************************************************************************************
     ** Delete all the rows in the table
     **************************************************************************************/
    public void deleteAllNotices() {
        // Removes rows one at a time, in the _id-descending order of getAllNoticesRows, and needs
        // open() to have been called, since deleteNoticesRow uses db.
        Cursor c = getAllNoticesRows();
        int rowIdColumn = c.getColumnIndexOrThrow(KEY_ROWID);
        // On an empty table moveToFirst is false and nothing is deleted.
        if (c.moveToFirst()) {
            do {
                deleteNoticesRow(c.getLong(rowIdColumn));
            } while (c.moveToNext());
        }
        c.close();
    }

    /**************************************************************************************
     ** Return all data from db
     **************************************************************************************/
    public Cursor getAllNoticesRows() {
        String query = "SELECT * FROM " + tblNotices + " ORDER BY _id DESC;";
        // This local handle shadows the field, so this query works even before open() is called.
        SQLiteDatabase db = this.DBHelper.getReadableDatabase();
        return db.rawQuery(query, null);
    }

    /**************************************************************************************
     ** Return a particular row from the table based on the ID
     **************************************************************************************/
    public Cursor getNoticesRow(long rowId) {
        String where = KEY_ROWID + "=" + rowId;
        // Because _id is the primary key, this distinct query yields at most one row.
        Cursor c = db.query(true, tblNotices, ALL_NOTICES_KEYS,
                where, null, null, null, null, null);
        if (c != null) {
            // Positions the cursor on the match; when no row has that id the cursor is empty and
            // moveToFirst returns false, so callers must check before reading.
            c.moveToFirst();
        }
        return c;
    }

    /**************************************************************************************
     ** Update a particiular row
     **************************************************************************************/
    public boolean updateRow(long rowID, int readStatus){
        // Only READ_STATUS is rewritten; the result is true only if a row with that id exists.
        String where = KEY_ROWID + " = " + rowID;
        ContentValues newValues = new ContentValues();
        newValues.put(KEY_READ_STATUS, readStatus);
        return db.update(tblNotices, newValues, where, null) != 0;
    }

}
