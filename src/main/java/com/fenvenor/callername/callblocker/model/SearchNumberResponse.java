package com.fenvenor.callername.callblocker.model;

/**
 * Reply of the number search, filled by Gson. circle is the state, operator the network.
 */
public class SearchNumberResponse {

    private String circle;
    private String operator;

    public String getCircle() {
        return circle;
    }

    public String getOperator() {
        return operator;
    }
}
