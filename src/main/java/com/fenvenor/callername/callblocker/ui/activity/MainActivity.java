package com.fenvenor.callername.callblocker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvenor.callername.callblocker.CallerIDApp;
import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.databinding.ActivityMainBinding;
import com.fenvenor.callername.callblocker.permission.PermissionCallback;
import com.fenvenor.callername.callblocker.permission.PermissionManager;
import com.fenvenor.callername.callblocker.service.ContactDataService;
import com.fenvenor.callername.callblocker.ui.fragment.ContactsFragment;
import com.fenvenor.callername.callblocker.ui.fragment.LocationFragment;

/**
 * The start screen: Contacts and Location tabs over a ViewPager, the dial-pad button and the
 * search action. Contact loading starts once the permission question is answered.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * ContactFetcher.fetchAll reads nothing unless all four are granted.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CallerIDApp) getApplication()).getApplicationComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new ContactsFragment() : new LocationFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.tab_contacts : R.string.tab_location);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.dialPad.setOnClickListener(v -> startActivity(new Intent(this, DialpadActivity.class)));

        boolean granted = true;
        for (String permission : PERMISSIONS) {
            granted = granted && PermissionManager.checkPermission(permission);
        }
        if (granted) {
            loadContacts();
        } else {
            PermissionManager.askForPermission(this, PERMISSIONS, permissionCallback);
        }
    }

    /**
     * Either answer starts the loading; without the permissions the service finds no contacts and
     * the tabs show their empty state.
     */
    private final PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void permissionGranted() {
            loadContacts();
        }

        @Override
        public void permissionRefused() {
            loadContacts();
        }
    };

    private void loadContacts() {
        startService(new Intent(this, ContactDataService.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            new SearchActivity().getContactsList(ContactsFragment.contactsList);
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
