/*
 * Downloads the notices as one JSON array over HTTP. getAllNotices reads the server address from a
 * system property on every call, buffers the whole response body in memory and parses it as UTF-8
 * JSON. Any failure is logged and becomes null, so callers must check for null rather than catch.
 */
package zw.gov.psc.model;

import android.util.Log;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the notices from the notices server, whose address is the system property
 * psc.notices.url (this machine's port 8080 when it is not set).
 */
public class ApiConnector {
    public static final String URL_PROPERTY = "psc.notices.url";

    /**
     * The server's JSON array of notices, or null when it cannot be had.
     */
    public JSONArray getAllNotices() {
        try {
            // The property is read per call and not cached, so a value set after the class loads,
            // as the tests do, takes effect on the next fetch.
            URL url = new URL(System.getProperty(URL_PROPERTY, "http://localhost:8080/notices"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                // getInputStream throws for an error status, so a non-success reply also ends in
                // the catch and returns null.
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads in 4096-byte chunks until read returns -1 at end of stream; n is the
                // number of bytes that read filled.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // A body that is not a JSON array, such as a JSON object, throws here and also
                // yields null.
                return new JSONArray(body.toString("UTF-8"));
            } finally {
                // Runs both after the return and after any exception.
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("ApiConnector", "Error fetching notices " + e);
            return null;
        }
    }
}
