package com.fenvenor.callername.callblocker.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings ("CallerIdPreferences").
 */
public class PreferencesUtility {

    private static final String PREFERENCES_NAME = "CallerIdPreferences";
    private static final String LOGIN_COUNTRY_CODE = "loginCountryCode";
    private static final int DEFAULT_COUNTRY_CODE = 91;

    private static PreferencesUtility instance;
    private final SharedPreferences preferences;

    private PreferencesUtility(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesUtility getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesUtility(context);
        }
        return instance;
    }

    /**
     * The country code used for numbers stored without one; 91 until one is saved.
     */
    public int getLoginCountryCode() {
        return preferences.getInt(LOGIN_COUNTRY_CODE, DEFAULT_COUNTRY_CODE);
    }
}
