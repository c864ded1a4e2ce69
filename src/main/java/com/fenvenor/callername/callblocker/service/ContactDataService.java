/*
 * Labels every device contact with country, state and SIM names from a prefix lookup, inserts or
 * updates each in the database, then builds first-letter section headers and a grouping by country
 * and state, all kept in public static fields. onStartCommand fetches all contacts into
 * contactsList and sets totelContects, then showAllContactList runs getContactList on an io
 * thread. When that returns, sortAndAddSections builds contactsWithLableList, isContactComplete is
 * raised, and getLocationContactList runs getLocationList on another io thread to fill
 * locationList. Its finish sets isContactLoadComplete, posts UpdateContactData on RxBus and sends
 * the LoardDataComplete broadcast. completed holds the index last processed, with totelContects as
 * the total.
 */
package com.fenvenor.callername.callblocker.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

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

public class ContactDataService extends Service {
    private Context context;


    DatabaseHelper databaseHelper;
    PreferencesUtility preferencesUtility;
    public static boolean isContactComplete = false;
    public static boolean isContactLoadComplete;
    /**
     * Replaced on each start; getContactList edits it in place and removes contacts whose national
     * number is empty.
     */
    public static List<Contacts> contactsList = new ArrayList<>();
    /**
     * Holds the contacts in contactsList order, with a header-carrying copy at the start of each
     * run of equal first letters.
     */
    public static List<Contacts> contactsWithLableList = new ArrayList<>();

    /**
     * One Location per country that has at least one contact with a non-empty state.
     */
    public static List<Location> locationList = new ArrayList<>();
    /**
     * The size of the fetched list, taken before getContactList removes any entries.
     */
    public static int totelContects = 0;
    /**
     * Index in contactsList of the contact last processed, counted from 0, so after five contacts
     * with no removals it is 4.
     */
    public  static int completed = 0;


    @Override
    public void onCreate() {
        super.onCreate();
        databaseHelper = new DatabaseHelper(this);
        preferencesUtility = PreferencesUtility.getInstance(this);

        context = ContactDataService.this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(1,
                        new NotificationCompat.Builder(this, "com.fenvenor.callername.callblocker")
                                .setContentTitle("")
                                .setContentText("")
                                .build());
                stopForeground(STOP_FOREGROUND_REMOVE);


            }
        } catch (RuntimeException e) {
           // A RuntimeException from the foreground calls is only printed, so the fetch still
           // runs.
           e.printStackTrace();
        }
        //operation start from here

        contactsList = new ContactFetcher(ContactDataService.this).fetchAll();

        totelContects = contactsList.size();
        showAllContactList();


        return super.onStartCommand(intent, flags, startId);
    }

    public void showAllContactList(){
        Observable.fromCallable(() -> {
                    getContactList();
                    return true;
                })

                .subscribeOn(Schedulers.io())
                .subscribe(success -> {
                    contactsWithLableList = new ArrayList<>();
                    // This runs after getContactList, so every entry already has its labels and
                    // the removed contacts are gone.
                    contactsWithLableList = sortAndAddSections(contactsList);
                    isContactComplete = true;
                    // Grouping is chained here so it only starts after contactsWithLableList is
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

       // The loop runs over a copy, so a contact can be removed from contactsList on the way.
       for(Contacts contacts : new ArrayList<>(contactsList)){

           // Looked up by equality in the live list, whose positions shift after a removal; -1
           // means the contact is no longer there, and then it is not written back.
           int position = contactsList.indexOf(contacts);
           // A contact with no numbers skips the lookup and goes straight to the OTHERS labels and
           // the save below.
           if(contacts.getNumbers().size() > 0){
               String phoneNumber =  Utils.PhoneNumberWithoutCountryCode(contacts.getNumbers().get(0).number);
               // The country code comes from the first number; 0 means none was found in it, so
               // the country code saved at login is used.
               int contry_code = Utils.getCountryCode(contacts.getNumbers().get(0).number);
               if(contry_code == 0){
                   contry_code = preferencesUtility.getLoginCountryCode();
               }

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

                   if (strippedNumber != null && !strippedNumber.isEmpty()) {
                       Cursor cursor = databaseHelper.retriveCountryCodeData(contry_code,strippedNumber);
                       // The cursor starts at the first row so the loop can read the rows in turn
                       // with moveToNext.
                       cursor.moveToFirst();
                       // This checks the column count, not the row count. With zero rows nothing
                       // is labelled here, and nulls become "OTHERS" below, before saving.
                       if (cursor.getColumnCount() > 0) {
                       for (int i=0;i<cursor.getCount();i++)
                       {
                           // Columns are read by position: 1 country, 2 prefix, 3 SIM name, 4
                           // state.
                           String prefix = cursor.getString(2);
                           // The prefix is matched against the stripped number, as in the query.
                           // Prefixes longer than the number are skipped, which keeps substring in
                           // range.
                           if(prefix.length() <= strippedNumber.length()){
                               String numberPrefix = strippedNumber.substring(0, prefix.length());
                               // Every matching row overwrites the labels, so when several
                               // prefixes match, the last matching row wins; for example prefix
                               // "98" against "98765" matches.
                               if (prefix.equalsIgnoreCase(numberPrefix)) {
                                   String country = cursor.getString(1);
                                   String state_name= cursor.getString(4);
                                   String sim_name = cursor.getString(3);

                                   if (country != null) {
                                       contacts.setConutryName(country.toUpperCase());
                                   }else {
                                       contacts.setConutryName("OTHERS");
                                   }
                                   // The SIM name is set as read, even when the column is null.
                                   contacts.setSimName(sim_name);
                                   if (state_name != null) {
                                       contacts.setStateName(state_name.toUpperCase());
                                   }else {
                                       contacts.setStateName("OTHERS");
                                   }
                               }
                           }
                           cursor.moveToNext();
                       }
                       }else{
                           contacts.setConutryName("OTHERS");
                           contacts.setSimName("");
                           contacts.setStateName("OTHERS");

                       }
                       cursor.close();

                       // These fallbacks run before saving, so the stored row gets "OTHERS" too.
                       if(contacts.getConutryName() == null){
                           contacts.setConutryName("OTHERS");
                       }
                       if(contacts.getStateName() == null){
                           contacts.setStateName("OTHERS");
                       }

                       // New ids are inserted; for a stored id the row is updated with the new
                       // labels.
                       if(!databaseHelper.getContacts(contacts.getContactId())){
                           //IF NOT EXISTS
                           databaseHelper.addContact(contacts);

                       }else{
                           databaseHelper.updateContactafterEdit(contacts.getContactId(), contacts);
                       }
                       if(position >= 0){
                           // This writes the same labelled object back at its current position.
                           contactsList.set(position,contacts);
                       }

                   }else{
                       // Unlike an empty national number, a number made only of stripped symbols
                       // keeps its contact, which is stored with OTHERS labels.
                       contacts.setConutryName("OTHERS");
                       contacts.setSimName("");
                       contacts.setStateName("OTHERS");

                       if(!databaseHelper.getContacts(contacts.getContactId())){
                           //IF NOT EXISTS
                           databaseHelper.addContact(contacts);

                       }else{
                           databaseHelper.updateContactafterEdit(contacts.getContactId(), contacts);
                       }
                       if(position >= 0){
                           contactsList.set(position,contacts);
                       }

                   }
               }else{
                   if(position >= 0){
                       // A contact with an empty national number is dropped from the list and
                       // never stored.
                       contactsList.remove(position);
                   }


               }

           }else{
               contacts.setConutryName("OTHERS");
               contacts.setSimName("");
               contacts.setStateName("OTHERS");

               if(!databaseHelper.getContacts(contacts.getContactId())){
                   //IF NOT EXISTS
                   databaseHelper.addContact(contacts);

               }else{
                   databaseHelper.updateContactafterEdit(contacts.getContactId(), contacts);
               }
               if(position >= 0){
                   contactsList.set(position,contacts);
               }
           }
           if(position >= 0){
               // Because removals shift positions, this is the contact's index at that moment, not
               // its place in the original fetch.
               completed =   position;
           }

       }
    }

    public void getLocationList(){
        // Rebuilt from empty on each run, so groups from an earlier start do not carry over.
        locationList = new ArrayList<>();

        HashMap<String, List<Contacts>> contactHashMap = new HashMap<>();
        // Every entry, header copies included, is grouped by country name in list order.
        for(Contacts contacts : contactsWithLableList){
            if(contactHashMap.containsKey(contacts.getConutryName())){
               List<Contacts> contactLists = contactHashMap.get(contacts.getConutryName());
               contactLists.add(contacts);
                contactHashMap.put(contacts.getConutryName(),contactLists);
            }else{
                List<Contacts> contactList = new ArrayList<>();
                contactList.add(contacts);
                contactHashMap.put(contacts.getConutryName(),contactList);
            }
        }

        Set<String> countryNameSet = contactHashMap.keySet();

        List<String> countryNames = new ArrayList<>();
        countryNames.addAll(countryNameSet);

        // Sorts names alphabetically, so "INDIA" comes before "OTHERS"; a null name compares as
        // equal to any other.
        Collections.sort(countryNames, new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                if (s != null && t1 != null) {
                    return s.compareTo(t1);
                }
                return 0;
            }
        });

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
            // A country with no usable state gets no Location in the list.
            if(contactMap.size() != 0){
                location.setStateWithContactList(contactMap);
                locationList.add(location);

            }

        }

        // Logs the number of country groups at error level.
        Log.e("locationList ------>",String.valueOf(locationList.size()));
    }

    /**
     * Each letter is compared only with the previous kept entry, so input order decides the
     * sections. For example, "Ann", "Bob", "Amy" give three sections: a, b, a. The first entry of
     * each run is replaced by a copy carrying the header, and the rest are added unchanged. Null
     * display names are dropped. An empty display name gets no header and is added unchanged.
     */
    private ArrayList<Contacts> sortAndAddSections(List<Contacts> contacts) {
        ArrayList<Contacts> contactsWithLabel = new ArrayList<>();
        String header = "";
        boolean addSectionHeader = false;
        for (int i = 0; i < contacts.size(); i++) {
           if(contacts.get(i).getContactDisplayName() != null) {
               if (contacts.get(i).getContactDisplayName() != null) {


                   if (!contacts.get(i).getContactDisplayName().isEmpty() && contacts.get(i).getContactDisplayName().substring(0, 1) != null) {
                       String currentHeader = contacts.get(i).getContactDisplayName().substring(0, 1).toLowerCase();
                       if (!header.equals(currentHeader)) {
                           Contacts contactsNew = new Contacts(contacts.get(i).getContactDisplayName(), contacts.get(i).getContactNumber(),
                                   contacts.get(i).getContactProfile(), contacts.get(i).getContactEmailId(), contacts.get(i).getPhotobyte(),
                                   contacts.get(i).getContactId(), currentHeader, contacts.get(i).getConutryName(),
                                   contacts.get(i).getStateName(), contacts.get(i).getSimName());
                           contactsNew.setNumbers(contacts.get(i).numbers);
                           contactsNew.setEmails(contacts.get(i).emails);
                           contactsWithLabel.add(contactsNew);
                           // The header now holds the new letter, so later names that start with
                           // it are added unchanged.
                           header = contacts.get(i).getContactDisplayName().substring(0, 1).toLowerCase();
                           addSectionHeader = true;
                       } else {
                           addSectionHeader = false;
                       }
                   } else {
                       addSectionHeader = false;
                   }
               }
               // Entries that did not start a new run are added as they are, keeping the original
               // objects.
               if (!addSectionHeader) {
                   contactsWithLabel.add(contacts.get(i));

               }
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
