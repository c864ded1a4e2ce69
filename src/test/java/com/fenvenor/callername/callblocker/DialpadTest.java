package com.fenvenor.callername.callblocker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.ui.activity.DialpadActivity;
import com.fenvenor.callername.callblocker.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.ContactsProviderStandIn;

/**
 * The dial pad, opened from the main screen's button: its suggestions, keys and call key.
 */
@RunWith(RobolectricTestRunner.class)
public class DialpadTest {

    private static final String CALL = Manifest.permission.CALL_PHONE;
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private DialpadActivity dialpad;

    @Before
    public void setUp() {
        ContactsProviderStandIn phone = AppRun.phoneContacts();
        phone.addContact("Aarav", "+91 98100 12345", null, false);
        phone.addContact("Bhavna", "+91 98450 67890", null, false);
        phone.addContact("Chetan", "+91 98100 55555", null, true);
        MainActivity main = AppRun.start();
        main.findViewById(R.id.dialPad).performClick();
        // The dial pad, among the screens started so far (the main screen's permission question).
        Intent started = null;
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(DialpadActivity.class.getName())) {
                started = intent;
            }
        }
        assertNotNull(started);
        dialpad = Robolectric.buildActivity(DialpadActivity.class, started).setup().get();
    }

    private void tap(int id) {
        dialpad.findViewById(id).performClick();
        AppRun.settle(() -> true);
    }

    private RecyclerView list() {
        return dialpad.findViewById(R.id.contactDataList);
    }

    /**
     * The shown text of the given view in each suggestion row, bound as the list would bind it
     * (the small screen lays out only the first rows).
     */
    private List<CharSequence> rows(int id) {
        List<CharSequence> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list().getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list(), adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(id)).getText());
        }
        return texts;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (CharSequence name : rows(R.id.contactName)) {
            names.add(name.toString());
        }
        return names;
    }

    private String typed() {
        return ((TextView) dialpad.findViewById(R.id.tvNumber)).getText().toString();
    }

    /**
     * The highlighted part of the shown number of the given row, or null when none.
     */
    private String highlighted(int position) {
        CharSequence number = rows(R.id.contactNumber).get(position);
        if (!(number instanceof Spanned)) {
            return null;
        }
        Spanned spanned = (Spanned) number;
        ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        return spans.length == 0 ? null
                : number.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString();
    }

    private Intent nextStarted() {
        return shadowOf(dialpad).getNextStartedActivity();
    }

    private void assertDialled(String number) {
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(number, call.getData().getSchemeSpecificPart());
    }

    /**
     * Answers the system's permission screen that the app opened, handing back its result as the
     * system does (the activity takes one question at a time until then).
     */
    private void answer(boolean grant) {
        Intent asked = nextStarted();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        assertArrayEquals(new String[]{CALL}, asked.getStringArrayExtra(NAMES));
        if (grant) {
            shadowOf(AppRun.app()).grantPermissions(CALL);
        }
        Intent result = new Intent().putExtra(NAMES, new String[]{CALL}).putExtra(RESULTS,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(dialpad).receiveResult(asked, Activity.RESULT_OK, result);
    }

    @Test
    public void typingFiltersAndHighlightsBackspaceRefiltersAndCloseFinishes() {
        // The favourite comes first, the rest keep the stored order.
        assertEquals(List.of("Chetan", "Aarav", "Bhavna"), names());

        for (int key : new int[]{R.id.tvNine, R.id.tvEight, R.id.tvOne, R.id.tvZero, R.id.tvZero}) {
            tap(key);
        }
        assertEquals("98100", typed());
        assertEquals(List.of("Chetan", "Aarav"), names());
        assertEquals("98100", highlighted(0));
        assertEquals("98100", highlighted(1));
        tap(R.id.tvFive);
        assertEquals(List.of("Chetan"), names());

        tap(R.id.ivBackSpace);
        assertEquals("98100", typed());
        assertEquals(List.of("Chetan", "Aarav"), names());

        // Every key appends its sign; nothing stored matches the result.
        int[] keys = {R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFor, R.id.tvFive, R.id.tvSix,
                R.id.tvSaven, R.id.tvEight, R.id.tvNine, R.id.tvStar, R.id.tvZero, R.id.tvHash};
        for (int key : keys) {
            tap(key);
        }
        assertEquals("98100123456789*0#", typed());
        assertEquals(List.of(), names());

        // Emptied, the full list is back without a highlight.
        for (int i = 0; i < 17; i++) {
            tap(R.id.ivBackSpace);
        }
        assertEquals("", typed());
        assertEquals(List.of("Chetan", "Aarav", "Bhavna"), names());
        assertNull(highlighted(1));

        tap(R.id.closeScreen);
        assertTrue(dialpad.isFinishing());
    }

    @Test
    public void callKeyAndSuggestionsDialWhenGrantedAskedOrExplained() {
        tap(R.id.tvFive);
        tap(R.id.tvFive);

        // Not granted: the question is asked; a refusal leaves the number, a grant dials it.
        tap(R.id.ivCall);
        answer(false);
        assertNull(nextStarted());
        assertEquals("55", typed());
        tap(R.id.ivCall);
        answer(true);
        assertDialled("55");

        // Granted: the call key and a tapped suggestion dial at once, the latter its real number.
        tap(R.id.ivCall);
        assertDialled("55");
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertDialled("+919810055555");
        // A code with the hash key dials whole.
        tap(R.id.tvHash);
        tap(R.id.ivCall);
        assertDialled("55#");
    }

    @Test
    public void rationaleSnackbarAsksBeforeTheQuestion() {
        shadowOf(dialpad.getPackageManager()).setShouldShowRequestPermissionRationale(CALL, true);
        tap(R.id.tvSaven);
        tap(R.id.ivCall);
        assertNull(nextStarted());

        // The snackbar's OK asks.
        tap(com.google.android.material.R.id.snackbar_action);
        answer(true);
        assertDialled("7");
    }
}
