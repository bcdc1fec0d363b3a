package zw.gov.psc.app;

import android.support.v7.app.AppCompatActivity;

public class TheCharter extends AppCompatActivity {
}
