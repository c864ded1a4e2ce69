/*
 * Drives the contact details screen through Robolectric, reaching it by tapping a row in the main
 * Contacts list, in a state's list under the Location tab, or in search results, and checking that
 * each path shows the same name, normalised number, location and operator. The tests then use the
 * call, message, favourite, add and edit actions. Where the phone's Contacts app would answer,
 * they write its data and deliver its result. They then run AddContactService or ContactService
 * until its static isContactLoadComplete flag flips, and check the app's database and lists. The
 * tests reset these static flags before each wait, because the flags outlive a single service run.
 */
package com.fenvenor.callername.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.database.DatabaseHelper;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.service.AddContactService;
import com.fenvenor.callername.callblocker.service.ContactService;
import com.fenvenor.callername.callblocker.ui.activity.ContactDetailsActivity;
import com.fenvenor.callername.callblocker.ui.activity.DialpadActivity;
import com.fenvenor.callername.callblocker.ui.activity.MainActivity;
import com.fenvenor.callername.callblocker.ui.activity.SearchActivity;
import com.fenvenor.callername.callblocker.ui.activity.StateContactListActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import host.ContactsProviderStandIn;
import host.NumberSearchServer;

/**
 * Contact details, opened from the Contacts tab, a state's list and the search, with its actions
 * and the two services that follow adding and editing in the phone's contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsTest {

    /**
     * Ids returned by addContact. The app's DatabaseHelper stores each contact under
     * String.valueOf of this id, which is how the tests read stored rows back.
     */
    private long aarav;
    private long bhavna;
    /**
     * Started only after both contacts are seeded, so its first load already lists them.
     */
    private MainActivity main;
    private ContactsProviderStandIn phone;

    /**
     * The seeding order gives Aarav position 0 and Bhavna position 1 in contactListView, and the
     * tests tap rows by those positions.
     */
    @Before
    public void setUp() {
        phone = AppRun.phoneContacts();
        aarav = phone.addContact("Aarav", "+91 98100 12345", null, false);
        bhavna = phone.addContact("Bhavna", "+91 98450 67890", null, false);
        main = AppRun.start();
    }

    /**
     * The row must already be laid out, or findViewHolderForAdapterPosition returns null and the
     * click throws. The helper asserts that the click targets ContactDetailsActivity, then builds
     * that activity from the same intent, so it sees exactly the extras the row supplied.
     */
    private static ContactDetailsActivity tap(Activity host, int list, int position) {
        ((RecyclerView) host.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ContactDetailsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ContactDetailsActivity.class, started).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The number is expected without spaces ("+91 98100 12345" shows as "+919810012345"), and the
     * location as "STATE, COUNTRY". Every path must set a contact image and hide the block status
     * and more actions.
     */
    private static void assertShown(Activity details, String name, String number, String location, String operator) {
        assertEquals(name, ((CollapsingToolbarLayout) details.findViewById(R.id.collapsingToolbar)).getTitle().toString());
        assertEquals(number, text(details, R.id.mobileNumber));
        assertEquals(location, text(details, R.id.location));
        assertEquals(operator, text(details, R.id.simoperator));
        assertNotNull(((ImageView) details.findViewById(R.id.contactImage)).getDrawable());
        for (int id : new int[]{R.id.ivBlockUnBlockStatus, R.id.tvBlockUnBlockStatus, R.id.actionMore}) {
            assertEquals(View.GONE, details.findViewById(id).getVisibility());
        }
    }

    /**
     * Opens search through the main screen's menu item. Once text is typed, the helper waits until
     * the result list becomes visible, so the caller can tap a result at once.
     */
    private SearchActivity search(String typed) {
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((TextView) search.findViewById(R.id.searchText)).setText(typed);
        AppRun.settle(() -> search.findViewById(R.id.searchContactList).getVisibility() == View.VISIBLE);
        return search;
    }

    @Test
    public void eachEntryShowsItsContact() {
        // Position 0 is Aarav, the first contact seeded.
        ContactDetailsActivity details = tap(main, R.id.contactListView, 0);
        assertShown(details, "Aarav", "+919810012345", "DELHI, INDIA", "Airtel");
        // A stored contact is edited and liked, not added.
        assertEquals(View.VISIBLE, details.findViewById(R.id.actionEdit).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.actionLike).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.actionAdd).getVisibility());

        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Settles with a condition that always holds, so the Location tab's pending work can run
        // before its rows are read.
        AppRun.settle(() -> true);
        ((RecyclerView) main.findViewById(R.id.locationListView)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // Location rows run INDIA, DELHI, KARNATAKA, so position 2 opens Karnataka, whose only
        // contact is Bhavna.
        StateContactListActivity state = Robolectric.buildActivity(StateContactListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertShown(tap(state, R.id.stateContactList, 0), "Bhavna", "+919845067890", "KARNATAKA, INDIA", "Airtel");

        // "9810" matches only Aarav's number, so he is result 0.
        SearchActivity search = search("9810");
        ((RecyclerView) search.findViewById(R.id.searchContactList)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Unlike the list paths, search opens details for a result, with request code 101.
        ShadowActivity.IntentForResult started = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        assertShown(Robolectric.buildActivity(ContactDetailsActivity.class, started.intent).setup().get(),
                "Aarav", "+919810012345", "DELHI, INDIA", "Airtel");
    }

    @Test
    public void callAndMessageTheNumber() {
        ContactDetailsActivity details = tap(main, R.id.contactListView, 0);
        details.findViewById(R.id.actionCall).performClick();
        // Without the permission the system's question comes first, and the call follows the yes.
        assertFalse(Intent.ACTION_CALL.equals(shadowOf(details).getNextStartedActivity().getAction()));
        ShadowActivity.PermissionsRequest request = shadowOf(details).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // The permission is granted before the answer is delivered, so the activity's own
        // permission check passes and the call goes ahead.
        shadowOf(AppRun.app()).grantPermissions(request.requestedPermissions);
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("+919810012345", call.getData().getSchemeSpecificPart());
        // With the permission now held, the second call button dials at once.
        details.findViewById(R.id.actionCallNumber).performClick();
        assertEquals("+919810012345", shadowOf(details).getNextStartedActivity().getData().getSchemeSpecificPart());

        details.findViewById(R.id.actionMessage).performClick();
        Intent message = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        // The SMS uses the smsto: scheme with the normalised number.
        assertEquals("smsto:+919810012345", message.getDataString());
    }

    @Test
    public void favouriteTogglesAndLeadsTheDialPad() {
        // Position 1 is Bhavna.
        ContactDetailsActivity details = tap(main, R.id.contactListView, 1);
        DatabaseHelper db = new DatabaseHelper(AppRun.app());
        View like = details.findViewById(R.id.actionLike);
        like.performClick();
        // Each click flips the favourite: on, off, and on again.
        assertTrue(db.getFavouriteContacts(String.valueOf(bhavna)));
        like.performClick();
        assertFalse(db.getFavouriteContacts(String.valueOf(bhavna)));
        // The third click leaves Bhavna a favourite for the dial pad check below.
        like.performClick();

        main.findViewById(R.id.dialPad).performClick();
        DialpadActivity dialPad = Robolectric.buildActivity(DialpadActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppRun.settle(() -> true);
        List<String> texts = AppRun.texts(dialPad.findViewById(R.id.contactDataList));
        // The check indexOf >= 0 is needed because a missing Bhavna gives -1, which would
        // otherwise pass the "before Aarav" comparison.
        assertTrue(texts.toString(), texts.indexOf("Bhavna") >= 0 && texts.indexOf("Bhavna") < texts.indexOf("Aarav"));
    }

    @Test
    public void addingASearchedNumberTagsAndStoresTheNewContact() throws Exception {
        // The number lookup server listens on the port in search_base_url. It is stopped in
        // finally, so later tests never reach it.
        NumberSearchServer.start(URI.create(AppRun.app().getString(R.string.search_base_url)).getPort());
        try {
            // This number matches no stored contact, so the search button must ask the server.
            SearchActivity search = search("9820012345");
            search.findViewById(R.id.actionSearch).performClick();
            RecyclerView results = search.findViewById(R.id.searchContactList);
            // Waits until the server's results have been bound.
            AppRun.settle(() -> results.getChildCount() > 0);
            results.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent opened = shadowOf(search).getNextStartedActivityForResult().intent;
            ContactDetailsActivity details = Robolectric.buildActivity(ContactDetailsActivity.class, opened).setup().get();
            // An unsaved result shows its number as its name, with the location and operator the
            // server returned.
            assertShown(details, "9820012345", "9820012345", "Mumbai, INDIA", "Vodafone");
            // An unsaved number can only be added; edit and like stay hidden.
            assertEquals(View.GONE, details.findViewById(R.id.actionEdit).getVisibility());
            assertEquals(View.GONE, details.findViewById(R.id.actionLike).getVisibility());

            details.findViewById(R.id.actionAdd).performClick();
            Intent add = shadowOf(details).getNextStartedActivityForResult().intent;
            assertEquals(ContactsContract.Intents.Insert.ACTION, add.getAction());
            // The phone's Contacts app saves the number under a name.
            ArrayList<ContentProviderOperation> ops = new ArrayList<>();
            // Mirrors a Contacts app save. It inserts a raw contact first, then name and mobile
            // rows that take its id by back reference to operation 0, carrying the number the add
            // intent offered.
            ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI).withValue(RawContacts.ACCOUNT_NAME, null).build());
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                    .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.DISPLAY_NAME, "Meera").build());
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                    .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                    .withValue(Phone.NUMBER, add.getStringExtra(ContactsContract.Intents.Insert.PHONE)).build());
            // The id is parsed from the first operation's result, the raw contact.
            long meera = ContentUris.parseId(AppRun.app().getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops)[0].uri);
            // Cleared before the result is delivered, so the wait cannot pass on a value left by
            // an earlier run.
            AddContactService.isContactLoadComplete = false;
            // A RESULT_OK from the add screen starts AddContactService, which runStartedServices
            // then runs.
            shadowOf(details).receiveResult(add, Activity.RESULT_OK, null);
            AppRun.runStartedServices();
            AppRun.settle(() -> AddContactService.isContactLoadComplete);

            Contacts stored = new DatabaseHelper(AppRun.app()).getContact(String.valueOf(meera));
            assertEquals("Meera", stored.getContactDisplayName());
            // The state is stored upper-cased ("MUMBAI"), though details showed "Mumbai".
            assertEquals("MUMBAI", stored.getStateName());
            assertEquals("Vodafone", stored.getSimName());
            // The main Contacts list picks up the new row without a restart.
            assertTrue(AppRun.texts(main.findViewById(R.id.contactListView)).containsAll(List.of("Meera", "MUMBAI, INDIA")));

            // Back hands the number to the search, which filters with it and now finds Meera.
            details.onBackPressed();
            // Back puts the number in the result intent under "number".
            assertEquals("9820012345", shadowOf(details).getResultIntent().getStringExtra("number"));
            // Returns the result to search against the intent that opened details, as the system
            // would.
            shadowOf(search).receiveResult(opened, Activity.RESULT_OK, shadowOf(details).getResultIntent());
            AppRun.settle(() -> AppRun.texts(results).contains("Meera"));
            // Search puts the number back in its box and filters by it again.
            assertEquals("9820012345", text(search, R.id.searchText));
            assertTrue(AppRun.texts(results).contains("Meera"));
        } finally {
            // Runs even if an assertion fails.
            NumberSearchServer.stop();
        }
    }

    /**
     * Runs AddContactService, which takes the newest contact, then ContactService for the given
     * one, each to its end.
     */
    private static void runServicesFor(long id) {
        // Cleared first, so the wait below reflects this run only.
        AddContactService.isContactLoadComplete = false;
        // Started without an intent.
        Robolectric.buildService(AddContactService.class).create().startCommand(0, 1);
        AppRun.settle(() -> AddContactService.isContactLoadComplete);
        // The settle call returns either way, so the flag is asserted here.
        assertTrue(AddContactService.isContactLoadComplete);
        ContactService.isContactLoadComplete = false;
        // ContactService takes the contact id as a String extra.
        Robolectric.buildService(ContactService.class, new Intent().putExtra("contactId", String.valueOf(id))).create().startCommand(0, 1);
        AppRun.settle(() -> ContactService.isContactLoadComplete);
        assertTrue(ContactService.isContactLoadComplete);
        // A contact without a usable number is still stored, with country OTHERS.
        assertEquals("OTHERS", new DatabaseHelper(AppRun.app()).getContact(String.valueOf(id)).getConutryName());
    }

    @Test
    public void servicesTakeContactsWithoutANameAndARestartWithoutAnIntent() {
        // Saved with nothing in it, so it has no display name.
        runServicesFor(ContentUris.parseId(phone.insert(RawContacts.CONTENT_URI, null)));
        // A blank name and number give an empty display name.
        runServicesFor(phone.addContact("", "", null, false));
        // The system restarts a sticky service without an intent.
        Robolectric.buildService(ContactService.class).create().get().onStartCommand(null, 0, 1);
    }

    /**
     * Edits Aarav's number through the Contacts app path and expects the stored tags to change
     * from Delhi to London.
     */
    @Test
    public void editingTheNumberReTagsTheContact() {
        ContactDetailsActivity details = tap(main, R.id.contactListView, 0);
        details.findViewById(R.id.actionEdit).performClick();
        // Edit is opened for a result, so its return can trigger the re-tag.
        Intent edit = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        // The edit targets Aarav's entry in the Contacts content URI.
        assertEquals(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, aarav), edit.getData());
        // The phone's Contacts app changes the number to a London one.
        ContentValues number = new ContentValues();
        number.put(Phone.NUMBER, "+44 20 7946 0958");
        // Changes every phone row of Aarav's contact, as the Contacts app's save would.
        AppRun.app().getContentResolver().update(Data.CONTENT_URI, number, Data.CONTACT_ID + " = ? AND " + Data.MIMETYPE + " = ?",
                new String[]{String.valueOf(aarav), Phone.CONTENT_ITEM_TYPE});
        // Cleared so the wait below waits for this edit's run.
        ContactService.isContactLoadComplete = false;
        // A RESULT_OK from edit starts ContactService for this contact.
        shadowOf(details).receiveResult(edit, Activity.RESULT_OK, null);
        AppRun.runStartedServices();
        AppRun.settle(() -> ContactService.isContactLoadComplete);

        Contacts stored = new DatabaseHelper(AppRun.app()).getContact(String.valueOf(aarav));
        // "+44" is tagged UNITED KINGDOM.
        assertEquals("UNITED KINGDOM", stored.getConutryName());
        // Checked with contains, so extra text around the stored number still passes.
        assertTrue(stored.getContactNumber(), stored.getContactNumber().contains("+442079460958"));
        List<String> row = AppRun.texts(main.findViewById(R.id.contactListView));
        assertTrue(row.toString(), row.containsAll(List.of("Aarav", "+442079460958", "UNITED KINGDOM")));
        // The old Delhi location must not linger in the refreshed row.
        assertFalse(row.toString(), row.contains("DELHI, INDIA"));
    }
}
