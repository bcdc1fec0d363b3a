/*
 * Saves districts, opens the contact screen and checks its grid. The grid lists districts sorted
 * by name, the toolbar search filters it, and tapping a cell starts DistrictInfoActivity with that
 * district's name. Cells are built from the grid's adapter and read by their label. The save
 * helper is shared with DistrictInfoActivityTest and DBTest.
 */
package zw.gov.psc.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zw.gov.psc.R;
import zw.gov.psc.StartApp;
import zw.gov.psc.model.District;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    /**
     * The given fields map by position onto the twelve address, telephone and fax fields in the
     * order assigned below; missing trailing fields become empty strings, and any past the twelfth
     * are ignored. The district is saved, so screens and DB queries can find it.
     */
    public static District save(String name, String... fields) {
        District district = new District();
        district.name = name;
        List<String> values = new ArrayList<>(Arrays.asList(fields));
        while (values.size() < 12) values.add("");
        district.physicalAddress1 = values.get(0);
        district.physicalAddress2 = values.get(1);
        district.physicalAddress3 = values.get(2);
        district.physicalAddressCity = values.get(3);
        district.postalAddress1 = values.get(4);
        district.postalAddress2 = values.get(5);
        district.postalAddressCity = values.get(6);
        district.telephone1 = values.get(7);
        district.telephone2 = values.get(8);
        district.telephone3 = values.get(9);
        district.telephone4 = values.get(10);
        district.fax = values.get(11);
        district.save();
        return district;
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        ListAdapter cells = grid.getAdapter();
        for (int i = 0; i < cells.getCount(); i++) {
            // Each cell is built fresh through getView with no recycled view, so every cell is
            // read whatever the grid has laid out.
            names.add(((TextView) cells.getView(i, null, grid).findViewById(R.id.iconTextView)).getText().toString());
        }
        return names;
    }

    @Test
    public void gridListsDistrictsByNameSearchNarrowsItAndATapOpensTheDistrict() throws Exception {
        // Saved out of alphabetical order, so the assertion below shows that the grid sorts by
        // name.
        save("Mutare Office");
        save("Bulawayo Office");
        save("Gweru Office");
        ContactUsActivity contact = (ContactUsActivity) StartApp.open(new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class));
        GridView grid = (GridView) contact.findViewById(R.id.districtGridView);
        assertEquals(Arrays.asList("Bulawayo Office", "Gweru Office", "Mutare Office"), names(grid));

        Toolbar bar = (Toolbar) contact.findViewById(android.support.v7.appcompat.R.id.action_bar);
        SearchView search = (SearchView) bar.getMenu().findItem(R.id.districtsSearchView).getActionView();
        // false only sets the text without submitting it, yet the grid narrows, so filtering
        // follows the typed text. "wer" occurs inside only one name, which shows the match is by
        // substring.
        search.setQuery("wer", false);
        assertEquals(Arrays.asList("Gweru Office"), names(grid));
        search.setQuery("Harare", false);
        assertEquals(0, grid.getAdapter().getCount());
        // Clearing the query restores all three districts.
        search.setQuery("", false);
        assertEquals(3, grid.getAdapter().getCount());

        // In the restored, sorted list, position 2 is Mutare Office.
        View cell = grid.getAdapter().getView(2, null, grid);
        // The click goes to the detached cell itself, so the listener that opens the district must
        // be set on each cell rather than on the grid.
        cell.performClick();
        Intent next = shadowOf(contact).getNextStartedActivity();
        assertEquals(DistrictInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Mutare Office", next.getStringExtra("DISTRICT_NAME"));
    }
}
