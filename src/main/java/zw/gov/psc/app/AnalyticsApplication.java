/*
 * Initialises DBFlow once at application start, before any activity queries the database.
 */
package zw.gov.psc.app;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;

public class AnalyticsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this);
    }
}
