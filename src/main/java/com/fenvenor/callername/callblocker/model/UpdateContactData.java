package com.fenvenor.callername.callblocker.model;

/**
 * RxBus event: the stored contacts have changed.
 */
public class UpdateContactData {
}
