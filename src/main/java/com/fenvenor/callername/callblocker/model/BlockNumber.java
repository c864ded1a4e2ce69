package com.fenvenor.callername.callblocker.model;

/**
 * A blocked number and the name and photo known for it, filled by Gson.
 */
public class BlockNumber {

    private String first_name;
    private String last_name;
    private String phone;
    private String profile_pic;

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfile_pic() {
        return profile_pic;
    }
}
