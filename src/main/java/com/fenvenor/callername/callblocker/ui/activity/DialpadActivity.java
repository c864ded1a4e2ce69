/*
 * Shows a dial pad above a list of stored contacts from DatabaseHelper, with favourites sorted
 * first. Each key press appends one character to the shown number and refilters the adapter with
 * the whole string, and backspace drops the last character. Scrolling down the list hides the
 * keypad, and scrolling back to the top shows it again. The call button and a tap on a contact row
 * both store a number in contactNumber and then go through checkPermissionAndThenLoad, which
 * either calls at once or asks for CALL_PHONE first.
 */
package com.fenvenor.callername.callblocker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.database.DatabaseHelper;
import com.fenvenor.callername.callblocker.databinding.ActivityDialpadBinding;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.permission.PermissionCallback;
import com.fenvenor.callername.callblocker.permission.PermissionManager;
import com.fenvenor.callername.callblocker.ui.adapter.DialPadAdapter;

import java.util.Collections;
import java.util.List;

public class DialpadActivity extends AppCompatActivity implements DialPadAdapter.DialPadClickListner {

    DatabaseHelper databaseHelper;
    List<Contacts> contactsList;
    ActivityDialpadBinding binding;
    DialPadAdapter dialPadAdapter;
    /**
     * Shared between the click handlers and permissionCallCallback. It must be set before
     * checkPermissionAndThenLoad, because the callback reads it only later, when the grant
     * arrives.
     */
    String contactNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialpad);
        databaseHelper = new DatabaseHelper(this);
        contactsList = databaseHelper.getContactList();
        if (contactsList.size() != 0) {
            // Comparing s2 to s1 puts higher isFavourite values first, so 1 comes before 0.
            // Collections.sort is stable, so contacts with equal values keep the order the
            // database gave.
            Collections.sort(contactsList, (s1, s2) -> Integer.compare(s2.isFavourite(), s1.isFavourite()));
        }
        dialPadAdapter = new DialPadAdapter(this);
        dialPadAdapter.setDialPadClickListner(this);
        initView();
    }

    public void initView() {
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(DialpadActivity.this);
        binding.contactDataList.setLayoutManager(verticalLayoutManager);
        binding.contactDataList.setAdapter(dialPadAdapter);
        dialPadAdapter.setContactList(contactsList);

        binding.contactDataList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy hides the keypad. A negative dy shows it again only once item 0 is
                // fully visible, so the keypad comes back just at the top of the list. The
                // visibility checks stop the same state from being set again on every scroll
                // event.
                if (dy > 0 && binding.dialerLayout.getVisibility() == View.VISIBLE) {
                    binding.dialerLayout.setVisibility(View.GONE);
                } else if (dy < 0 && verticalLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 && binding.dialerLayout.getVisibility() != View.VISIBLE) {
                    binding.dialerLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.closeScreen.setOnClickListener(view -> DialpadActivity.this.finish());

        binding.tvOne.setOnClickListener(view -> {
            setPhoneNumber("1");
        });

        binding.tvTwo.setOnClickListener(view -> {
            setPhoneNumber("2");
        });

        binding.tvThree.setOnClickListener(view -> {
            setPhoneNumber("3");
        });

        binding.tvFor.setOnClickListener(view -> {
            setPhoneNumber("4");
        });

        binding.tvFive.setOnClickListener(view -> {
            setPhoneNumber("5");
        });

        binding.tvSix.setOnClickListener(view -> {
            setPhoneNumber("6");
        });

        binding.tvSaven.setOnClickListener(view -> {
            setPhoneNumber("7");
        });

        binding.tvEight.setOnClickListener(view -> {
            setPhoneNumber("8");
        });

        binding.tvNine.setOnClickListener(view -> {
            setPhoneNumber("9");
        });

        binding.tvZero.setOnClickListener(view -> {
            setPhoneNumber("0");
        });

        binding.tvStar.setOnClickListener(view -> {
            setPhoneNumber("*");
        });

        binding.tvHash.setOnClickListener(view -> {
            setPhoneNumber("#");
        });

        binding.ivBackSpace.setOnClickListener(view -> {
            String number = binding.tvNumber.getText().toString();
            // For example, "123" becomes "12". On an empty number nothing is cut, but the filter
            // below still runs with the empty string. Unlike setPhoneNumber, this handler does not
            // call searchString.
            if (!TextUtils.isEmpty(number)) {
                number = number.substring(0, number.length() - 1);
                binding.tvNumber.setText(number);
            }
            dialPadAdapter.getFilter().filter(number);
        });

        binding.ivCall.setOnClickListener(view -> {
            // The trimmed text is passed on as it is, even when it is empty.
            contactNumber = binding.tvNumber.getText().toString().trim();
            checkPermissionAndThenLoad();
        });
    }

    public void setPhoneNumber(String phoneNumber) {
        String number = binding.tvNumber.getText().toString();
        binding.tvNumber.setText(number + phoneNumber);
        // Both calls get the full new string, the old text plus the key. For example, "98" plus
        // "7" gives "987".
        dialPadAdapter.searchString(number + phoneNumber);
        dialPadAdapter.getFilter().filter(number + phoneNumber);
    }

    /**
     * Builds the same call intent as the granted branch below. contactNumber is read when the
     * grant arrives, so it uses whatever number was set last. A refusal does nothing.
     */
    private final PermissionCallback permissionCallCallback = new PermissionCallback() {
        @Override
        public void permissionGranted() {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // Uri.fromParts encodes the number as the scheme-specific part, so "#" and "*" are
            // escaped instead of being read as URI syntax.
            callIntent.setData(Uri.fromParts("tel", contactNumber, null));
            startActivity(callIntent);
        }

        @Override
        public void permissionRefused() {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are passed to PermissionManager; this activity checks none of them
        // itself.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void checkPermissionAndThenLoad() {
        if (PermissionManager.checkPermission(Manifest.permission.CALL_PHONE)) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.fromParts("tel", contactNumber, null));
            startActivity(callIntent);
        } else if (PermissionManager.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
            // The snackbar stays on screen until OK is pressed, and only then is the permission
            // requested.
            Snackbar.make(binding.getRoot(), "True ID Caller Name will need to call permission.", Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionManager.askForPermission(DialpadActivity.this, new String[]{Manifest.permission.CALL_PHONE}, permissionCallCallback);
                        }
                    }).show();
        } else {
            PermissionManager.askForPermission(this, new String[]{Manifest.permission.CALL_PHONE}, permissionCallCallback);
        }
    }

    @Override
    public void onDialContactClick(String contactNumber) {
        // A row tap takes the same permission and call path as the call button, using the number
        // the adapter reports.
        this.contactNumber = contactNumber;
        checkPermissionAndThenLoad();
    }
}
