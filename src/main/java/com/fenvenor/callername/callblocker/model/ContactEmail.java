package com.fenvenor.callername.callblocker.model;

/**
 * One e-mail address of a contact with its type label.
 */
public class ContactEmail {
    public String address;
    public String type;

    public ContactEmail(String address, String type) {
        this.address = address;
        this.type = type;
    }
}
