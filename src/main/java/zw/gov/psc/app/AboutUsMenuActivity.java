/*
 * Shows the About Us menu. Each public method takes the clicked View, as a click handler does, and
 * opens AboutUsActivity with a key naming the section. The keys must match the strings
 * AboutUsActivity compares against.
 */
package zw.gov.psc.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import zw.gov.psc.R;

public class AboutUsMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us_menu);
    }

    public void vision(View view) {
        callIntent("our_vision");
    }

    public void mission(View view) {
        callIntent("our_mission");
    }

    public void values(View view) {
        callIntent("our_values");
    }

    public void structure(View view) {
        callIntent("structure");
    }

    public void charter(View view) {
        callIntent("charter");
    }

    private void callIntent(String content) {
        // Each call starts a new AboutUsActivity, so repeated taps stack separate screens.
        Intent intent = new Intent(getBaseContext(), AboutUsActivity.class);
        intent.putExtra("SET_CONTENT", content);
        startActivity(intent);
    }
}
