/*
 * Launches the app twice through its launcher intent. The splash must seed one District per entry
 * of districts_array, without duplicates on the second launch, then start HomeActivity and finish.
 */
package zw.gov.psc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zw.gov.psc.R;
import zw.gov.psc.StartApp;
import zw.gov.psc.model.District;
import zw.gov.psc.utils.DB;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchSeedsEachDistrictOnceAndOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without this, the splash's startup sound has no registered source to play.
        StartApp.registerStartupSound(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String[] entries = app.getResources().getStringArray(R.array.districts_array);

        Activity first = StartApp.open(launch);
        // Seeding runs on AsyncTasks, so wait for them before counting.
        StartApp.awaitAsyncTasks();
        assertEquals(entries.length, DB.findAll(District.class).size());
        // Each array entry is comma-separated with the name first, so the first field, trimmed, is
        // the stored name.
        District sample = DB.findBy(District.class, "name", entries[0].split(",")[0].trim());
        assertEquals("", sample.postalAddress1);
        // peekNextStartedActivity does not consume the intent, so the later wait still sees the
        // start.
        assertNull("the splash stays up while it plays", shadowOf(first).peekNextStartedActivity());

        Activity second = StartApp.open(launch);
        StartApp.awaitAsyncTasks();
        assertEquals(entries.length, DB.findAll(District.class).size());

        for (Activity splash : new Activity[] {first, second}) {
            // Each splash must start Home within 10 s.
            Intent next = StartApp.awaitNextStartedActivity(splash, 10);
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }
}
