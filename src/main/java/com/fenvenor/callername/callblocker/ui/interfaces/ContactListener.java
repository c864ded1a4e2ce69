package com.fenvenor.callername.callblocker.ui.interfaces;

import com.fenvenor.callername.callblocker.model.Contacts;

import java.util.List;

public interface ContactListener {
    void onContactClick(int position, List<Contacts> contactsList);
}
