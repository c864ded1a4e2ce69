package com.fenvenor.callername.callblocker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.fastScrollRecyclerView.FastScroller;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.service.AddContactService;
import com.fenvenor.callername.callblocker.service.ContactDataService;
import com.fenvenor.callername.callblocker.service.ContactService;
import com.fenvenor.callername.callblocker.ui.activity.ContactDetailsActivity;
import com.fenvenor.callername.callblocker.ui.adapter.ContactsAdapter;
import com.fenvenor.callername.callblocker.ui.interfaces.ContactListener;
import com.fenvenor.callername.callblocker.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the tagged, sectioned contacts with a fast scroller beside the list.
 */
public class ContactsFragment extends Fragment implements ContactListener {

    /**
     * The list shown last, shared with the search screen.
     */
    public static List<Contacts> contactsList = new ArrayList<>();
    /**
     * The fragment whose view is up, so that setdata() can refresh it.
     */
    private static ContactsFragment shownFragment;

    ContactsAdapter contactsAdapter;

    /**
     * The services send "LoardDataComplete" when a load, an added contact or a re-tag is done.
     */
    private final BroadcastReceiver loadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setdata();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        RecyclerView contactListView = view.findViewById(R.id.contactListView);
        contactListView.setLayoutManager(new LinearLayoutManager(getContext()));
        contactsAdapter = new ContactsAdapter(getContext());
        contactsAdapter.setContactListener(this);
        contactListView.setAdapter(contactsAdapter);
        ((FastScroller) view.findViewById(R.id.fastScroller)).setRecyclerView(contactListView);

        IntentFilter filter = new IntentFilter("LoardDataComplete");
        if (Build.VERSION.SDK_INT >= 33) {
            requireContext().registerReceiver(loadCompleteReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(loadCompleteReceiver, filter);
        }
        shownFragment = this;
        if (ContactDataService.isContactLoadComplete) {
            showContacts();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireContext().unregisterReceiver(loadCompleteReceiver);
        if (shownFragment == this) {
            shownFragment = null;
        }
    }

    public static void setdata() {
        if (shownFragment != null) {
            shownFragment.showContacts();
        }
    }

    /**
     * The sectioned list of the full load, with the contact that AddContactService added or
     * ContactService re-tagged put in place of its old row, or at the end when it is new.
     */
    private void showContacts() {
        List<Contacts> list = new ArrayList<>(ContactDataService.contactsWithLableList);
        putInPlace(list, AddContactService.contactsWithLableList);
        putInPlace(list, ContactService.contactsWithLableList);
        contactsList = list;
        Utils.contactsList = list;
        contactsAdapter.setContactsList(list);
    }

    private static void putInPlace(List<Contacts> list, Contacts changed) {
        if (changed == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getContactId().equals(changed.getContactId())) {
                // The row keeps its section letter; the services give every single contact one.
                changed.setLableName(list.get(i).getLableName());
                list.set(i, changed);
                return;
            }
        }
        list.add(changed);
    }

    @Override
    public void onContactClick(int position, List<Contacts> contactsList) {
        new ContactDetailsActivity().setContacts(contactsList.get(position), "Contact");
        startActivity(new Intent(getContext(), ContactDetailsActivity.class));
    }
}
