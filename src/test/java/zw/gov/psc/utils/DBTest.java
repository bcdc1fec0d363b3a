/*
 * Exercises DB's query helpers on three saved districts: Alpha and Beta with fax F, and Gamma with
 * fax G, the fax being the last of the twelve fields that save takes. Lookups take comma-separated
 * columns, operators and values. Malformed arguments give null, while a well-formed query that
 * matches nothing gives an empty list.
 */
package zw.gov.psc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zw.gov.psc.model.District;

import static zw.gov.psc.app.ContactUsActivityTest.save;

@RunWith(RobolectricTestRunner.class)
public class DBTest {

    private static void assertNames(List<District> rows, String... names) {
        List<String> found = new ArrayList<>();
        for (District row : rows) found.add(row.name);
        assertEquals(Arrays.asList(names), found);
    }

    @Test
    public void queryHelpersFollowTheirRules() {
        District alpha = save("Alpha", "", "", "", "", "", "", "", "", "", "", "", "F");
        District beta = save("Beta", "", "", "", "", "", "", "", "", "", "", "", "F");
        save("Gamma", "", "", "", "", "", "", "", "", "", "", "", "G");

        // columns and values pair by position
        assertEquals("Beta", DB.findBy(District.class, "fax,name", "F,Beta").name);
        // No row has both fax G and name Beta, so the result is an empty list, not null.
        assertNames(DB.findAllBy(District.class, "fax,name", "G,Beta"));
        // a count mismatch or a null argument gives null
        assertNull(DB.findAllBy(District.class, "fax,name", "F"));
        assertNull(DB.findAllBy(District.class, "name", null));
        // Operators are counted too: a single operator for two columns gives null.
        assertNull(DB.findAllBy(District.class, "name,fax", ">=", "B,F"));
        // one operator per column
        assertNames(DB.findAllBy(District.class, "name,fax", ">=,=", "B,F"), "Beta");
        // both bounds count
        assertNames(DB.findAllBetween(District.class, "_id", new Date(alpha._id), new Date(beta._id)), "Alpha", "Beta");
        // With Alpha's and Beta's own ids as bounds, both rows are returned, so the range includes
        // its ends; a null bound gives null.
        assertNull(DB.findAllBetween(District.class, "_id", null, new Date(beta._id)));
        // order, and the first in it
        assertNames(DB.findAllByOrderBy(District.class, "fax", "F", "name", false), "Beta", "Alpha");
        // false sorts in descending order, so Beta comes before Alpha and findByOrderBy returns
        // Beta, the first row of that order.
        assertEquals("Beta", DB.findByOrderBy(District.class, "fax", "F", "name", false).name);
        // Descending by name over every row gives Gamma, Beta, Alpha.
        assertNames(DB.findAllOrderBy(District.class, "name", false), "Gamma", "Beta", "Alpha");

        // Sets fax to H only on rows named Alpha; Beta keeps F.
        DB.update(District.class, "fax", "H", "name", "Alpha");
        assertEquals("H", DB.findBy(District.class, "name", "Alpha").fax);
        assertEquals("F", DB.findBy(District.class, "name", "Beta").fax);
    }
}
