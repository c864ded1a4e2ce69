package com.fenvenor.callername.callblocker.countrypicker;

/**
 * A country of the picker: its display name, its region code (like "GB") and its dial code
 * (like "+44").
 */
public class Country {

    private String name;
    private String code;
    private String dialCode;

    public Country(String name, String code, String dialCode) {
        this.name = name;
        this.code = code;
        this.dialCode = dialCode;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDialCode() {
        return dialCode;
    }
}
