/*
 * Stand-in for DBFlow 2.x, which no registry here serves: only what this app calls, on Android's
 * SQLite.
 */
package com.raizlabs.android.dbflow.sql.builder;

/**
 * column = value, with the value bound as a parameter.
 */
public class Condition {
    final String column;
    Object value;

    private Condition(String column) {
        this.column = column;
    }

    public static Condition column(String column) {
        return new Condition(column);
    }

    public Condition is(Object value) {
        this.value = value;
        return this;
    }

    public Condition eq(Object value) {
        return is(value);
    }

    /**
     * The SQL text, with ? for the value.
     */
    public String toSql() {
        return "`" + column + "` = ?";
    }

    public Object getValue() {
        return value;
    }
}
