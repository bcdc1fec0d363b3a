/*
 * Clicks each of the five About Us menu buttons in layout order and opens the section each one
 * starts. For every section it checks the SET_CONTENT key, the action bar title and the body text,
 * then the styling each section gives that text. keys, titles and texts are parallel arrays in the
 * buttons' order.
 */
package zw.gov.psc.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zw.gov.psc.R;
import zw.gov.psc.StartApp;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void eachMenuButtonOpensItsSectionWithItsTextTitleAndStyle() throws Exception {
        AboutUsMenuActivity menu = Robolectric.buildActivity(AboutUsMenuActivity.class).setup().get();
        // The content root's first child is the layout's root view, whose children are the menu
        // buttons in order.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        String[] keys = {"our_vision", "our_mission", "our_values", "structure", "charter"};
        String[] titles = {"Our Vision", "Our Mission", "Our Values", "The Structure", "Client Charter"};
        int[] texts = {R.string.the_vision, R.string.the_mission, R.string.the_values, R.string.the_structure, R.string.the_charter};
        TextView[] shown = new TextView[keys.length];

        for (int i = 0; i < keys.length; i++) {
            buttons.getChildAt(i).performClick();
            // getNextStartedActivity consumes each intent, so every pass sees only the intent from
            // its own click.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(keys[i], intent.getStringExtra("SET_CONTENT"));
            AboutUsActivity section = (AboutUsActivity) StartApp.open(intent);
            assertEquals(titles[i], section.getSupportActionBar().getTitle());
            shown[i] = section.infoTextView;
            // Compared as plain strings, because the shown text may carry style spans.
            assertEquals(section.getString(texts[i]), shown[i].getText().toString());
        }

        // The vision text carries at least two style spans: the first is italic and the second
        // bold.
        StyleSpan[] spans = ((Spanned) shown[0].getText()).getSpans(0, shown[0].length(), StyleSpan.class);
        assertEquals(Typeface.ITALIC, spans[0].getStyle());
        assertEquals(Typeface.BOLD, spans[1].getStyle());
        assertEquals(menu.getResources().getColor(R.color.green), shown[0].getCurrentTextColor());
        // Masking keeps only the horizontal bits, so any vertical gravity on the view cannot
        // affect the comparison.
        assertEquals(Gravity.CENTER_HORIZONTAL, shown[1].getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(Gravity.LEFT, shown[3].getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(menu.getResources().getColor(R.color.black), shown[4].getCurrentTextColor());
    }
}
