/*
 * Stand-in for DBFlow 2.x, which no registry here serves: only what this app calls, on Android's
 * SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The WHERE and ORDER BY of a select, or of an update when it has a SET condition.
 */
public class Where<T extends Model> {
    private final Class<T> table;
    private final Condition set;
    private String where;
    private Object whereValue;
    private String orderBy;

    Where(Class<T> table, Condition set) {
        this.table = table;
        this.set = set;
    }

    /**
     * The SQL text goes in as it is.
     */
    public Where<T> where(String where) {
        this.where = where;
        return this;
    }

    public Where<T> where(Condition condition) {
        where = condition.toSql();
        whereValue = condition.getValue();
        return this;
    }

    public Where<T> orderBy(Boolean ascending, String column) {
        orderBy = column + (ascending ? " ASC" : " DESC");
        return this;
    }

    /**
     * Each row that the select finds, loaded into a new model.
     */
    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        Cursor cursor = FlowManager.getWritableDatabaseForTable(table)
                .query(adapter.getTableName(), null, where, null, null, null, orderBy);
        List<T> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                rows.add(model);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /**
     * Runs the update, its values bound as parameters.
     */
    public void queryClose() {
        String sql = "UPDATE `" + FlowManager.getModelAdapter(table).getTableName() + "` SET "
                + set.toSql() + " WHERE " + where;
        FlowManager.getWritableDatabaseForTable(table).execSQL(sql, new Object[] {set.getValue(), whereValue});
    }
}
