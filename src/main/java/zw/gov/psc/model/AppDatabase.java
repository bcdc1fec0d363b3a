/*
 * Declares the DBFlow database PSC_APP_DB at schema version 1, which District joins through NAME.
 */
package zw.gov.psc.model;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {
    public static final String NAME = "PSC_APP_DB";

    public static final int VERSION = 1;
}
