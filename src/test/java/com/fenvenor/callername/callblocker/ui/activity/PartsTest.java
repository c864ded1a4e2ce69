/*
 * Tests pieces that other screens use, each one outside its screen. Rows and fragments are hosted
 * in a bare AppCompatActivity from host(). The injector is reached through the CallerIDApp
 * component, the view bindings are loaded by reflection from their class names, and DatabaseHelper
 * is called directly on the app's database. Each test creates its own helper or host.
 */
package com.fenvenor.callername.callblocker.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.AppRun;
import com.fenvenor.callername.callblocker.CallerIDApp;
import com.fenvenor.callername.callblocker.Injector.component.ApplicationComponent;
import com.fenvenor.callername.callblocker.database.DatabaseHelper;
import com.fenvenor.callername.callblocker.databinding.ListItemBlockListBinding;
import com.fenvenor.callername.callblocker.model.BlockNumber;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.ui.adapter.BlockListAdapter;
import com.fenvenor.callername.callblocker.ui.fragment.MySupportMapFragment;
import com.fenvenor.callername.callblocker.utils.Utils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The parts that other screens call: block-list rows, the map overlay, the injector, the bindings
 * and the database.
 */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    /**
     * A plain AppCompatActivity, built and set up, gives the rows and fragments a themed window
     * without any of the app's screens.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Native graphics mode draws real pixels, so Bitmap.sameAs compares the actual letter icons.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blockListRowsShowNameOrNumberAndReportALongPress() {
        AppCompatActivity activity = host();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        BlockListAdapter adapter = new BlockListAdapter(activity);
        List<BlockNumber> pressed = new ArrayList<>();
        adapter.setBlockNumberClickListener(pressed::add);
        Gson gson = new Gson();
        // Gson fills BlockNumber from the JSON keys. The second entry has only a phone number.
        List<BlockNumber> numbers = List.of(
                gson.fromJson("{\"first_name\":\"Ravi\",\"last_name\":\"Kumar\",\"phone\":\"+919810012345\"}", BlockNumber.class),
                gson.fromJson("{\"phone\":\"+12125550147\"}", BlockNumber.class));
        adapter.setBlockList(numbers);
        list.setAdapter(adapter);
        // Idling the main looper lets the list lay out and bind its rows before the view holders
        // are fetched.
        shadowOf(Looper.getMainLooper()).idle();

        View named = list.findViewHolderForAdapterPosition(0).itemView;
        ListItemBlockListBinding row = ListItemBlockListBinding.bind(named);
        assertEquals("Ravi Kumar", row.contactName.getText().toString());
        assertEquals("+919810012345", row.contactNumber.getText().toString());
        // A named row takes its icon from the first name. A number-only row shows the number as
        // its name, hides the number line and uses the "#" icon.
        assertTrue(icon(row).sameAs(Utils.getContactLetterIcon(activity, "Ravi")));
        ListItemBlockListBinding bare = ListItemBlockListBinding.bind(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("+12125550147", bare.contactName.getText().toString());
        assertEquals(View.GONE, bare.contactNumber.getVisibility());
        assertTrue(icon(bare).sameAs(Utils.getContactLetterIcon(activity, "#")));
        assertFalse(icon(bare).sameAs(icon(row)));

        // performLongClick returns true only when a listener consumed it. The listener receives
        // that row's BlockNumber.
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.performLongClick());
        assertEquals(List.of(numbers.get(1)), pressed);
    }

    private static Bitmap icon(ListItemBlockListBinding row) {
        return ((BitmapDrawable) row.profile.getDrawable()).getBitmap();
    }

    @Test
    public void mapOverlayReportsDownAndUpAndLeavesEveryEventToTheMap() {
        AppCompatActivity activity = host();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        MySupportMapFragment map = new MySupportMapFragment();
        int[] touches = {0};
        map.setListener(() -> touches[0]++);
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), map).commitNow();

        ViewGroup mapView = (ViewGroup) map.getView();
        // The overlay is the last child the fragment added to its view.
        View overlay = mapView.getChildAt(mapView.getChildCount() - 1);
        assertTrue(overlay instanceof MySupportMapFragment.TouchableWrapper);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int action : actions) {
            // Not consumed, so the map under the overlay gets it.
            assertFalse(overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0)));
        }
        // DOWN and UP each count one touch and MOVE counts none, giving 2. No event is consumed,
        // because dispatchTouchEvent returns false for all three.
        assertEquals(2, touches[0]);
    }

    @Test
    public void componentGivesOneOfEachAndInjectsTheActivities() {
        CallerIDApp app = (CallerIDApp) AppRun.app();
        ApplicationComponent component = app.getApplicationComponent();
        assertSame(app, component.application());
        assertSame(app, component.mobileNumberLocatorApp());
        // Calling the same getter twice must return the same instance, so each API exists once per
        // component.
        assertSame(component.commanApi(), component.commanApi());
        assertSame(component.searchApi(), component.searchApi());

        // Setting up SearchActivity injects it from the application component, so its searchApi is
        // that component's instance.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertSame(component.searchApi(), search.searchApi);
        LoginActivity login = new LoginActivity();
        // These activities are created with their constructors and never launched. inject alone
        // fills their commanApi field.
        component.inject(login);
        SignUpActivity signUp = new SignUpActivity();
        component.inject(signUp);
        BlockListActivity blockList = new BlockListActivity();
        component.inject(blockList);
        EditProfileActivity editProfile = new EditProfileActivity();
        component.inject(editProfile);
        ForgotPasswordActivity forgotPassword = new ForgotPasswordActivity();
        component.inject(forgotPassword);
        for (Object api : new Object[]{login.commanApi, signUp.commanApi, blockList.commanApi, editProfile.commanApi, forgotPassword.commanApi}) {
            assertSame(component.commanApi(), api);
        }
    }

    @Test
    public void everyBindingInflatesItsLayoutWithItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(host());
        String[] bindings = {"ActivityAbout", "ActivityBlockList", "ActivityContactDetails", "ActivityDialpad", "ActivityEdit",
                "ActivityFavourite", "ActivityForgotPassword", "ActivityLogin", "ActivityMain", "ActivityPermission",
                "ActivityPrivacyPolicy", "ActivitySearch", "ActivitySetting", "FragmentLocation", "ListItemBlockList",
                "ListItemContacts", "ListItemLocation", "ListItemLocationHeader", "ListItemSearchContacts"};
        for (String name : bindings) {
            // Each binding class is derived from its name, and its static inflate(LayoutInflater)
            // is called.
            Class<?> cls = Class.forName("com.fenvenor.callername.callblocker.databinding." + name + "Binding");
            Object binding = cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, cls.getMethod("getRoot").invoke(binding));
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    // isInstance is false for null, so every public view field must be bound and
                    // of its declared type.
                    assertTrue(name + "." + field.getName(), field.getType().isInstance(field.get(binding)));
                }
            }
        }
    }

    @Test
    public void prefixLookUpReadsTheCodesTableOrTheOtherTable() {
        DatabaseHelper db = new DatabaseHelper(AppRun.app());
        // For code 1, the number's 212 prefix gives a row with the area code in column 2 and the
        // city in column 4.
        Cursor newYork = db.retriveCountryCodeData(1, "(212) 555-0100");
        assertTrue(newYork.moveToFirst());
        assertEquals("212", newYork.getString(2));
        assertEquals("New York", newYork.getString(4));
        newYork.close();
        // A known country with an unlisted prefix gives an empty cursor.
        Cursor unknownPrefix = db.retriveCountryCodeData(91, "7000011111");
        assertEquals(0, unknownPrefix.getCount());
        unknownPrefix.close();
        // For code 44 the row carries the country name in column 1.
        Cursor london = db.retriveCountryCodeData(44, "2079460958");
        assertTrue(london.moveToFirst());
        assertEquals("United Kingdom", london.getString(1));
        london.close();
    }

    @Test
    public void contactsAndFavouritesAreStoredUpdatedAndRemoved() {
        DatabaseHelper db = new DatabaseHelper(AppRun.app());
        Contacts ravi = new Contacts("7", "Ravi");
        ravi.addNumber("+919810012345", "Mobile");
        ravi.setConutryName("INDIA");
        db.addContact(ravi);
        Contacts again = new Contacts("7", "Ravi Again");
        // Adding a second contact with id "7" leaves the first one's name and number in place.
        db.addContact(again);
        assertEquals("Ravi", db.getContact("7").getContactDisplayName());
        assertEquals("+919810012345", db.getContact("7").getNumbers().get(0).number);
        // getContacts answers whether the id is stored, and getContact returns null for an id that
        // is not stored.
        assertTrue(db.getContacts("7"));
        assertFalse(db.getContacts("8"));
        assertNull(db.getContact("8"));

        ravi.setStateName("DELHI");
        db.updateContactafterEdit("7", ravi);
        assertEquals("DELHI", db.getContact("7").getStateName());

        assertFalse(db.getFavouriteContacts("7"));
        // The second argument sets the favourite flag: 1 adds the contact to the favourite list
        // and 0 takes it off.
        db.updateContact("7", 1);
        assertTrue(db.getFavouriteContacts("7"));
        assertEquals("7", db.getFavouriteContactList().get(0).getContactId());
        db.updateContact("7", 0);
        assertTrue(db.getFavouriteContactList().isEmpty());

        db.addContact(new Contacts("9", "Meera"));
        assertEquals(2, db.getContactList().size());
        // deleteContact returns how many rows it removed: 1 the first time and 0 once the contact
        // is gone.
        assertEquals(Integer.valueOf(1), db.deleteContact("9"));
        assertEquals(Integer.valueOf(0), db.deleteContact("9"));
        db.clearTableContacts();
        assertTrue(db.getContactList().isEmpty());
    }

    @Test
    public void upgradeKeepsTheContactsAndEmptiesTheSearchHistory() {
        DatabaseHelper db = new DatabaseHelper(AppRun.app());
        db.addContact(new Contacts("7", "Ravi"));
        db.addSearchData("98100");
        // Upgrading from version 1 to 2 on the open database keeps the contact and drops the
        // search history.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertEquals("Ravi", db.getContact("7").getContactDisplayName());
        Cursor history = db.getSearchData();
        assertEquals(0, history.getCount());
        history.close();
    }

    @Test
    public void searchHistoryIsAddedListedAndDeletedById() {
        DatabaseHelper db = new DatabaseHelper(AppRun.app());
        db.addSearchData("98100");
        db.addSearchData("98450");
        db.addSearchData("98200");
        List<Integer> ids = new ArrayList<>();
        Cursor history = db.getSearchData();
        while (history.moveToNext()) {
            // Column 0 is the row id that deleteSearchData takes.
            ids.add(history.getInt(0));
        }
        history.close();
        assertEquals(3, ids.size());
        // Deleting the same id twice returns true once and then false. The two rows that remain
        // keep their order, with "98200" last.
        assertTrue(db.deleteSearchData(ids.get(1)));
        assertFalse(db.deleteSearchData(ids.get(1)));
        Cursor left = db.getSearchData();
        assertEquals(2, left.getCount());
        left.moveToLast();
        assertEquals("98200", left.getString(1));
        left.close();
        db.clearTableSearchData();
        Cursor none = db.getSearchData();
        assertEquals(0, none.getCount());
        none.close();
    }
}
