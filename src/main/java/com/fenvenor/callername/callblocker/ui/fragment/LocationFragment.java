/*
 * Groups contacts by country and then by state into a location list with country headers. When
 * contacts are at hand (Utils.contactsList or the database), getLocationListInContacts builds
 * Location objects from them; otherwise getLocationList shows progress while ContactDataService
 * loads and then takes its locationList. Both paths end in setLocationList, which flattens
 * locations into country-name headers each followed by its sorted states, sums a count per country
 * and hands both lists to the LocationAdapter. An RxBus subscription made in onCreate rebuilds
 * everything from the database on each UpdateContactData event until onDestroy drops it.
 */
package com.fenvenor.callername.callblocker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.ads.LoadAds;
import com.fenvenor.callername.callblocker.database.DatabaseHelper;
import com.fenvenor.callername.callblocker.databinding.FragmentLocationBinding;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.model.Country;
import com.fenvenor.callername.callblocker.model.Location;
import com.fenvenor.callername.callblocker.model.UpdateContactData;
import com.fenvenor.callername.callblocker.service.ContactDataService;
import com.fenvenor.callername.callblocker.ui.activity.StateContactListActivity;
import com.fenvenor.callername.callblocker.ui.adapter.LocationAdapter;
import com.fenvenor.callername.callblocker.ui.interfaces.LocationClickListener;
import com.fenvenor.callername.callblocker.utils.RxBus;
import com.fenvenor.callername.callblocker.utils.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LocationFragment extends Fragment implements LocationClickListener {

    FragmentLocationBinding binding;

    DatabaseHelper databaseHelper;
    /**
     * Locations grouped per country, each holding a map of state name to that state's contacts.
     */
    List<Location> locationList;
    /**
     * Flat rows for the adapter: a country name String followed by its StateWithContact entries.
     */
    List<Object> locationWithHeaderList;
    List<Contacts> contactsList;
    /**
     * One Country per location with the total of its states' contact counts, passed to the adapter
     * beside the rows.
     */
    List<Country> countryList = new ArrayList<>();
    LocationAdapter locationAdapter;
    LoadAds loadAds;
    /**
     * Set after the first state tap, so the full-screen ad shows at most once per fragment
     * instance.
     */
    boolean isShowAd = false;
    /**
     * Shows the loaded/total text while getLocationList waits; cancelled once the service data
     * arrives.
     */
    private CountDownTimer waitTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        locationList = new ArrayList<>();
        contactsList = new ArrayList<>();
        locationWithHeaderList = new ArrayList<>();
        // The adapter and its click listener exist before any view; initView attaches the adapter
        // once the view is made.
        locationAdapter = new LocationAdapter(getContext());
        locationAdapter.setLocationClickListener(this);
        databaseHelper = new DatabaseHelper(getContext());
        loadAds = LoadAds.getInstance(getActivity());

        // Subscribing here rather than in the view callbacks keeps updates flowing for the
        // fragment's whole life.
        updateEvent();
    }

    private void updateEvent() {
        Subscription subscription = RxBus.getInstance().toObservable(UpdateContactData.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<UpdateContactData>() {
                    @Override
                    public void call(UpdateContactData updateContactData) {

                        // Each event reloads contacts from the database on the main thread and
                        // rebuilds all lists below.
                        contactsList = databaseHelper.getContactList();

                        // Recreates and attaches the adapter if it is missing, so the rebuild
                        // below has somewhere to go.
                        if (locationAdapter == null) {
                            locationAdapter = new LocationAdapter(getContext());
                            locationAdapter.setLocationClickListener(LocationFragment.this);
                            binding.locationListView.setLayoutManager(new LinearLayoutManager(getContext()));
                            binding.locationListView.setAdapter(locationAdapter);
                        }

                        // Fresh lists are needed because setLocationList appends to
                        // locationWithHeaderList, and old rows must not stay.
                        locationList = new ArrayList<>();
                        locationWithHeaderList = new ArrayList<>();
                        countryList = new ArrayList<>();
                        // Stored contacts give the grouping directly; an empty table falls back to
                        // waiting on the loading service.
                        if (contactsList.size() > 0) {
                            getLocationListInContacts();
                        } else {
                            getLocationList();
                        }

                        // In the waiting branch the rows are still empty here; setLocationList
                        // fills them and updates the adapter after the service finishes.
                        locationAdapter.setLocationList(locationWithHeaderList, countryList);
                    }
                }, throwable -> {
                    // An error ends the subscription, so a new one takes the later updates.
                    throwable.printStackTrace();
                    updateEvent();
                });
        // Registers the subscription under this fragment so unSubscribe(this) in onDestroy finds
        // it.
        RxBus.getInstance().addSubscription(this, subscription);
    }

    @Override
    public void onDestroy() {
        // The bus subscription made in onCreate ends with the fragment.
        RxBus.getInstance().unSubscribe(this);
        super.onDestroy();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        databaseHelper = new DatabaseHelper(getContext());
        initView();
    }

    public void initView() {

        binding.locationListView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.locationListView.setAdapter(locationAdapter);

        // A non-empty shared list from Utils replaces the local one; the fragment then reads that
        // same instance.
        if (Utils.contactsList != null && Utils.contactsList.size() != 0) {
            contactsList.clear();
            contactsList = Utils.contactsList;
        }


        if (contactsList.size() > 0) {
            getLocationListInContacts();
        } else {
            getLocationList();
        }
    }

    public void getLocationList() {

        // Counts down one second per contact, ticking every 100 ms to refresh the loaded/total
        // text; e.g. 50 contacts give a 50,000 ms timer showing "12/50" and so on.
        waitTimer = new CountDownTimer(ContactDataService.totelContects * 1000, 100) {
            public void onTick(long millisUntilFinished) {
                binding.progresstext.setText("" + ContactDataService.completed + "/" + ContactDataService.totelContects);
            }

            public void onFinish() {


            }
        };

        // The bar's scale is the total contact count, so setProgress(completed) fills it in
        // proportion.
        binding.progress.setMax(ContactDataService.totelContects);
        binding.loading.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.VISIBLE);
        waitTimer.start();


        // Busy-waits in the background until the contact service has finished loading
        Observable.fromCallable(() -> {
            do {
                binding.progress.setProgress(ContactDataService.completed);
            } while (!ContactDataService.isContactLoadComplete);
            return true;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(result -> {

            // The result arrives on the IO thread, so list and view work moves to the UI thread,
            // unless the fragment has left its activity by then.
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                locationList.clear();
                // Takes the service's list itself, after clearing the old local one.
                locationList = ContactDataService.locationList;
                waitTimer.cancel();
                setLocationList();
            });

        });

    }

    /**
     * Appends to locationWithHeaderList, so callers give it a fresh or emptied list first;
     * countryList is cleared here.
     */
    public void setLocationList() {

        countryList.clear();
        for (Location location : locationList) {

            // The header row is the plain country name String.
            locationWithHeaderList.add(location.getCountryName());
            Country country = new Country();
            int count = 0;
            country.setCountry(location.getCountryName());
            Set<String> stateWithContactList = location.getStateWithContactList().keySet();
            ArrayList<String> stateArraylist = new ArrayList<>();
            stateArraylist.addAll(stateWithContactList);
            // States come from a map's key set, so they are sorted by name to give a fixed order.
            Collections.sort(stateArraylist);

            for (String statestring : stateArraylist) {
                Location.StateWithContact stateWithContact = new Location.StateWithContact();
                stateWithContact.setStateName(statestring);
                stateWithContact.setContactsList(location.getStateWithContactList().get(statestring));
                // The country total is the sum of its states' list sizes; e.g. states with 2 and 3
                // contacts give a count of 5 and rows [country, first state, second state].
                count = count + location.getStateWithContactList().get(statestring).size();
                locationWithHeaderList.add(stateWithContact);
            }

            country.setCount(count);
            countryList.add(country);

        }

        binding.loading.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        ContactsFragment.setdata();
        // The empty view shows only when no country produced any rows.
        if (locationWithHeaderList.size() != 0) {

            binding.emptyView.setVisibility(View.GONE);
            locationAdapter.setLocationList(locationWithHeaderList, countryList);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);

        }

    }



    /**
     * Builds locations from contactsList: contacts are grouped by country, then by state within
     * each country, and the result goes to setLocationList.
     */
    public void getLocationListInContacts() {

        locationList.clear();

        locationList = new ArrayList<>();
        HashMap<String, List<Contacts>> country_wise_List = new HashMap<>();
        //create country wise list of contacts
        for (Contacts contacts : contactsList) {
            // HashMap accepts a null country name as a key, so contacts without a country form a
            // group of their own.
            if (country_wise_List.containsKey(contacts.getConutryName())) {
                List<Contacts> countryContacts = country_wise_List.get(contacts.getConutryName());
                countryContacts.add(contacts);
                country_wise_List.put(contacts.getConutryName(), countryContacts);
            } else {
                List<Contacts> countryContacts = new ArrayList<>();
                countryContacts.add(contacts);
                country_wise_List.put(contacts.getConutryName(), countryContacts);
            }
        }

        Set<String> stringSetCountry = country_wise_List.keySet();

        ArrayList<String> listCountry = new ArrayList<>();
        listCountry.addAll(stringSetCountry);
        // Sorts country names; any comparison involving null returns 0, so a null name counts as
        // equal to every other.
        Collections.sort(listCountry, new Comparator<String>() {
            @Override
            public int compare(String val1, String val2) {
                if (val1 != null && val2 != null) {
                    return val1.compareTo(val2);
                } else {
                    return 0;
                }
            }
        });


        for (String country : listCountry) {
            Location location = new Location();
            location.setCountryName(country);
            List<Contacts> locationListInsideSetCountry = country_wise_List.get(country);
            HashMap<String, List<Contacts>> stateList = new HashMap<>();
            for (Contacts contacts : locationListInsideSetCountry) {


                // Contacts with no state name are left out of every state group.
                if (contacts.getStateName() != null && !contacts.getStateName().isEmpty()) {
                    //create state wise contact list

                    if (stateList.containsKey(contacts.getStateName())) {
                        List<Contacts> contactsArrayList = stateList.get(contacts.getStateName());

                        if (contactsArrayList != null && contacts != null) {
                            contactsArrayList.add(contacts);
                            stateList.put(contacts.getStateName(), contactsArrayList);
                        }
                    } else {

                        List<Contacts> contactsArrayList = new ArrayList<>();
                        contactsArrayList.add(contacts);
                        stateList.put(contacts.getStateName(), contactsArrayList);
                    }
                }

            }

            // A country where no contact has a state gets no Location and so no header row.
            if (stateList.size() != 0) {
                location.setStateWithContactList(stateList);
                locationList.add(location);
            }
        }

        setLocationList();
        Log.e("locationList ------>", String.valueOf(locationList.size()));
    }

    @Override
    public void onLocationClick(Location.StateWithContact stateWithContact) {

        if (stateWithContact != null) {

            // The state's data is handed over through getStateWithContact on this separate
            // instance before the activity is started by Intent.
            StateContactListActivity stateContactListActivity = new StateContactListActivity();
            stateContactListActivity.getStateWithContact(stateWithContact);
            startActivity(new Intent(getContext(), StateContactListActivity.class));

            if (!isShowAd) {
                loadAds.showFullAd(1);
                isShowAd = true;
            }

        }
    }
}
