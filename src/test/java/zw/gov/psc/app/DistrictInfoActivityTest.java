/*
 * Opens DistrictInfoActivity for a district saved through ContactUsActivityTest.save and checks
 * which fields it shows. A full district shows all twelve values and the fax icon. A sparse one
 * hides empty fields and the fields that depend on them. The open helper passes the name in the
 * DISTRICT_NAME extra.
 */
package zw.gov.psc.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zw.gov.psc.StartApp;

@RunWith(RobolectricTestRunner.class)
public class DistrictInfoActivityTest {

    private static DistrictInfoActivity open(String name) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistrictInfoActivity.class).putExtra("DISTRICT_NAME", name);
        return (DistrictInfoActivity) StartApp.open(intent);
    }

    private static void assertShown(String text, TextView view) {
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(text, view.getText().toString());
    }

    @Test
    public void showsEveryFieldOfAFullDistrict() throws Exception {
        ContactUsActivityTest.save("Full", "1 Road", "Block B", "Floor 2", "Town", "Box 1", "Post Office", "Post Town",
                "011", "012", "013", "014", "019");
        DistrictInfoActivity info = open("Full");
        // The title is "P.S.C. - " followed by the district name.
        assertEquals("P.S.C. - Full", info.getSupportActionBar().getTitle());
        TextView[] views = {info.physicalAddress1TextView, info.physicalAddress2TextView, info.physicalAddress3TextView,
                info.cityTextView, info.postalAddress1TextView, info.postalAddress2TextView, info.postalCityTextView,
                info.phone1TextView, info.phone2TextView, info.phone3TextView, info.phone4TextView, info.faxTextView};
        // Parallel to views, and in the same order as the fields passed to save.
        String[] texts = {"1 Road", "Block B", "Floor 2", "Town", "Box 1", "Post Office", "Post Town", "011", "012", "013", "014", "019"};
        for (int i = 0; i < views.length; i++) assertShown(texts[i], views[i]);
        assertEquals(View.VISIBLE, info.faxImageView.getVisibility());
    }

    @Test
    public void hidesEmptyFieldsByItsRules() throws Exception {
        // A second postal line or telephone alone stays hidden with an empty first one.
        ContactUsActivityTest.save("Sparse", "1 Road", "", "Floor 2", "Town", "", "Post Office", "Post Town",
                "", "012", "", "", "");
        DistrictInfoActivity info = open("Sparse");
        assertShown("1 Road", info.physicalAddress1TextView);
        assertShown("Floor 2", info.physicalAddress3TextView);
        // Expected hidden: the empty second physical line, and the whole postal block, including
        // the non-empty second line and city, because the first postal line is empty. Also the
        // whole phone block, including telephone two, because telephone one is empty, and the fax
        // line and icon because the fax is empty. The third physical line still shows, so the
        // physical lines hide independently.
        View[] hidden = {info.physicalAddress2TextView, info.postalAddressImageView, info.postalAddress1TextView,
                info.postalAddress2TextView, info.postalCityTextView, info.phoneImageView, info.phone1TextView,
                info.phone2TextView, info.phone3TextView, info.phone4TextView, info.faxImageView, info.faxTextView};
        // Hidden views are GONE, not INVISIBLE, so they take no space.
        for (View view : hidden) assertEquals(View.GONE, view.getVisibility());
    }
}
