/*
 * Declares an activity that adds nothing to AppCompatActivity's default behaviour.
 */
package zw.gov.psc.app;

import android.support.v7.app.AppCompatActivity;

public class OurMission extends AppCompatActivity {
}
