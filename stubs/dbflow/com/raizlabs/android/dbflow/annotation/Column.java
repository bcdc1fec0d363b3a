/*
 * Stand-in for DBFlow 2.x, which no registry here serves: only what this app calls, on Android's
 * SQLite.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Column {}
