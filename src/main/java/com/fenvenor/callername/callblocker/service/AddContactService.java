/*
 * Labels the most recently added device contact with country, state and SIM names from a prefix
 * lookup, stores it if its id is not saved yet, and publishes the result through public static
 * fields. onStartCommand takes the first fetched contact into contacts, then showAllContactList
 * runs getContactList on an io thread. When that returns, sortAndAddSections sets
 * contactsWithLableList, isContactComplete is raised, and getLocationContactList runs
 * getLocationList on another io thread to fill locationList. That last step sets
 * isContactLoadComplete, posts UpdateContactData on RxBus and sends the LoardDataComplete
 * broadcast. The static fields keep the latest run's values across service instances.
 */
package com.fenvenor.callername.callblocker.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.fenvenor.callername.callblocker.database.DatabaseHelper;
import com.fenvenor.callername.callblocker.model.ContactFetcher;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.model.Location;
import com.fenvenor.callername.callblocker.model.UpdateContactData;
import com.fenvenor.callername.callblocker.utils.PreferencesUtility;
import com.fenvenor.callername.callblocker.utils.RxBus;
import com.fenvenor.callername.callblocker.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class AddContactService extends Service {
    private Context context;

    PreferencesUtility preferencesUtility;
    DatabaseHelper databaseHelper;
    /**
     * Raised once contactsWithLableList has been set; nothing in this class sets it back to false.
     */
    public static boolean isContactComplete = false;

    public static List<Contacts> contactslist = new ArrayList<>();

    /**
     * Becomes 1 when the first fetched contact is non-null, since only that one contact is handled
     * here.
     */
    public static int totelContects = 0;
    /**
     * Becomes 1 at the end of getContactList, whether or not the contact was stored.
     */
    public static int completed = 0;

    /**
     * The contact being worked on: getContactList changes it in place and sortAndAddSections reads
     * it afterwards.
     */
    public static Contacts contacts;
    public static Contacts contactsWithLableList;
    /**
     * Holds one Location for the contact's country, or null when there is no labelled contact or
     * its state is null or empty.
     */
    public static Location locationList;
    /**
     * Raised after getLocationList finishes, just before the update event and the broadcast.
     */
    public static boolean isContactLoadComplete;

    @Override
    public void onCreate() {
        super.onCreate();

        // The helpers are built here because getContactList, which runs later on a background
        // thread, needs both of them.
        databaseHelper = new DatabaseHelper(this);
        preferencesUtility = PreferencesUtility.getInstance(AddContactService.this);
        context = AddContactService.this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {

            // On API 26 and up, startForeground is called and then stopForeground right away,
            // with STOP_FOREGROUND_REMOVE, so the empty notification is removed immediately.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(1,
                        new NotificationCompat.Builder(this, "com.fenvenor.callername.callblocker")
                                .setContentTitle("")
                                .setContentText("")
                                .build());
                stopForeground(STOP_FOREGROUND_REMOVE);


            }


        } catch (RuntimeException e) {
            // A RuntimeException from the foreground calls is only printed, so the fetch below
            // still goes ahead.
            e.printStackTrace();
        }

        //operation start from here


        contactslist = new ContactFetcher(AddContactService.this).fetchLastAddedAll();
        // Only the first entry of the fetched list is used; it becomes the shared contact that the
        // background steps read.
        contacts = contactslist.get(0);
        if(contactslist.get(0) != null){

            totelContects = 1;
            showAllContactList();
        }



        // The background work is only scheduled above, so this returns before labelling and
        // grouping have finished.
        return super.onStartCommand(intent, flags, startId);
    }

    public void showAllContactList(){
        // getContactList runs on an io thread; with no observeOn, the subscribe callback runs on
        // that same thread once the work returns true.
        Observable.fromCallable(() -> {
                    getContactList();
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(success -> {
                    contactsWithLableList = null;
                    // This runs after getContactList has labelled contacts, so the result carries
                    // the country, state and SIM names.
                    contactsWithLableList = sortAndAddSections(contacts);
                    isContactComplete = true;
                    // Grouping is chained here so it starts only after contactsWithLableList is
                    // set.
                    getLocationContactList();
                });


    }

    public void getLocationContactList(){
        Observable.fromCallable(() -> {
                    getLocationList();
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(success -> {
                    isContactLoadComplete = true;
                    // Neither the event nor the broadcast carries contact data; the broadcast only
                    // has completed set to true, and the results stay in the static fields.
                    RxBus.getInstance().post(new UpdateContactData());
                    Intent intent = new Intent("LoardDataComplete");
                    intent.putExtra("completed",true);
                    sendBroadcast(intent);
                });
    }

    private void getContactList(){

        // A contact with no numbers skips the lookup and is stored with OTHERS labels.
        if(contacts.getNumbers().size() > 0){
            String phoneNumber =  Utils.PhoneNumberWithoutCountryCode(contacts.getNumbers().get(0).number);
            // The country code comes from the first number; 0 means none was found in it, so the
            // country code saved at login is used.
            int contry_code = Utils.getCountryCode(contacts.getNumbers().get(0).number);
            if(contry_code == 0){
                contry_code = preferencesUtility.getLoginCountryCode();
            }

            // An empty national part goes to the else branch below, which stores the contact with
            // OTHERS labels.
            if(!phoneNumber.isEmpty()){
                //strip separators and symbols from the number before the lookup
                String strippedNumber =phoneNumber;
                strippedNumber = strippedNumber.replaceAll("-", "");
                strippedNumber = strippedNumber.replaceAll("\\*", "");
                strippedNumber = strippedNumber.replaceAll("#", "");
                strippedNumber = strippedNumber.replaceAll("\\+", "");
                strippedNumber = strippedNumber.replaceAll("\\(", "");
                strippedNumber = strippedNumber.replaceAll("\\)", "");
                strippedNumber = strippedNumber.replaceAll(" ", "");

                // Stripping can leave an empty string, for a number made only of these symbols;
                // then nothing is looked up or stored and contacts keeps its labels.
                if (strippedNumber != null && !strippedNumber.isEmpty()) {
                    // The prefix match below compares against the same stripped number that the
                    // query matched.
                    Cursor cursor = databaseHelper.retriveCountryCodeData(contry_code,strippedNumber);
                    // The cursor starts at the first row so the loop can read the rows in turn
                    // with moveToNext.
                    cursor.moveToFirst();
                    // contact is the same object as contacts, so the setters below change the
                    // shared contact directly.
                    Contacts contact = contacts;
                    // This checks the column count, not the row count. With zero rows the loop
                    // never runs, and any null labels become "OTHERS" before the insert.
                    if (cursor.getColumnCount() > 0) {
                        for (int i=0;i<cursor.getCount();i++)
                        {
                            // Columns are read by position: 1 country, 2 prefix, 3 SIM name, 4
                            // state.
                            String prefix = cursor.getString(2);
                            // Prefixes longer than the number are skipped, which keeps substring
                            // in range; for example prefix "98" against "98765" takes "98" and
                            // matches, ignoring case.
                            if(prefix.length() <= strippedNumber.length()){
                                String numberPrefix = strippedNumber.substring(0, prefix.length());
                                // Every matching row overwrites the labels, so when several
                                // prefixes match, the last matching row wins.
                                if (prefix.equalsIgnoreCase(numberPrefix)) {
                                    String country = cursor.getString(1);
                                    String state_name= cursor.getString(4);
                                    String sim_name = cursor.getString(3);

                                    if (country != null){
                                        contact.setConutryName(country.toUpperCase());
                                    }else {
                                        contact.setConutryName("OTHERS");
                                    }
                                    // The SIM name is set as read, even when the column is null.
                                    contact.setSimName(sim_name);
                                    if (state_name  != null){
                                        contact.setStateName(state_name.toUpperCase());
                                    } else {
                                        contact.setStateName("OTHERS");
                                    }
                                }
                            }
                            cursor.moveToNext();
                        }
                    }else{
                        contact.setConutryName("OTHERS");
                        contact.setSimName("");
                        contact.setStateName("OTHERS");

                    }
                    cursor.close();

                    // These fallbacks run before the insert, so the stored row gets "OTHERS" too.
                    if(contact.getConutryName() == null){
                        contact.setConutryName("OTHERS");
                    }
                    if(contact.getStateName() == null){
                        contact.setStateName("OTHERS");
                    }

                    // The contact is inserted only when its id is not stored yet; an existing row
                    // is left unchanged.
                    if(!databaseHelper.getContacts(contacts.getContactId())){
                        //IF NOT EXISTS
                        databaseHelper.addContact(contact);

                    }

                    contacts = contact;
                }
            }else{
                Contacts contact = contacts;
                contact.setConutryName("OTHERS");
                contact.setSimName("");
                contact.setStateName("OTHERS");

                if(!databaseHelper.getContacts(contacts.getContactId())){
                    //IF NOT EXISTS
                    databaseHelper.addContact(contact);

                }
                contacts = contact;
            }

        }else{
            Contacts contact = contacts;
            contact.setConutryName("OTHERS");
            contact.setSimName("");
            contact.setStateName("OTHERS");

            if(!databaseHelper.getContacts(contacts.getContactId())){
                //IF NOT EXISTS
                databaseHelper.addContact(contact);

            }
            contacts = contact;
        }


        // This is set on every path through the method, including the one where nothing was
        // stored.
        completed =   1;
    }

    /**
     * contactsWithLableList is null when the display name was null; then there is nothing to
     * group. locationList stays null then, and when the contact's state is null or empty.
     */
    public void getLocationList(){
        locationList = null;
        if (contactsWithLableList == null) {
            return;
        }

        // Only the single labelled contact is grouped, so this map ends up with exactly one
        // country key.
        HashMap<String, List<Contacts>> contactHashMap = new HashMap<>();
        if(contactHashMap.containsKey(contactsWithLableList.getConutryName())){
            List<Contacts> contactLists = contactHashMap.get(contactsWithLableList.getConutryName());
            contactLists.add(contactsWithLableList);
            contactHashMap.put(contactsWithLableList.getConutryName(),contactLists);
        }else{
            List<Contacts> contactList = new ArrayList<>();
            contactList.add(contactsWithLableList);
            contactHashMap.put(contactsWithLableList.getConutryName(),contactList);
        }

        Set<String> countryNameSet = contactHashMap.keySet();

        List<String> countryNames = new ArrayList<>();
        countryNames.addAll(countryNameSet);

        // A null country name compares as equal to any other name.
        Collections.sort(countryNames, new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                if (s != null && t1 != null) {
                    return s.compareTo(t1);
                }
                return 0;
            }
        });

        // With one country key this loop runs once.
        for(int i = 0; i< countryNames.size();i++){

            Location location = new Location();
            location.setCountryName(countryNames.get(i));


            List<Contacts> contactList = contactHashMap.get(countryNames.get(i));


            HashMap<String, List<Contacts>> contactMap = new HashMap<>();
            for(Contacts contactsList :contactList){
                // Contacts whose state is null or empty are left out of the state map.
                if(contactsList.getStateName() != null && !contactsList.getStateName().isEmpty()){
                    if(contactMap.containsKey(contactsList.getStateName())){

                        List<Contacts> contactLists = contactMap.get(contactsList.getStateName());
                        if (contactLists!= null && contactsList != null) {
                            contactLists.add(contactsList);
                            contactMap.put(contactsList.getStateName(),contactLists);
                        }

                    } else {
                        List<Contacts> contactLists = new ArrayList<>();
                        contactLists.add(contactsList);
                        contactMap.put(contactsList.getStateName(),contactLists);
                    }
                }

            }
            // A country with no usable state gives no Location, and locationList then stays null.
            if(contactMap.size() != 0){
                location.setStateWithContactList(contactMap);
                // Each pass overwrites locationList, so it ends up holding the last country's
                // Location.
                locationList = location;
            }

        }
    }

    /**
     * Returns null for a null display name. Otherwise it returns a new Contacts whose header is
     * the lower-cased first character, for example "Alice" gives "a". An empty display name gets
     * no header and is returned unchanged.
     */
    private Contacts sortAndAddSections(Contacts contacts) {
        Contacts contactsWithLabel = null;
        if(contacts.getContactDisplayName() != null) {
            contactsWithLabel = contacts;
            boolean addSectionHeader = false;

            if(!contacts.getContactDisplayName().isEmpty() && contacts.getContactDisplayName().substring(0,1) != null){
                String header = contacts.getContactDisplayName().substring(0,1).toLowerCase();
                if(!"".equals(header)){
                    contactsWithLabel = new Contacts(contacts.getContactDisplayName(), contacts.getContactNumber(),
                            contacts.getContactProfile(), contacts.getContactEmailId(), contacts.getPhotobyte(),
                            contacts.getContactId(), header, contacts.getConutryName(),
                            contacts.getStateName(),contacts.getSimName());
                    // The number and email lists are set on the copy separately because the
                    // constructor does not take them.
                    contactsWithLabel.setNumbers(contacts.numbers);
                    contactsWithLabel.setEmails(contacts.emails);
                    header = contacts.getContactDisplayName().substring(0,1).toLowerCase();
                    addSectionHeader = true;
                }
            }
            if (!addSectionHeader) {
                contactsWithLabel = contacts;
            }
        }
        return contactsWithLabel;


    }



    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only runs when started.
        return null;
    }
}
