/*
 * Holds one contact: its id, name, photo URI, favourite flag and any numbers and emails. Numbers
 * and emails live in two public lists. addNumber and addEmail append to a list and re-serialize
 * the whole list with Gson into the contactNumber or contactEmailId string, so those strings
 * mirror the lists. The setters for the lists and the strings write them independently, without
 * keeping that mirror.
 */
package com.fenvenor.callername.callblocker.model;

import com.google.gson.Gson;

import java.util.ArrayList;

public class Contacts {

    private String contactId;
    private String contactDisplayName;
    private String contactNumber;
    private String contactProfile;
    private String contactEmailId;
    /**
     * Raw photo bytes, set only through the seven- and ten-argument constructors or setPhotobyte;
     * the fetcher uses the URI in contactProfile instead.
     */
    private byte[] photobyte;
    private String lableName;
    private String conutryName;
    private String stateName;
    private String simName;
    /**
     * Holds the provider's STARRED value as stored, 1 for starred and 0 otherwise.
     */
    private int isFavourite;
    public ArrayList<ContactEmail> emails;
    public ArrayList<ContactPhone> numbers;
    /**
     * String copies of the private field names, spelled exactly as the fields are, including
     * lableName and conutryName.
     */
    public static final String FIELD_CONTACT_ID = "contactId";
    public static final String FIELD_CONTACT_DISPLAY_NAME = "contactDisplayName";
    public static final String FIELD_CONTACT_NUMBER = "contactNumber";
    public static final String FIELD_CONTACT_PROFILE = "contactProfile";
    public static final String FIELD_CONTACT_EMAIL_ID = "contactEmailId";
    public static final String FIELD_LABLE_NAME = "lableName";
    public static final String FIELD_COUNTRY_NAME = "conutryName";
    public static final String FIELD_STATE_NAME = "stateName";
    public static final String FIELD_SIM_NAME = "simName";
    public static final String FIELD_IS_FAVOURITE = "isFavourite";

    public Contacts()
    {

    }

    /**
     * Leaves emails and numbers null, so setEmails and setNumbers must be called before addEmail,
     * addNumber or toString.
     */
    public Contacts(String contactDisplayName, String contactNumber, String contactProfile, String contactEmailId, byte[] photobyte, String contactId, String lableName) {
        this.contactDisplayName = contactDisplayName;
        this.contactNumber = contactNumber;
        this.contactProfile = contactProfile;
        this.contactEmailId = contactEmailId;
        this.photobyte = photobyte;
        this.contactId = contactId;
        this.lableName = lableName;
    }
    public Contacts(String contactDisplayName, String contactNumber, String contactProfile, String contactEmailId, byte[] photobyte, String contactId, String lableName,String conutryName,String stateName,String simName) {
        this.contactDisplayName = contactDisplayName;
        this.contactNumber = contactNumber;
        this.contactProfile = contactProfile;
        this.contactEmailId = contactEmailId;
        this.photobyte = photobyte;
        this.contactId = contactId;
        this.lableName = lableName;
        this.conutryName = conutryName;
        this.stateName = stateName;
        this.simName = simName;

    }

    public String getContactDisplayName() {
        return contactDisplayName;
    }

    public void setContactDisplayName(String contactDisplayName) {
        this.contactDisplayName = contactDisplayName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactProfile() {
        return contactProfile;
    }

    public void setContactProfile(String contactProfile) {
        this.contactProfile = contactProfile;
    }


    public String getContactEmailId() {
        return contactEmailId;
    }


    public void setContactEmailId(String contactEmailId) {
        this.contactEmailId = contactEmailId;

    }

    public byte[] getPhotobyte() {
        return photobyte;
    }

    public void setPhotobyte(byte[] photobyte) {
        this.photobyte = photobyte;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public String getConutryName() {
        return conutryName;
    }

    public void setConutryName(String conutryName) {
        this.conutryName = conutryName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getSimName() {
        return simName;
    }

    public void setSimName(String simName) {
        this.simName = simName;
    }

    /**
     * Reads the same field as getIsFavourite; setFavourite and setIsFavourite likewise both write
     * it.
     */
    public int isFavourite() {
        return isFavourite;
    }

    public void setFavourite(int favourite) {
        isFavourite = favourite;
    }

    /**
     * The only constructor that creates empty emails and numbers lists, which the fetcher relies
     * on before it appends.
     */
    public Contacts(String id, String name) {
        contactId = id;
        contactDisplayName = name;
        this.emails = new ArrayList<>();
        this.numbers = new ArrayList<>();
    }

    @Override
    public String toString() {
        String result = contactDisplayName;
        if (numbers.size() > 0) {
            ContactPhone number = numbers.get(0);
            result += " (" + number.number + " - " + number.type + ")";
        }
        if (emails.size() > 0) {
            ContactEmail email = emails.get(0);
            result += " [" + email.address + " - " + email.type + "]";
        }
        return result;
    }

    /**
     * Rebuilds contactEmailId as the JSON of the whole list on every call, so the string always
     * covers all emails added so far, not just the newest.
     */
    public void addEmail(String address, String type) {
        emails.add(new ContactEmail(address, type));
        contactEmailId=new Gson().toJson(emails);


    }

    /**
     * Also re-serializes the entire list each time. After two calls, contactNumber is a
     * two-element JSON array holding both entries in the order they were added.
     */
    public void addNumber(String number, String type) {
        numbers.add(new ContactPhone(number, type));
        contactNumber=new Gson().toJson(numbers);
    }


    public int getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public ArrayList<ContactEmail> getEmails() {
        return emails;
    }

    /**
     * Replaces the list without updating contactEmailId, which keeps whatever JSON the last
     * addEmail wrote.
     */
    public void setEmails(ArrayList<ContactEmail> emails) {
        this.emails = emails;
    }

    public ArrayList<ContactPhone> getNumbers() {
        return numbers;
    }

    /**
     * Replaces the list without touching contactNumber, so the JSON string can then describe a
     * different set of numbers than the list.
     */
    public void setNumbers(ArrayList<ContactPhone> numbers) {
        this.numbers = numbers;
    }
}
