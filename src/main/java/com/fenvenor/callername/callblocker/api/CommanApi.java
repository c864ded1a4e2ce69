package com.fenvenor.callername.callblocker.api;

/**
 * Account calls on place_base_url; none are made by the app yet.
 */
public interface CommanApi {
}
