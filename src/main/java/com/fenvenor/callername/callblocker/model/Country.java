package com.fenvenor.callername.callblocker.model;

/**
 * A country name and the number of contacts counted under it.
 */
public class Country {

    private String country;
    private int count;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
