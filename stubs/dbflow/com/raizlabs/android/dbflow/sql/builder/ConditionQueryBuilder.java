/*
 * Stand-in for DBFlow 2.x, which no registry here serves: only what this app calls, on Android's
 * SQLite.
 */
package com.raizlabs.android.dbflow.sql.builder;

import com.raizlabs.android.dbflow.structure.Model;

/**
 * The conditions that pick a model's rows; the adapters build it, nothing here reads it.
 */
public class ConditionQueryBuilder<T extends Model> {

    /**
     * Drops its arguments; DBFlow's builder keeps them to build SQL.
     */
    public ConditionQueryBuilder(Class<T> table, Condition... conditions) {
    }
}
