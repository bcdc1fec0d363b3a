/*
 * Shows one of five information texts about the commission in a single text view, using a Cambria
 * font loaded from assets. AboutUsMenuActivity picks which text to show through the "SET_CONTENT"
 * intent extra. Each helper sets the text and the action bar title, and some also change the
 * styling.
 */
package zw.gov.psc.app;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import zw.gov.psc.R;

public class AboutUsActivity extends AppCompatActivity {

    String menuContent;


    @Bind(R.id.infoTextView) TextView infoTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/cambria.ttf");
        infoTextView.setTypeface(typeFace);

        // Get Intent data
        menuContent = getIntent().getStringExtra("SET_CONTENT");

        // The extra must be present, since a missing one gives null and equals would throw; an
        // unrecognised value leaves the text view empty and the title unchanged.
        if (menuContent.equals("our_vision")) {
            vision();
        } else if (menuContent.equals("our_mission")) {
            mission();
        } else if (menuContent.equals("our_values")) {
            theValues();
        } else if (menuContent.equals("structure")) {
            structure();
        } else if (menuContent.equals("charter")) {
            charter();
        }
    }

    //get the vision of the commission
    private void vision() {
        SpannableString spanString = new SpannableString(getResources().getString(R.string.the_vision));
            // Both spans cover the whole string, so the vision text shows bold and italic at once.
            spanString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spanString.length(), 0);
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString.length(), 0);

        infoTextView.setText(spanString);
        infoTextView.setTextColor(getResources().getColor(R.color.green));
        getSupportActionBar().setTitle("Our Vision");
    }

    //get the mission of the commission
    private void mission() {
        infoTextView.setText(getResources().getString(R.string.the_mission));
        getSupportActionBar().setTitle("Our Mission");
    }

    //get the values of the commission
    private void theValues() {
        infoTextView.setText(getResources().getString(R.string.the_values));
        getSupportActionBar().setTitle("Our Values");
    }

    //get the structure of the commission
    private void structure() {
        infoTextView.setText(getResources().getString(R.string.the_structure));
        // Only the structure text is forced to left alignment; the other texts keep the layout's
        // gravity.
        infoTextView.setGravity(Gravity.LEFT);
        getSupportActionBar().setTitle("The Structure");
    }

    //get the charter of the commission
    private void charter() {
        infoTextView.setText(getResources().getString(R.string.the_charter));
        getSupportActionBar().setTitle("Client Charter");
        // Only the vision and charter texts set their own colour; the others keep the layout's
        // default.
        infoTextView.setTextColor(getResources().getColor(R.color.black));
    }
}
