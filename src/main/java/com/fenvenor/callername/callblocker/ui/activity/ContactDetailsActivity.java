/*
 * Shows one contact, handed over through the static contacts field, which setContacts sets before
 * the screen starts. onCreate fills the header, photo or letter icon, location and operator from
 * that contact. It uses DatabaseHelper to decide whether edit and favourite, or add, are offered.
 * Call and message act on the first phone number, and calling first goes through
 * PermissionManager. Add and edit open the phone's own contact screens, and when those return a
 * service is started to refresh the stored data.
 */
package com.fenvenor.callername.callblocker.ui.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.database.DatabaseHelper;
import com.fenvenor.callername.callblocker.databinding.ActivityContactDetailsBinding;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.permission.PermissionCallback;
import com.fenvenor.callername.callblocker.permission.PermissionManager;
import com.fenvenor.callername.callblocker.service.AddContactService;
import com.fenvenor.callername.callblocker.service.ContactService;
import com.fenvenor.callername.callblocker.utils.Utils;

/**
 * Shows one contact with call, message, favourite, and add or edit in the phone's contacts.
 * Going back hands the number back in the "number" extra.
 */
public class ContactDetailsActivity extends AppCompatActivity {

    /**
     * Request codes told apart in onActivityResult; the two must differ so the right service
     * starts.
     */
    private static final int REQUEST_ADD_CONTACT = 102;
    private static final int REQUEST_EDIT_CONTACT = 103;

    /**
     * Static, because each caller hands the contact to a separate instance through setContacts
     * before starting this screen. The tag names the list it came from.
     */
    static Contacts contacts;
    static String tag;

    ActivityContactDetailsBinding binding;
    DatabaseHelper databaseHelper;
    /**
     * Stays empty when the contact has no numbers, and call, message and the back result then all
     * use the empty string.
     */
    String number = "";

    public void setContacts(Contacts contacts, String tag) {
        ContactDetailsActivity.contacts = contacts;
        ContactDetailsActivity.tag = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_details);
        databaseHelper = new DatabaseHelper(this);
        setSupportActionBar(binding.toolbar);

        // contacts must already be set: it is read with no null check, so opening this screen
        // without setContacts throws here.
        String name = contacts.getContactDisplayName();
        binding.collapsingToolbar.setTitle(name);
        // Only the first number is shown and used: with numbers [555-0100, 555-0199] every action
        // dials 555-0100.
        if (contacts.getNumbers() != null && contacts.getNumbers().size() > 0) {
            number = contacts.getNumbers().get(0).number;
        }
        binding.mobileNumber.setText(number);
        if (contacts.getContactProfile() != null && !contacts.getContactProfile().isEmpty()) {
            Glide.with(this).load(contacts.getContactProfile()).placeholder(R.drawable.ic_user).into(binding.contactImage);
        } else {
            // A missing name, or a name equal to the number, gives the "#" icon; a name like
            // "Anna" is passed whole to the icon builder.
            String letter = name == null || number.equalsIgnoreCase(name) ? "#" : name;
            binding.contactImage.setImageDrawable(new BitmapDrawable(getResources(), Utils.getContactLetterIcon(this, letter)));
        }

        // Same rule as the contact rows: "state, country", or the country alone.
        String country = contacts.getConutryName();
        String state = contacts.getStateName();
        // The state test ignores case and the country test does not. State "Others" with country
        // "India" shows just "India", and country "OTHERS" with no usable state hides the row.
        if (country != null && !country.isEmpty() && state != null && !state.isEmpty() && !state.toUpperCase().equals("OTHERS")) {
            binding.location.setText(state + ", " + country);
        } else if (country != null && !country.isEmpty() && !country.equals("OTHERS")) {
            binding.location.setText(country);
        } else {
            binding.llLocation.setVisibility(View.GONE);
        }
        // A missing operator name hides the whole operator row rather than leaving a blank label.
        if (contacts.getSimName() != null && !contacts.getSimName().isEmpty()) {
            binding.simoperator.setText(contacts.getSimName());
        } else {
            binding.llSim.setVisibility(View.GONE);
        }

        // Blocking, "more" and ads have no code behind them.
        binding.ivBlockUnBlockStatus.setVisibility(View.GONE);
        binding.tvBlockUnBlockStatus.setVisibility(View.GONE);
        binding.actionMore.setVisibility(View.GONE);
        binding.advertizeLayout.setVisibility(View.GONE);

        // A contact stored from the phone can be edited and made a favourite; any other number
        // (a search result) can be added to the phone's contacts.
        boolean stored = databaseHelper.getContacts(contacts.getContactId());
        binding.actionEdit.setVisibility(stored ? View.VISIBLE : View.GONE);
        binding.actionLike.setVisibility(stored ? View.VISIBLE : View.GONE);
        binding.actionAdd.setVisibility(stored ? View.GONE : View.VISIBLE);
        showFavourite();

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.actionCall.setOnClickListener(v -> call());
        binding.actionCallNumber.setOnClickListener(v -> call());
        binding.actionMessage.setOnClickListener(v -> message());
        binding.actionMessageNumber.setOnClickListener(v -> message());
        binding.actionLike.setOnClickListener(v -> {
            // Toggles the flag: a favourite is written as 0 and anything else as 1. The star is
            // then re-read from the database, so it shows what was stored.
            databaseHelper.updateContact(contacts.getContactId(), databaseHelper.getFavouriteContacts(contacts.getContactId()) ? 0 : 1);
            showFavourite();
        });
        binding.actionAdd.setOnClickListener(v -> {
            Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
            intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
            startActivityForResult(intent, REQUEST_ADD_CONTACT);
        });
        binding.actionEdit.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_EDIT);
            // The stored id is parsed as a long to build the contact URI; an id that is not a
            // decimal number throws NumberFormatException.
            intent.setDataAndType(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contacts.getContactId())),
                    ContactsContract.Contacts.CONTENT_ITEM_TYPE);
            startActivityForResult(intent, REQUEST_EDIT_CONTACT);
        });
    }

    private void showFavourite() {
        binding.actionLike.setImageResource(databaseHelper.getFavouriteContacts(contacts.getContactId())
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    private final PermissionCallback permissionCallCallback = new PermissionCallback() {
        @Override
        public void permissionGranted() {
            // Places the call straight away through ACTION_CALL, which needs CALL_PHONE; that is
            // why call() reaches this only once the permission is held or granted.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)));
        }

        @Override
        public void permissionRefused() {
        }
    };

    private void call() {
        if (PermissionManager.checkPermission(Manifest.permission.CALL_PHONE)) {
            permissionCallCallback.permissionGranted();
        } else {
            PermissionManager.askForPermission(this, new String[]{Manifest.permission.CALL_PHONE}, permissionCallCallback);
        }
    }

    private void message() {
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the answer to PermissionManager, to which call() gave the callback; the call is
        // placed only if that leads to permissionGranted.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * When the phone's contact screen returns, the added contact is tagged and stored, or the
     * edited one is re-read and re-tagged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code starts its service whatever the result code, so a cancelled add or
        // edit also starts it.
        if (requestCode == REQUEST_ADD_CONTACT) {
            startService(new Intent(this, AddContactService.class));
        } else if (requestCode == REQUEST_EDIT_CONTACT) {
            // Only the edit path sends the contact id; the add path starts its service with no
            // extras.
            startService(new Intent(this, ContactService.class).putExtra("contactId", contacts.getContactId()));
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed() finishes the activity. The back
        // arrow also goes through here, so both ways of leaving return the number.
        setResult(RESULT_OK, new Intent().putExtra("number", number));
        super.onBackPressed();
    }
}
