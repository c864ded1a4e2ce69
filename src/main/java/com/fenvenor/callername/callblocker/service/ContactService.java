package com.fenvenor.callername.callblocker.service;

import android.app.Notification;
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

public class ContactService extends Service {

    /**
     * The id of the notification that startForeground shows for a moment.
     */
    private static final int NOTIFICATION_SERVICE_ID = 1;
    public static boolean isContactLoadComplete = false;
    public static Contacts contactsWithLableList = null;
    public static Location locationList = null;
    public static boolean isContactComplete = false;
    public static Contacts contacts;
    DatabaseHelper databaseHelper;
    public static int totelContects = 0;
    public static int completed = 0;
    private Context context;
    private String ContactId;
    PreferencesUtility preferencesUtility;

    @Override
    public void onCreate() {
        super.onCreate();
        databaseHelper = new DatabaseHelper(this);
        preferencesUtility = PreferencesUtility.getInstance(this);
        this.context = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // On API 26 and higher the service goes to the foreground and straight back out, so
            // the notification is removed at once. A RuntimeException from either call is only
            // logged, so the contact lookup below still runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification notification = new NotificationCompat.Builder(this, "com.fenvenor.callername.callblocker")
                        .setContentTitle("").setContentText("").build();
                startForeground(NOTIFICATION_SERVICE_ID, notification);
                stopForeground(STOP_FOREGROUND_REMOVE);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // A sticky restart after the process died hands in no intent, and so no contact.
        if (intent != null && intent.getExtras() != null) {
            ContactId = intent.getExtras().getString("contactId");
            // The contact is looked up by ID first. If that fails, every contact is fetched and
            // the IDs are compared ignoring case. If neither finds it, nothing is loaded and no
            // completion broadcast is sent.
            contacts = new ContactFetcher(this).getContactUsingContactId(ContactId);
            if (contacts == null) {
                ArrayList<Contacts> contactsArrayList = new ContactFetcher(this).fetchAll();
                for (int i = 0; i < contactsArrayList.size(); i++) {
                    if (contactsArrayList.get(i).getContactId().equalsIgnoreCase(ContactId)) {
                        contacts = contactsArrayList.get(i);
                        break;
                    }
                }
                if (contacts != null) {
                    totelContects = 1;
                    showAllContactList();
                }
            } else {
                totelContects = 1;
                showAllContactList();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void showAllContactList() {
        // getContactList runs on the io scheduler. With no observeOn, the subscriber also runs on
        // an io thread. The order matters: sortAndAddSections copies the country, state and SIM
        // names that getContactList has just set, and getLocationContactList reads
        // contactsWithLableList, so it must start last. The contact and its id are taken now, so a
        // later start that replaces them does not change what this run updates and reports.
        final Contacts contact = contacts;
        final String contactId = ContactId;
        Observable.fromCallable(() -> {
            getContactList(contact, contactId);
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(result -> {
            contactsWithLableList = null;
            contactsWithLableList = sortAndAddSections(contact);
            isContactComplete = true;
            getLocationContactList();
        });
    }

    /**
     * This Method use for get contact from location base
     */
    public void getLocationContactList() {
        // isContactLoadComplete is set before the RxBus event and the "LoardDataComplete"
        // broadcast, so a listener reacting to either one sees the flag already true.
        Observable.fromCallable(() -> {
            getLocationList();
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(result -> {
            isContactLoadComplete = true;
            RxBus.getInstance().post(new UpdateContactData());

            Intent changeProfile = new Intent("LoardDataComplete");
            changeProfile.putExtra("completed", true);
            sendBroadcast(changeProfile);
        });
    }

    /**
     * This Method use for get contact Country Name and State Name of the given contact, stored
     * under the given id
     */
    private void getContactList(Contacts contacts, String ContactId) {
        if (contacts != null) {
            if (contacts.getNumbers().size() > 0) {
                String pn = Utils.PhoneNumberWithoutCountryCode(contacts.getNumbers().get(0).number);
                int country_code = Utils.getCountryCode(contacts.getNumbers().get(0).number);
                if (country_code == 0) {
                    country_code = preferencesUtility.getLoginCountryCode();
                }
                if (!pn.isEmpty()) {
                    // Separators are stripped before the query and the prefix match below. For
                    // example, "98765-43 210" becomes "9876543210".
                    String number = pn.replaceAll("-", "");
                    number = number.replaceAll("\\*", "");
                    number = number.replaceAll("#", "");
                    number = number.replaceAll("\\+", "");
                    number = number.replaceAll("\\(", "");
                    number = number.replaceAll("\\)", "");
                    number = number.replaceAll(" ", "");
                    if (number != null && !number.isEmpty()) {
                        Cursor cursor = databaseHelper.retriveCountryCodeData(country_code, number);
                        cursor.moveToFirst();
                        // This is the same object as contacts, so the setters below change the
                        // given contact in place.
                        Contacts updateContacts = contacts;
                        if (cursor.getColumnCount() > 0) {
                            // Column 2 holds a prefix that must begin number. For example, "9876"
                            // matches "9876543210". Every matching row overwrites the names, so
                            // the last match wins. If no row matches, the fields keep their
                            // earlier values.
                            for (int i = 0; i < cursor.getCount(); i++) {

                                String contactNum = cursor.getString(2);
                                if (contactNum.length() <= number.length()) {
                                    if (contactNum.equalsIgnoreCase(number.substring(0, contactNum.length()))) {
                                        String countryName = cursor.getString(1);
                                        String stateName = cursor.getString(4);
                                        String simName = cursor.getString(3);
                                        if (countryName != null) {
                                            updateContacts.setConutryName(countryName.toUpperCase());
                                        } else {
                                            updateContacts.setConutryName("OTHERS");
                                        }
                                        updateContacts.setSimName(simName);
                                        if (stateName != null) {
                                            updateContacts.setStateName(stateName.toUpperCase());
                                        } else {
                                            updateContacts.setStateName("Others");
                                        }
                                    }
                                }
                                cursor.moveToNext();
                            }
                        } else {
                            updateContacts.setConutryName("OTHERS");
                            updateContacts.setSimName("");
                            updateContacts.setStateName("Others");
                        }
                        cursor.close();

                        // These null defaults are applied before the database write, so the
                        // stored row gets them too.
                        if (updateContacts.getConutryName() == null) {
                            updateContacts.setConutryName("OTHERS");
                        }
                        if (updateContacts.getStateName() == null) {
                            updateContacts.setStateName("Others");
                        }
                        databaseHelper.updateContactafterEdit(ContactId, updateContacts);

                        contacts = updateContacts;
                    }
                } else {
                    Contacts updateContacts = contacts;
                    updateContacts.setConutryName("OTHERS");
                    updateContacts.setSimName("");
                    updateContacts.setStateName("Others");
                    databaseHelper.updateContactafterEdit(ContactId, updateContacts);
                    contacts = updateContacts;
                }
            } else {
                Contacts updateContacts = contacts;
                updateContacts.setConutryName("OTHERS");
                updateContacts.setSimName("");
                updateContacts.setStateName("Others");
                databaseHelper.updateContactafterEdit(ContactId, updateContacts);
                contacts = updateContacts;
            }
            // This is set only when a contact was present, whichever branch ran.
            completed = 1;
        }
    }


    /**
     * This Method use for country name & stateList put in a model
     */
    public void getLocationList() {
        // The map only ever holds the one contact from contactsWithLableList, keyed by its country
        // name. That gives at most one Location, and none when the contact had no display name.
        locationList = null;
        if (contactsWithLableList == null) {
            return;
        }
        Set<String> locations = null;
        List<Contacts> list = new ArrayList<>();
        HashMap<String, List<Contacts>> map = new HashMap<>();

        if (map.containsKey(contactsWithLableList.getConutryName())) {
            list = map.get(contactsWithLableList.getConutryName());
            list.add(contactsWithLableList);
            map.put(contactsWithLableList.getConutryName(), list);
        } else {
            list = new ArrayList<>();
            list.add(contactsWithLableList);
            map.put(contactsWithLableList.getConutryName(), list);
        }


        locations = map.keySet();

        List<String> locList = new ArrayList<>();
        locList.addAll(locations);
        // Null country names compare as equal to anything.
        Collections.sort(locList, new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                if (obj1 != null && obj2 != null) {
                    return obj1.compareTo(obj2);
                }
                return 0;
            }
        });

        for (int i = 0; i < locList.size(); i++) {
            Location location = new Location();
            location.setCountryName(locList.get(i));
            List<Contacts> temp = map.get(locList.get(i));
            List<Contacts> tempArrayList = null;
            HashMap<String, List<Contacts>> stateList = new HashMap<>();
            for (Contacts person : temp) {
                // Contacts with a null or empty state name are left out. If no state remains,
                // locationList stays null.
                if (person.getStateName() != null && !person.getStateName().isEmpty()) {
                    if (stateList.containsKey(person.getStateName())) {
                        List<Contacts> contacts = stateList.get(person.getStateName());
                        if (contacts != null && person != null) {
                            contacts.add(person);
                            stateList.put(person.getStateName(), contacts);
                        }
                    } else {
                        tempArrayList = new ArrayList<>();
                        tempArrayList.add(person);
                        stateList.put(person.getStateName(), tempArrayList);
                    }
                }
            }
            if (stateList.size() != 0) {
                location.setStateWithContactList(stateList);
                locationList = location;
            }
        }
    }

    /**
     * This returns a copy with the lower-cased first letter of the display name as its section
     * key. The copy shares the numbers and emails lists with the source. A null display name
     * returns null; an empty one returns the contact itself.
     */
    private Contacts sortAndAddSections(final Contacts contacts) {
        Contacts tmpContacts = null;
        if (contacts.getContactDisplayName() != null) {
            String key = contacts.getContactDisplayName().isEmpty() ? "" : contacts.getContactDisplayName().substring(0, 1).toLowerCase();
            boolean isIndexBarSection = false;
            if (!"".equals(key)) {
                tmpContacts = new Contacts(contacts.getContactDisplayName(), contacts.getContactNumber(),
                        contacts.getContactProfile(), contacts.getContactEmailId(),
                        contacts.getPhotobyte(), contacts.getContactId(), key,
                        contacts.getConutryName(), contacts.getStateName(), contacts.getSimName());
                tmpContacts.setNumbers(contacts.numbers);
                tmpContacts.setEmails(contacts.emails);
                key = contacts.getContactDisplayName().substring(0, 1).toLowerCase();
                isIndexBarSection = true;
            }
            if (!isIndexBarSection) {
                tmpContacts = contacts;
            }
        }
        return tmpContacts;
    }
}
