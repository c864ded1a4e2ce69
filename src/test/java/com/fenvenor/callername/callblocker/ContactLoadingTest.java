/*
 * Checks how the app tags phone contacts at start-up, where each number's prefix picks a country,
 * state and operator. Those tags are stored per contact id through DatabaseHelper and also kept in
 * ContactDataService's static contactsWithLableList, and the Contacts and Location tabs render
 * them. Each test seeds the phone's contacts before AppRun.start, because the load runs as the
 * main screen starts. One test instead tears the main screen down before the load ends and
 * requires RxJava to report no errors.
 */
package com.fenvenor.callername.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.database.DatabaseHelper;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.service.ContactDataService;
import com.fenvenor.callername.callblocker.ui.activity.MainActivity;
import com.fenvenor.callername.callblocker.ui.activity.StateContactListActivity;
import com.fenvenor.callername.callblocker.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.appnext.ads.interstitial.Interstitial;

import host.ContactsProviderStandIn;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Contact loading from the app's start, and the Contacts and Location tabs that show it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactLoadingTest {

    /**
     * Each test adds contacts here before starting the app.
     */
    private ContactsProviderStandIn phone;

    @Before
    public void setUp() {
        phone = AppRun.phoneContacts();
    }

    /**
     * Reads the stored row for an id; a contact that was never stored gives null.
     */
    private static Contacts stored(long id) {
        return new DatabaseHelper(AppRun.app()).getContact(String.valueOf(id));
    }

    /**
     * Searches the in-memory labelled list by display name. It throws so that a missing contact
     * fails with its name, rather than with a null further on.
     */
    private static Contacts loaded(String name) {
        for (Contacts contacts : ContactDataService.contactsWithLableList) {
            if (name.equals(contacts.getContactDisplayName())) {
                return contacts;
            }
        }
        throw new AssertionError(name + " not loaded");
    }

    @Test
    public void numbersAreTaggedByTheirPrefixAndStored() {
        long delhi = phone.addContact("Aarav", "+91 98100 12345", null, false);
        long withoutCode = phone.addContact("Gaurav", "9830098765", null, false);
        long london = phone.addContact("Farhan", "+44 20 7946 0958", null, false);
        // "+91 70000" matches no prefix row.
        long unknown = phone.addContact("Zoya", "+91 70000 11111", null, false);
        long bracketed = phone.addContact("Ishaan", "(9810) 012345", null, false);
        // A blank number leaves the list; Zoya after it is still tagged.
        long blank = phone.addContact("Kiran", "", null, false);
        // Starting the app runs the load over all six contacts.
        AppRun.start();

        Contacts aarav = stored(delhi);
        assertEquals("INDIA", aarav.getConutryName());
        assertEquals("DELHI", aarav.getStateName());
        assertEquals("Airtel", aarav.getSimName());
        // No country code: the login country code (India by default) picks the table.
        assertEquals("KOLKATA", stored(withoutCode).getStateName());
        // 44 has no table of its own: the Other table gives the country.
        assertEquals("UNITED KINGDOM", stored(london).getConutryName());
        // The stored row carries the country, while the loaded list carries OTHERS as Farhan's
        // state.
        assertEquals("OTHERS", loaded("Farhan").getStateName());
        // The prefix is matched without the brackets.
        assertEquals("DELHI", stored(bracketed).getStateName());
        // Kiran's blank number gets no stored row.
        assertNull(stored(blank));
        // A prefix that matches no row is stored and shown as OTHERS.
        assertEquals("OTHERS", stored(unknown).getConutryName());
        assertEquals("OTHERS", loaded("Zoya").getConutryName());
    }

    @Test
    public void contactsTabShowsTaggedRowsAndTheScrollerBubble() {
        phone.addContact("Aarav", "+91 98100 12345", null, false);
        phone.addContact("Bhavna", "+91 98450 67890", null, false);
        // Saved with a name and no number.
        ContentValues name = new ContentValues();
        // The raw contact gets a name row and no phone row.
        name.put(Data.RAW_CONTACT_ID, ContentUris.parseId(phone.insert(RawContacts.CONTENT_URI, null)));
        name.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        name.put(StructuredName.DISPLAY_NAME, "Omar");
        phone.insert(Data.CONTENT_URI, name);
        MainActivity activity = AppRun.start();

        RecyclerView list = activity.findViewById(R.id.contactListView);
        List<String> texts = AppRun.texts(list);
        // "a" is the section letter over Aarav. Locations read "STATE, COUNTRY".
        assertTrue(texts.toString(), texts.containsAll(List.of("a", "Aarav", "+919810012345", "Airtel", "DELHI, INDIA", "KARNATAKA, INDIA")));
        // Omar, bound to a row that showed Aarav, shows no number.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        // Binding Aarav (position 0) and then Omar (position 2) into one holder checks that Omar's
        // binding clears Aarav's number, operator and location.
        list.getAdapter().bindViewHolder(row, 0);
        list.getAdapter().bindViewHolder(row, 2);
        assertEquals(List.of("o", "Omar"), AppRun.texts(row.itemView));

        View handle = activity.findViewById(R.id.fastscroller_handle);
        View scroller = activity.findViewById(R.id.fastScroller);
        // The touch starts at the handle's centre, 1px from the top, and moves to the bottom,
        // which drags to the last row, Omar, so the bubble shows "O".
        float x = handle.getLeft() + handle.getWidth() / 2f;
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, scroller.getHeight() - 1, 0));
        TextView bubble = activity.findViewById(R.id.fastscroller_bubble);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals("O", bubble.getText().toString());
    }

    @Test
    public void leavingBeforeTheContactsHaveLoadedEndsQuietly() {
        // Collects every error RxJava routes to its global handler; the reset in finally removes
        // the handler for later tests.
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // With the flag false and no cached list, the main screen has to wait for a load.
            // Setting the flag only after destroy makes the load finish once the screen is gone.
            ContactDataService.isContactLoadComplete = false;
            Utils.contactsList = null;
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            ContactDataService.isContactLoadComplete = true;
            // Lets any pending callbacks run, so errors from them are caught.
            AppRun.settle(() -> true);
            assertEquals(List.of(), errors);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void locationTabGroupsByCountryAndStateAndOpensAState() {
        phone.addContact("Aarav", "+91 98100 12345", null, false);
        phone.addContact("Anil", "+91 98110 22222", null, false);
        phone.addContact("Bhavna", "+91 98450 67890", null, false);
        phone.addContact("Emily", "+1 212-555-0147", null, false);
        MainActivity activity = AppRun.start();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppRun.settle(() -> true);

        RecyclerView list = activity.findViewById(R.id.locationListView);
        List<String> texts = AppRun.texts(list);
        // Three Indian contacts give "INDIA (3)"; Aarav and Anil give DELHI 2, and Bhavna gives
        // KARNATAKA 1.
        assertTrue(texts.toString(), texts.containsAll(List.of("INDIA (3)", "DELHI", "2", "KARNATAKA", "1", "UNITED STATES (1)", "NEW YORK")));

        // Rows: INDIA, DELHI, KARNATAKA, UNITED STATES, NEW YORK. The full-screen ad shows on
        // the first state tap only.
        int adsShown = Interstitial.shown;
        // Taps KARNATAKA first, then DELHI, and only one ad is counted.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(adsShown + 1, Interstitial.shown);
        // Skips the intent from the KARNATAKA tap; the next one, from DELHI, is opened.
        shadowOf(activity).getNextStartedActivity();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StateContactListActivity.class.getName(), started.getComponent().getClassName());
        StateContactListActivity state = Robolectric.buildActivity(StateContactListActivity.class, started).setup().get();
        List<String> stateTexts = AppRun.texts(state);
        assertTrue(stateTexts.toString(), stateTexts.containsAll(List.of("DELHI", "Aarav", "Anil")));
        // Bhavna lives in Karnataka, so the Delhi list must leave her out.
        assertTrue(stateTexts.toString(), !stateTexts.contains("Bhavna"));
    }
}
