/*
 * Stand-in for DBFlow 2.x, which no registry here serves: only what this app calls, on Android's
 * SQLite.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Maps a model class to its table; the model's X$Adapter class fills it in.
 */
public abstract class ModelAdapter<T extends Model> {

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    protected abstract String getInsertStatementQuery();

    public abstract void bindToStatement(SQLiteStatement statement, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract boolean exists(T model);

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract void updateAutoIncrement(T model, long id);

    public abstract long getAutoIncrementingId(T model);

    public abstract String getAutoIncrementingColumnName();

    public abstract String getCreationQuery();

    public abstract T newInstance();

    /**
     * A stored model's row is updated by its auto-increment id; a new one is inserted and takes the
     * id that SQLite gives it.
     */
    public void save(T model) {
        SQLiteDatabase db = FlowManager.getWritableDatabaseForTable(getModelClass());
        if (exists(model)) {
            ContentValues values = new ContentValues();
            bindToContentValues(values, model);
            db.update(getTableName(), values, getAutoIncrementingColumnName() + " = ?",
                    new String[] {String.valueOf(getAutoIncrementingId(model))});
        } else {
            SQLiteStatement statement = db.compileStatement(getInsertStatementQuery());
            try {
                bindToStatement(statement, model);
                updateAutoIncrement(model, statement.executeInsert());
            } finally {
                statement.close();
            }
        }
    }
}
