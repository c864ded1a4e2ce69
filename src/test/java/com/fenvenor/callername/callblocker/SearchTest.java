/*
 * Drives the number search screen through Robolectric. start() fills the phone's contacts and
 * opens the main screen, and open() selects its search action and builds SearchActivity from the
 * intent that was started. The helpers type text into the field, press the search key and tap
 * rows, and each one waits with AppRun.settle until the screen has reacted. Look-ups go to
 * NumberSearchServer, started on the port of the app's search_base_url string. stored() reads the
 * search history back from DatabaseHelper, so the tests can check what each search saved.
 */
package com.fenvenor.callername.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.database.DatabaseHelper;
import com.fenvenor.callername.callblocker.ui.activity.ContactDetailsActivity;
import com.fenvenor.callername.callblocker.ui.activity.MainActivity;
import com.fenvenor.callername.callblocker.ui.activity.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.NumberSearchServer;

/**
 * The number search, opened from the main screen's search action: filter, server look-up,
 * history, country picker and the way to a contact's details and back.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Runs after every test. It also runs for tests that never started the server and for the test
     * that has already stopped it.
     */
    @After
    public void tearDown() {
        NumberSearchServer.stop();
    }

    /**
     * Two of the contacts are Indian numbers sharing "98", and one is a UK number, so the text
     * "98" matches Aarav and Bhavna but not Farhan.
     */
    private static MainActivity start() {
        host.ContactsProviderStandIn phone = AppRun.phoneContacts();
        phone.addContact("Aarav", "+91 98100 12345", null, false);
        phone.addContact("Bhavna", "+91 98450 67890", null, false);
        phone.addContact("Farhan", "+44 20 7946 0958", null, false);
        return AppRun.start();
    }

    /**
     * Each call takes the next intent the main screen started. Calling it again therefore builds a
     * new search screen, which reads the stored history afresh.
     */
    private static SearchActivity open(MainActivity main) {
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * setText fires the field's text listeners. settle then lets the filtering they start finish
     * before the test checks the list.
     */
    private static void type(Activity search, String text) {
        ((EditText) search.findViewById(R.id.searchText)).setText(text);
        AppRun.settle(() -> true);
    }

    /** Presses the search key and waits for the answer (or the offline dialog). */
    private static void search(Activity search) {
        search.findViewById(R.id.actionSearch).performClick();
        // A hidden progress view marks the end of a look-up, whether it ended with an answer, a
        // toast or the offline dialog.
        AppRun.settle(() -> search.findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Returns column 1 of every history row, in the order the cursor yields them. Column 0 holds
     * the row's id.
     */
    private static List<String> stored() {
        List<String> texts = new ArrayList<>();
        // try-with-resources closes the cursor even when reading fails.
        try (Cursor cursor = new DatabaseHelper(AppRun.app()).getSearchData()) {
            while (cursor.moveToNext()) {
                texts.add(cursor.getString(1));
            }
        }
        return texts;
    }

    /**
     * Only searches the rows that are laid out as children. It clicks the first row whose texts
     * contain the given text, and otherwise fails with the list's texts in the message.
     */
    private static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + AppRun.texts(list));
    }

    /** Follows the details screen that a tapped row started and checks the texts it shows. */
    private static ContactDetailsActivity details(SearchActivity search, List<String> shows) {
        // The tapped row's intent is the next one the search screen started. The assert message
        // prints every shown text when one of the expected texts is missing.
        Intent started = shadowOf(search).getNextStartedActivity();
        ContactDetailsActivity details = Robolectric.buildActivity(ContactDetailsActivity.class, started).setup().get();
        assertTrue(AppRun.texts(details).toString(), AppRun.texts(details).containsAll(shows));
        return details;
    }

    @Test
    public void typingFiltersByNumberAndATappedRowHandsItsNumberBack() throws Exception {
        SearchActivity search = open(start());
        RecyclerView list = search.findViewById(R.id.searchContactList);

        // "98" matches Aarav and Bhavna, so the list shows and the empty-result text is hidden.
        // "555" matches no stored number, which brings that text back.
        type(search, "98");
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(AppRun.texts(list).containsAll(List.of("Aarav", "Bhavna")));
        assertFalse(AppRun.texts(list).contains("Farhan"));
        assertEquals(View.GONE, shown(search, R.id.searchTextView));
        type(search, "555");
        assertEquals(List.of(), AppRun.texts(list));
        assertEquals(View.VISIBLE, shown(search, R.id.searchTextView));

        type(search, "98");
        tap(list, "Bhavna");
        ContactDetailsActivity details = details(search, List.of("+919845067890", "KARNATAKA, INDIA"));
        // tag is a static field, hence get(null). The details screen opened from a filter row must
        // hold "Filter" there.
        java.lang.reflect.Field tag = ContactDetailsActivity.class.getDeclaredField("tag");
        tag.setAccessible(true);
        assertEquals("Filter", tag.get(null));
        details.findViewById(R.id.ivBack).performClick();
        // Pressing back sets the details screen's result. The test passes that result code and
        // intent to the search screen itself, in the way the system would.
        Intent started = shadowOf(search).getNextStartedActivityForResult().intent;
        shadowOf(search).receiveResult(started, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        AppRun.settle(() -> true);
        // The returned number replaces the typed "98", and the list filters again on it, keeping
        // Bhavna and dropping Aarav.
        assertEquals("+919845067890", text(search, R.id.searchText));
        assertTrue(AppRun.texts(list).contains("Bhavna"));
        assertFalse(AppRun.texts(list).contains("Aarav"));
    }

    @Test
    public void searchShowsTheServersAnswerOrItsToasts() throws Exception {
        NumberSearchServer.start(Uri.parse(AppRun.app().getString(R.string.search_base_url)).getPort());
        SearchActivity search = open(start());
        RecyclerView list = search.findViewById(R.id.searchContactList);

        // "98450" is also part of Bhavna's number: the tapped result row is what opens.
        type(search, "98450");
        search(search);
        // The answer row shows the searched text twice, followed by the region and the carrier.
        assertEquals(List.of("98450", "98450", "Karnataka, INDIA", "Airtel"), AppRun.texts(list));
        tap(list, "98450");
        details(search, List.of("98450", "Karnataka, INDIA", "Airtel"));

        // The keyboard's search action asks too.
        type(search, "9448011111");
        EditText field = search.findViewById(R.id.searchText);
        // Same look-up as the search key, but started from the keyboard's search action.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the carrier text rather than for the progress view.
        AppRun.settle(() -> AppRun.texts(list).contains("BSNL"));
        assertTrue(AppRun.texts(list).contains("Karnataka, INDIA"));

        type(search, "7000011111");
        search(search);
        // The server has no record for this number and the app shows its own not-found toast.
        assertEquals("Sorry, Can't find this number.", ShadowToast.getTextOfLatestToast());
        // With the server stopped, the next look-up fails and shows the somting_went_wrong string.
        NumberSearchServer.stop();
        type(search, "9810011111");
        search(search);
        assertEquals(AppRun.app().getString(R.string.somting_went_wrong), ShadowToast.getTextOfLatestToast());
        // Every searched text is stored once, in order, including the ones whose look-up failed.
        assertEquals(List.of("98450", "9448011111", "7000011111", "9810011111"), stored());
    }

    @Test
    public void offlineSearchStoresNewTextAndShowsTheNoInternetDialog() {
        MainActivity main = start();
        // A null active network makes the app treat the device as offline.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SearchActivity search = open(main);

        type(search, "abc");
        search(search);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains("No internet connection"));
        // Searching again with only the letter case changed adds no history row, and no progress
        // is shown.
        type(search, "ABC");
        ((EditText) search.findViewById(R.id.searchText)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, shown(search, R.id.progress));
        assertEquals(List.of("abc"), stored());
    }

    @Test
    public void historyIsShownTappedDeletedAndCleared() {
        MainActivity main = start();
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SearchActivity search = open(main);
        // An empty history keeps its section hidden.
        assertEquals(View.GONE, shown(search, R.id.searchhistorylayout));
        for (String text : List.of("111", "222", "333")) {
            type(search, text);
            search(search);
        }

        // The second screen reads the three stored searches when it starts and lists them in the
        // order they were saved.
        search = open(main);
        AppRun.settle(() -> true);
        RecyclerView history = search.findViewById(R.id.searchHistoryList);
        assertEquals(View.VISIBLE, shown(search, R.id.searchhistorylayout));
        assertEquals(List.of("111", "222", "333"), AppRun.texts(history));
        // Tapping a history row copies its text into the search field. Closing the search clears
        // the field and shows the history again.
        tap(history, "222");
        AppRun.settle(() -> true);
        assertEquals("222", text(search, R.id.searchText));
        search.findViewById(R.id.closeSearch).performClick();
        AppRun.settle(() -> true);
        assertEquals(View.VISIBLE, shown(search, R.id.searchhistorylayout));

        // Deleting the first entry twice removes the first two, in the list and in the database.
        for (int i = 0; i < 2; i++) {
            // After the first delete settles, child 0 is the next entry. Two rounds therefore
            // remove "111" and "222".
            history.getChildAt(0).findViewById(R.id.deleteitem).performClick();
            AppRun.settle(() -> true);
        }
        assertEquals(List.of("333"), AppRun.texts(history));
        assertEquals(List.of("333"), stored());
        // Clearing hides the section at once and empties the table. A screen opened afterwards
        // keeps the section hidden.
        search.findViewById(R.id.clearhistory).performClick();
        assertEquals(View.GONE, shown(search, R.id.searchhistorylayout));
        assertEquals(List.of(), stored());
        assertEquals(View.GONE, shown(open(main), R.id.searchhistorylayout));
    }

    @Test
    public void countryPickerSearchesAndSetsTheDialCode() {
        SearchActivity search = open(start());
        // The country code view opens the picker as a dialog.
        search.findViewById(R.id.countryCode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.country_search)).setText("united king");
        // "united king" narrows the dialog's list to a single country row, showing its name and
        // dial code.
        AppRun.settle(() -> true);
        RecyclerView countries = dialog.findViewById(R.id.countries_list);
        assertEquals(List.of("United Kingdom", "+44"), AppRun.texts(countries));
        // Choosing a row closes the dialog and writes the row's dial code into the country code
        // view.
        tap(countries, "+44");
        assertFalse(dialog.isShowing());
        assertEquals("+44", text(search, R.id.countryCode));
    }
}
