/*
 * Shows the home layout and starts Fetch_Service each time the screen is created. Its three click
 * handlers each open one screen through open, which builds an explicit intent for the given
 * activity class.
 */
package zw.gov.psc.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import zw.gov.psc.R;
import zw.gov.psc.services.Fetch_Service;

/**
 * The hub that SplashActivity opens: each button opens one part of the guide, and the notices
 * are fetched in the background.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Nothing else starts the service: each visit fetches the latest notices.
        startService(new Intent(this, Fetch_Service.class));
    }

    public void aboutUs(View view) {
        open(AboutUsMenuActivity.class);
    }

    public void contactUs(View view) {
        open(ContactUsActivity.class);
    }

    public void notices(View view) {
        open(NoticesActivity.class);
    }

    /**
     * The base context only supplies the package for the explicit intent; startActivity is still
     * called on this activity.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(getBaseContext(), screen));
    }
}
