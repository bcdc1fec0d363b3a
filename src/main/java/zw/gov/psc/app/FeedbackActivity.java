/*
 * Starts an activity whose onCreate sets no content view, so it shows no layout.
 */
package zw.gov.psc.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
