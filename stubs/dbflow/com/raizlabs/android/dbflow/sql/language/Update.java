/*
 * Stand-in for DBFlow 2.x, which no registry here serves: only what this app calls, on Android's
 * SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.structure.Model;

/**
 * UPDATE a model's table SET one column.
 */
public class Update<T extends Model> {
    private final Class<T> table;

    private Update(Class<T> table) {
        this.table = table;
    }

    public static <T extends Model> Update<T> table(Class<T> table) {
        return new Update<>(table);
    }

    public Where<T> set(Condition condition) {
        return new Where<>(table, condition);
    }
}
