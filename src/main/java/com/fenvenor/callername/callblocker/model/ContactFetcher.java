/*
 * Reads contacts from the Android contacts provider and turns them into Contacts objects. fetchAll
 * and fetchLastAddedAll load one row per contact into both a list and a map keyed by contact id.
 * They then hand the map to matchContactNumbers and matchContactEmails, which scan every phone and
 * email row and attach each to its owner. Because the list and the map hold the same objects,
 * filling them through the map also fills the returned list. getContactUsingContactId instead
 * builds a single contact from that contact's phone rows and a per-contact email query.
 */
package com.fenvenor.callername.callblocker.model;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.loader.content.CursorLoader;

import com.fenvenor.callername.callblocker.permission.PermissionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Every query goes through the stored Context, so it needs a live Context whose content resolver
 * can read contacts.
 */
public class ContactFetcher {

    private final Context context;


    public ContactFetcher(Context context) {
        this.context = context;
    }


    /**
     * Returns contacts ordered by SORT_KEY_PRIMARY, with numbers and emails attached, or an empty
     * list when any of the four permissions below is missing or the query yields no cursor.
     */
    public ArrayList<Contacts> fetchAll() {
        final ArrayList<Contacts> contactList = new ArrayList<Contacts>();
        if (PermissionManager.checkPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION) &&
                PermissionManager.checkPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION) &&
                PermissionManager.checkPermission(Manifest.permission.READ_CONTACTS) &&
                PermissionManager.checkPermission(Manifest.permission.WRITE_CONTACTS)) {

            // CursorLoader.loadInBackground runs the query synchronously on the calling thread, so
            // this method blocks until the provider answers.
            CursorLoader cursorLoader = new CursorLoader(context,
                    ContactsContract.Contacts.CONTENT_URI, null, null, null, ContactsContract.Data.SORT_KEY_PRIMARY);

            Cursor c = cursorLoader.loadInBackground();

            if (c != null) {
                // Sized to the row count because each contact row adds exactly one map entry keyed
                // by its _ID string.
                Map<String, Contacts> contactsMap = new HashMap<>(c.getCount());

                if (c.moveToFirst()) {
                    int idIndex = c.getColumnIndex(ContactsContract.Contacts._ID);
                    int nameIndex = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    // getColumnIndexOrThrow raises IllegalArgumentException here if LOOKUP_KEY is
                    // absent from the projection, before any contact is built.
                    c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY));
                    do {
                        String contactId = c.getString(idIndex);
                        String name = c.getString(nameIndex);
                        // PHOTO_URI may be null for contacts without a photo, and
                        // setContactProfile stores that null as is.
                        String image = c.getString(c.getColumnIndex(ContactsContract.Contacts.Photo.PHOTO_URI));
                        int isFav = c.getInt(c.getColumnIndex(ContactsContract.Contacts.STARRED));

                        // The two-argument constructor is the only one that creates the emails and
                        // numbers lists, which the matching passes below append to.
                        Contacts contact = new Contacts(contactId, name);
                        contact.setContactProfile(image);
                        contactsMap.put(contactId, contact);
                        contact.setFavourite(isFav);
                        contactList.add(contact);
                    } while (c.moveToNext());
                }

                // Matching must run after the loop, since rows whose CONTACT_ID has no map entry
                // are skipped; the cursor stays open until both passes finish.
                matchContactNumbers(contactsMap);
                matchContactEmails(contactsMap);
                c.close();

            }
        }
        return contactList;
    }


    /**
     * Scans all phone rows in the provider in one query and appends each to the contact whose id
     * matches its CONTACT_ID, so one contact may gain several numbers.
     */
    public void matchContactNumbers(Map<String, Contacts> contactsMap) {
        final String[] numberProjection = new String[]{
                Phone.NUMBER,
                Phone.TYPE,
                Phone.CONTACT_ID,
        };

        // The projection limits the cursor to number, type and owner id, which is all the loop
        // reads.
        Cursor phone = new CursorLoader(context,
                Phone.CONTENT_URI,
                numberProjection,
                null,
                null,
                null).loadInBackground();


        if (phone.moveToFirst()) {
            final int contactNumberColumnIndex = phone.getColumnIndex(Phone.NUMBER);
            final int contactTypeColumnIndex = phone.getColumnIndex(Phone.TYPE);
            final int contactIdColumnIndex = phone.getColumnIndex(Phone.CONTACT_ID);

            while (!phone.isAfterLast()) {
                final String number = phone.getString(contactNumberColumnIndex);
                final String contactId = phone.getString(contactIdColumnIndex);

                // CONTACT_ID is read as a string so it matches the _ID strings used as map keys.
                Contacts contacts = contactsMap.get(contactId);
                if (contacts == null) {
                    phone.moveToNext();
                    continue;
                }
                final int type = phone.getInt(contactTypeColumnIndex);
                String key = "Custom";
                // getTypeLabel returns the localized name for a built-in type such as mobile or
                // home; for TYPE_CUSTOM it returns the supplied "Custom" text instead.
                CharSequence typeLabel = Phone.getTypeLabel(context.getResources(), type, key);
                // Hyphens and spaces are removed, so "555-123 4567" is stored as "5551234567";
                // other punctuation such as parentheses or a leading plus stays.
                contacts.addNumber(number.replaceAll("-", "").replaceAll(" ", ""), typeLabel.toString());
                phone.moveToNext();
            }

        }
        phone.close();
    }

    /**
     * Same single-pass scan as matchContactNumbers but over email rows, keeping the address
     * unchanged and labelling the type the same way.
     */
    public void matchContactEmails(Map<String, Contacts> contactsMap) {
        final String[] emailProjection = new String[]{
                Email.DATA,
                Email.TYPE,
                Email.CONTACT_ID,
        };

        Cursor email = new CursorLoader(context, Email.CONTENT_URI, emailProjection, null, null, null).loadInBackground();

        if (email.moveToFirst()) {
            final int contactEmailColumnIndex = email.getColumnIndex(Email.DATA);
            final int contactTypeColumnIndex = email.getColumnIndex(Email.TYPE);
            final int contactIdColumnIndex = email.getColumnIndex(Email.CONTACT_ID);

            while (!email.isAfterLast()) {
                final String address = email.getString(contactEmailColumnIndex);
                final String contactId = email.getString(contactIdColumnIndex);
                final int type = email.getInt(contactTypeColumnIndex);
                Contacts contacts = contactsMap.get(contactId);
                if (contacts == null) {
                    email.moveToNext();
                    continue;
                }
                String key = "Custom";
                contacts.addEmail(address, Email.getTypeLabel(context.getResources(), type, key).toString());
                email.moveToNext();
            }

        }

        email.close();
    }

    /**
     * Loads every contact ordered by CONTACT_LAST_UPDATED_TIMESTAMP descending, so the most
     * recently changed contact comes first. It then fills numbers and emails exactly as fetchAll
     * does. Unlike fetchAll, this method does no permission check of its own.
     */
    public ArrayList<Contacts> fetchLastAddedAll() {
        final ArrayList<Contacts> contactList = new ArrayList<Contacts>();
        CursorLoader cursorLoader = new CursorLoader(context,
                ContactsContract.Contacts.CONTENT_URI, null, null, null, ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP + " DESC");

        Cursor c = cursorLoader.loadInBackground();
        Map<String, Contacts> contactsMap = new HashMap<>(c.getCount());
        if (c.moveToFirst()) {

            int idIndex = c.getColumnIndex(ContactsContract.Contacts._ID);
            int nameIndex = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

            c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY));
            do {
                String contactId = c.getString(idIndex);
                String name = c.getString(nameIndex);
                String image = c.getString(c.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));
                int isFav = c.getInt(c.getColumnIndex(ContactsContract.Contacts.STARRED));

                Contacts contact = new Contacts(contactId, name);
                contact.setContactProfile(image);
                contactsMap.put(contactId, contact);
                contact.setFavourite(isFav);
                contactList.add(contact);
            } while (c.moveToNext());
        }
        matchContactNumbers(contactsMap);
        matchContactEmails(contactsMap);
        c.close();
        return contactList;
    }

    /**
     * Builds one contact from the phone data rows whose CONTACT_ID equals id, returning null when
     * there are none. Each row builds a fresh Contacts, so the result reflects the last phone row
     * read. numList is recreated per row and setNumbers replaces the list that addNumber filled,
     * so numbers ends up with that row's single number.
     */
    public Contacts getContactUsingContactId(String id) {

        ArrayList<ContactPhone> numList = new ArrayList<ContactPhone>();
        ArrayList<ContactEmail> emailList = new ArrayList<ContactEmail>();

        String contactNumber = null;
        Contacts contact = null;
        ContentResolver cr = context.getContentResolver();
        // Phone data rows also expose contact-level columns such as DISPLAY_NAME, STARRED,
        // HAS_PHONE_NUMBER and PHOTO_URI, which the loop reads from this same cursor.
        Cursor phoneCur = cr.query(Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID +
                " = ?", new String[]{String.valueOf(id)}, null);
        Map<String, Contacts> contactsMap = new HashMap<>(phoneCur.getCount());
        if (phoneCur.moveToFirst()) {
            String contactId;
            String name, type = null;

            int idIndex = phoneCur.getColumnIndex(Phone.CONTACT_ID);
            int nameIndex = phoneCur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            phoneCur.getString(phoneCur.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY));
            do {
                contactId = phoneCur.getString(idIndex);
                name = phoneCur.getString(nameIndex);
                int isFav = phoneCur.getInt(phoneCur.getColumnIndex(ContactsContract.Contacts.STARRED));

                int hasNumber = phoneCur.getInt(phoneCur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                if (hasNumber > 0) {
                    Cursor phone = phoneCur;
                    if (phone != null) {
                        numList = new ArrayList<ContactPhone>();
                        // On phone rows "data1" holds the number and "data2" holds the raw numeric
                        // type code, kept here as a string rather than turned into a label.
                        String phone_no = phone.getString(phone.getColumnIndex("data1"));
                        type = phone.getString(phone.getColumnIndex("data2"));
                        ContactPhone contactPhone = new ContactPhone(phone_no.replaceAll("-", "").replaceAll(" ", ""), type);
                        contactNumber = phone_no.replaceAll("-", "").replaceAll(" ", "");
                        numList.add(contactPhone);
                    }


                    // Emails are queried per contact row, and each pass replaces emailList, so the
                    // list set on the contact comes from the last query.
                    Cursor emailCur = cr.query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                            new String[]{contactId}, null);

                    if (emailCur != null) {
                        emailList = new ArrayList<ContactEmail>();

                        while (emailCur.moveToNext()) {
                            String emailKey = emailCur.getString(emailCur.getColumnIndex("data1"));
                            // "data2" is the raw email type code, unlike matchContactEmails, which
                            // stores a readable label.
                            String email = emailCur.getString(emailCur.getColumnIndex("data2"));

                            ContactEmail contactEmail = new ContactEmail(emailKey, email);
                            emailList.add(contactEmail);
                        }
                        emailCur.close();
                    }
                }

                contact = new Contacts(contactId, name);
                contact.setContactProfile(phoneCur.getString(phoneCur.getColumnIndex(ContactsContract.Contacts.PHOTO_URI)));
                contactsMap.put(contactId, contact);
                contact.setFavourite(isFav);
                contact.addNumber(contactNumber, type.toString());
                contact.setEmails(emailList);
                contact.setNumbers(numList);

            } while (phoneCur.moveToNext());
        }

        phoneCur.close();
        return contact;
    }

}
