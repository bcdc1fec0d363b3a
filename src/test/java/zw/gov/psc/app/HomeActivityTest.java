/*
 * Builds HomeActivity and checks that creating it starts Fetch_Service and that each of the three
 * buttons starts its own screen; buttons and parts are parallel arrays.
 */
package zw.gov.psc.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zw.gov.psc.R;
import zw.gov.psc.services.Fetch_Service;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsTheFetchAndEachButtonOpensItsPart() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(Fetch_Service.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());

        int[] buttons = {R.id.aboutUsButton, R.id.contactUsButton, R.id.noticesButton};
        Class<?>[] parts = {AboutUsMenuActivity.class, ContactUsActivity.class, NoticesActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes each intent, so each check sees only the latest
            // click.
            assertEquals(parts[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
