package com.fenvenor.callername.callblocker.ui.interfaces;

import com.fenvenor.callername.callblocker.model.Location;

public interface LocationClickListener {
    void onLocationClick(Location.StateWithContact stateWithContact);
}
