/*
 * Drives the whole app in-process under Robolectric. start launches it through the package's
 * launcher intent, waits for the splash to start the next screen, runs the fetch service that
 * screen queues against a separately run notices server, and prints the notifications posted. It
 * then opens the notices screen, printing each screen's visible text. The static helpers keep the
 * required order: register the startup sound before a launch, start the server before any fetch,
 * and idle the main looper after each step.
 */
package zw.gov.psc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import zw.gov.psc.model.ApiConnector;

/**
 * The start: `mvn test -Dtest=StartApp` runs the app under Robolectric, its host here, from its
 * launcher, with the notices stand-in serving stubs/notices-server/notices.json, and prints each
 * screen that it reaches. Surefire does not run it by default. It does only the host's part; its
 * helpers serve the tests too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This must come before the launch, because the splash plays this sound.
        registerStartupSound(app);
        Process server = startNoticesServer(new File("stubs/notices-server/notices.json"));
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = open(launch);
            print(splash);
            // The splash starts the next screen later, so that intent is polled for rather than
            // read at once.
            Activity home = open(awaitNextStartedActivity(splash, 10));
            print(home);

            // Robolectric records the service the home screen started without running it, so
            // runService runs it here.
            runService(shadowOf(app).getNextStartedService());
            // Lists whatever the service posted; when nothing was fetched, the loop prints
            // nothing.
            for (Notification notification : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                System.out.println("notification: " + notification.extras.get(Notification.EXTRA_TITLE)
                        + " - " + notification.extras.get(Notification.EXTRA_TEXT));
            }

            home.findViewById(R.id.noticesButton).performClick();
            // getNextStartedActivity consumes the intent that the click queued.
            print(open(shadowOf(home).getNextStartedActivity()));
        } finally {
            // Runs even when a step throws, so no server process outlives the run.
            server.destroy();
        }
    }

    /** The host's part: Robolectric's media player plays only the sources registered with it. */
    public static void registerStartupSound(Context context) {
        // MediaInfo(300, 0) gives the source a 300 ms duration with no preparation delay under the
        // shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context,
                Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.startup)),
                new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Starts the notices stand-in on a free port and points the app's setting at it. */
    public static Process startNoticesServer(File notices) throws Exception {
        // Runs the server's single source file with the current JDK's java executable; the
        // trailing 0 asks for a free port, and the server's error output goes to this process's
        // stderr.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/notices-server/NoticesServer.java", notices.getPath(), "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks until the server prints its first line, which is taken as its URL; if the server
        // exits first, readLine returns null and setProperty throws.
        String url = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        System.setProperty(ApiConnector.URL_PROPERTY, url);
        return server;
    }

    /** Creates, starts and shows the activity that the intent names. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, and the named class must be an Activity, or asSubclass
        // throws ClassCastException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create and resume, then makes the activity visible.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the tasks already due on the main looper, which Robolectric's paused looper would
        // otherwise hold back.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs a started service's start command, and the main thread's posts, until it stops itself. */
    public static Service runService(Intent intent) throws Exception {
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        // startCommand(0, 1) passes no flags and start id 1, the id the loop below waits for in
        // stopSelf.
        Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        // Polls every 20 ms for up to 10 s, idling the main looper on each pass so that work the
        // service posted to the main thread can run.
        for (long end = System.currentTimeMillis() + 10000; shadowOf(service).getStopSelfId() != 1; Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the service did not stop itself");
            shadowOf(Looper.getMainLooper()).idle();
        }
        return service;
    }

    /** Waits for the AsyncTasks queued so far, then runs what they posted to the main thread. */
    public static void awaitAsyncTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs its tasks one at a time in queue order, so this countdown runs only
        // after every task queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        if (!done.await(10, TimeUnit.SECONDS)) throw new AssertionError("AsyncTasks still running");
        // Then delivers onPostExecute and any other posts those tasks made.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that this one starts, waited for up to the given seconds. */
    public static Intent awaitNextStartedActivity(Activity activity, int seconds) throws InterruptedException {
        // Checks every 50 ms, and seconds * 1000L is computed in long so it cannot overflow int.
        for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; Thread.sleep(50)) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("no activity started in " + seconds + " s");
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        // Walks down from the decor view so the action bar title prints along with the content.
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Views that are GONE or INVISIBLE are skipped together with their whole subtrees.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons extend TextView, so their labels print here too.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ListView) {
            ListAdapter rows = ((ListView) view).getAdapter();
            // Rows are built from the adapter with no recycled view, so every row prints whether
            // or not the list laid it out. A ListView is also a ViewGroup, so this branch must be
            // tested before the next one.
            for (int i = 0; i < rows.getCount(); i++) print(rows.getView(i, null, (ViewGroup) view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
