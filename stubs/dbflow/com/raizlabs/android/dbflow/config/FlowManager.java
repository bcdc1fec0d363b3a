/*
 * Stand-in for DBFlow 2.x, which no registry here serves: only what this app calls, on Android's
 * SQLite.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the database that a model's @Table names and creates the model's table on first use.
 */
public class FlowManager {
    private static Context context;
    private static final Map<String, SQLiteDatabase> databases = new HashMap<>();
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    /**
     * Takes the application's context; databases opened for an earlier one are closed.
     */
    public static synchronized void init(Context context) {
        for (SQLiteDatabase db : databases.values()) {
            db.close();
        }
        databases.clear();
        adapters.clear();
        FlowManager.context = context;
    }

    /**
     * The adapter is the class named as the model with $Adapter after it.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends Model> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(table);
        if (adapter == null) {
            try {
                adapter = (ModelAdapter<T>) Class.forName(table.getName() + "$Adapter")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No adapter for " + table, e);
            }
            // The table is created when its adapter is first fetched, whereas DBFlow creates all
            // of a database's tables when it opens that database.
            getDatabase(table).execSQL(adapter.getCreationQuery());
            adapters.put(table, adapter);
        }
        return adapter;
    }

    public static synchronized SQLiteDatabase getWritableDatabaseForTable(Class<? extends Model> table) {
        getModelAdapter(table);
        return getDatabase(table);
    }

    private static SQLiteDatabase getDatabase(Class<?> table) {
        String name = table.getAnnotation(Table.class).databaseName();
        SQLiteDatabase db = databases.get(name);
        if (db == null) {
            // No @Database version is read, so no upgrade or migration runs, unlike DBFlow.
            db = context.openOrCreateDatabase(name + ".db", Context.MODE_PRIVATE, null);
            databases.put(name, db);
        }
        return db;
    }
}
