/*
 * Holds one country's contacts grouped by state: a country name with a map from state name to that
 * state's contacts. StateWithContact pairs one state name with its list as a single row.
 */
package com.fenvenor.callername.callblocker.model;

import java.util.HashMap;
import java.util.List;

/**
 * A country with its contacts grouped by state name.
 */
public class Location {

    private String countryName;
    /**
     * A HashMap returns its states in no fixed order, and each state name is one key, so putting a
     * list under an existing state replaces the old list.
     */
    private HashMap<String, List<Contacts>> stateWithContactList;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public HashMap<String, List<Contacts>> getStateWithContactList() {
        return stateWithContactList;
    }

    public void setStateWithContactList(HashMap<String, List<Contacts>> stateWithContactList) {
        this.stateWithContactList = stateWithContactList;
    }

    /**
     * One state row of the location list and the contacts under it.
     */
    public static class StateWithContact {

        private String stateName;
        private List<Contacts> contactsList;

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public List<Contacts> getContactsList() {
            return contactsList;
        }

        public void setContactsList(List<Contacts> contactsList) {
            this.contactsList = contactsList;
        }
    }
}
