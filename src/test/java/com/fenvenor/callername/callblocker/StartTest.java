/*
 * Checks the main screen after a normal start with one phone contact. It expects two tabs named
 * Contacts and Location, with the contact shown on the first. The dial pad button and the search
 * menu item each start their own screen, and each started intent's component class is checked by
 * name.
 */
package com.fenvenor.callername.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenvenor.callername.callblocker.ui.activity.DialpadActivity;
import com.fenvenor.callername.callblocker.ui.activity.MainActivity;
import com.fenvenor.callername.callblocker.ui.activity.SearchActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The start: the application, the main screen and its way to the dial pad and the search.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void mainScreenShowsTabsDialPadAndSearch() {
        AppRun.phoneContacts().addContact("Aarav", "+91 98100 12345", null, false);
        MainActivity activity = AppRun.start();

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Contacts", tabs.getTabAt(0).getText().toString());
        assertEquals("Location", tabs.getTabAt(1).getText().toString());
        assertTrue(AppRun.texts(activity).contains("Aarav"));

        activity.findViewById(R.id.dialPad).performClick();
        // The first intent taken here must be the dial pad, because the button's intent is the
        // next one started.
        assertEquals(DialpadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
