/*
 * Fetches notices from ApiConnector, stores each one in the local database and raises a
 * notification for it. Each start request spawns a Fetch_Thread, which only posts work to the main
 * looper so that GetAllNoticesTask is created and executed there. The task loads the JSON array
 * off the main thread, then hands it to storeNotices in onPostExecute and stops the service for
 * that start id. storeNotices opens a fresh DBAdapter per record through openDB and closes it
 * afterwards, so noticesDB is usable only between openDB and closeDB.
 */
package zw.gov.psc.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.NotificationCompat;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import zw.gov.psc.R;
import zw.gov.psc.adapter.DBAdapter;
import zw.gov.psc.model.ApiConnector;

/**
 * Started-only service: each start request has all notices fetched in the background, then stores
 * each one and posts a notification for it.
 */
public class Fetch_Service extends Service
{
    /**
     * Reassigned by openDB for every record and closed by closeDB; it holds no open connection
     * outside that window.
     */
    DBAdapter noticesDB;
    @Override
    public void onCreate()
    {

        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {

        // The start id travels with the thread and task so the matching stopSelf(int) can tell
        // whether this request is still the latest one.
        Thread thread = new Thread(new Fetch_Thread(startId));
        thread.start();

        // START_STICKY asks the system to recreate the service if it is killed while started.
        return START_STICKY;
    }

    @Override
    public void onDestroy()
    {

        super.onDestroy();
        this.stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent)
    {
        // Binding is refused; the service is driven only through start requests.
        return null;
    }

    final class Fetch_Thread implements Runnable
    {
        int service_id;

        Fetch_Thread(int service_id)
        {
            this.service_id = service_id;
        }

        @Override
        public void run()
        {
            // An AsyncTask is started on the main thread; it stops the service once it is done.
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    new GetAllNoticesTask(service_id).execute(new ApiConnector());
                }
            });
        }
    }

    public void storeNotices(JSONArray Jarray)
    {
        String JSid = "";
        String JSrefno = "";
        String JSsubject = "";
        String JSmessage = "";
        String JSurgent = "";
        String JSdate = "";

        try
        {

            // A record that fails to parse or store is logged and skipped. A null array is caught
            // and logged by the outer try.
            for (int i = 0; i < Jarray.length(); i++)
            try
            {

                JSONObject Jasonobject = Jarray.getJSONObject(i);

                // Retrive JSON Objects
                JSid = Jasonobject.getString("ID");
                JSrefno = Jasonobject.getString("REF_NO");
                JSsubject = Jasonobject.getString("SUBJECT");
                JSmessage = Jasonobject.getString("MESSAGE");
                JSurgent = Jasonobject.getString("URGENT");
                JSdate = Jasonobject.getString("DATE_CREATED");

                // Non-digits are stripped before parsing, so an ID like "N-042" becomes 42; an ID
                // with no digits, or too many for an int, throws and the record is skipped. The
                // reference number goes the same way but into a long.
                int id = Integer.parseInt(JSid.replaceAll("[\\D]", ""));
                long intRef = Long.parseLong(JSrefno.replaceAll("[\\D]", ""));

                // Every stored notice starts with the unread icon; the info icon switches to
                // urgent only on an exact, case-sensitive match of "Urgent".
                int readIcon = R.drawable.unread;
                int infoIcon = R.drawable.infogreen;

                if (JSurgent.equals("Urgent"))
                {
                    infoIcon = R.drawable.urgent;
                }

                // Show registered date in a proper Date format
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // The input must be yyyy-MM-dd or the record is skipped before anything is stored;
                // the output month is an abbreviated name in the device's default locale.
                Date newDate = format.parse(JSdate);

                format = new SimpleDateFormat("dd-MMM-yyyy");
                String noticeDate = format.format(newDate);

                // The finally block closes this record's connection even when the insert or the
                // notification throws.
                openDB();
                try
                {
                    //creating a record in our Database
                    noticesDB.insertNoticeRow(id, intRef, JSsubject, JSmessage, noticeDate, infoIcon, readIcon);

                    // Runs after the insert, so if the notification fails the row is kept but no
                    // notification appears.
                    showNotification(JSsubject,JSmessage);
                } finally
                {
                    closeDB();
                }

            } catch (Exception e)
            {
                Log.e("log_tag", "Error parsing data " + e.toString());
            }
        } catch (Exception e)
        {
            Log.e("log_tag", "Error parsing data " + e.toString());
        }
    }

    private class GetAllNoticesTask extends AsyncTask<ApiConnector, Long, JSONArray>
    {
        int service_id;

        GetAllNoticesTask(int service_id)
        {
            this.service_id = service_id;
        }

        @Override
        protected JSONArray doInBackground(ApiConnector... params)
        {

            // Only the first connector given to execute is used; a null result still flows on to
            // storeNotices.
            return params[0].getAllNotices();
        }

        @Override
        protected void onPostExecute(JSONArray jsonArray)
        {

            // onPostExecute runs on the main thread, so all parsing and database writes in
            // storeNotices happen there.
            storeNotices(jsonArray);
            // stopSelf(int) stops the service only if no later start request has arrived.
            stopSelf(service_id);
        }
    }

    private void openDB()
    {

        noticesDB = new DBAdapter(this);
        noticesDB.open();
    }

    private void closeDB()
    {

        noticesDB.close();
    }

    public void showNotification(String title, String text) throws ClassNotFoundException
    {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setTicker("NEW Notice...!!!");
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(getNotificationIcon());
        builder.setAutoCancel(true);


        // The activity class is looked up by name at run time; a ClassNotFoundException reaches
        // storeNotices, which logs it.
        Class noticesActivity = Class.forName("zw.gov.psc.app.NoticesActivity");
        Intent intent = new Intent(this, noticesActivity);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();

        NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

        // The fixed id 1234 makes each new notice replace the previous notification instead of
        // adding another.
        notificationManager.notify(1234, notification);
    }

    private int getNotificationIcon() {
        int icon = R.drawable.ic_psc_notification;
        // From Lollipop onward a different small icon is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icon = R.drawable.ic_stat_name;
        }
        return icon;
    }

}
