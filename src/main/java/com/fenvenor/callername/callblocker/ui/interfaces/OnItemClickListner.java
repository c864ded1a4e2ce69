package com.fenvenor.callername.callblocker.ui.interfaces;

import android.view.View;

public interface OnItemClickListner {
    void onItemClick(View v, int position);
}
