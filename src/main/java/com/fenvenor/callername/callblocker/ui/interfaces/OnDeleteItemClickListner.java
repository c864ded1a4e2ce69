package com.fenvenor.callername.callblocker.ui.interfaces;

import android.view.View;

public interface OnDeleteItemClickListner {
    void onDeleteItemClick(View v, int position);
}
