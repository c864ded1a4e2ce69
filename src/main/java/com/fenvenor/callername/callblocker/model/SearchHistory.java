package com.fenvenor.callername.callblocker.model;

/**
 * One stored search: its row id and the searched text.
 */
public class SearchHistory {

    private int id;
    private String searchdata;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSearchdata() {
        return searchdata;
    }

    public void setSearchdata(String searchdata) {
        this.searchdata = searchdata;
    }
}
