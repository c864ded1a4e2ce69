package com.fenvenor.callername.callblocker.model;

/**
 * One phone number of a contact with its type label (e.g. "Mobile", "Main").
 */
public class ContactPhone {
    public String number;
    public String type;

    public ContactPhone(String number, String type) {
        this.number = number;
        this.type = type;
    }
}
