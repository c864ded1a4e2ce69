package com.fenvenor.callername.callblocker.countrypicker.listeners;

import com.fenvenor.callername.callblocker.countrypicker.Country;

/**
 * Told which country was tapped in the picker.
 */
public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
