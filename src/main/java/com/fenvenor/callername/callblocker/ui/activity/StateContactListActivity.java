package com.fenvenor.callername.callblocker.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.model.Location;
import com.fenvenor.callername.callblocker.ui.adapter.ContactsAdapter;
import com.fenvenor.callername.callblocker.ui.interfaces.ContactListener;

import java.util.List;

/**
 * Lists the contacts of the state tapped on the Location tab.
 */
public class StateContactListActivity extends AppCompatActivity implements ContactListener {

    /**
     * Static, because the Location tab hands the state to a separate instance before starting
     * this screen.
     */
    static Location.StateWithContact stateWithContact;

    public void getStateWithContact(Location.StateWithContact stateWithContact) {
        StateContactListActivity.stateWithContact = stateWithContact;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_contact_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(stateWithContact.getStateName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView stateContactList = findViewById(R.id.stateContactList);
        stateContactList.setLayoutManager(new LinearLayoutManager(this));
        ContactsAdapter contactsAdapter = new ContactsAdapter(this);
        contactsAdapter.setContactListener(this);
        contactsAdapter.setContactsList(stateWithContact.getContactsList());
        stateContactList.setAdapter(contactsAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onContactClick(int position, List<Contacts> contactsList) {
        new ContactDetailsActivity().setContacts(contactsList.get(position), "Contact");
        startActivity(new Intent(this, ContactDetailsActivity.class));
    }
}
