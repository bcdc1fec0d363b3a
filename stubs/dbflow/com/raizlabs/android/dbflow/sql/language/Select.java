/*
 * Stand-in for DBFlow 2.x, which no registry here serves: only what this app calls, on Android's
 * SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.Model;

/**
 * SELECT * FROM a model's table.
 */
public class Select {

    public <T extends Model> Where<T> from(Class<T> table) {
        return new Where<>(table, null);
    }
}
