package com.fenvenor.callername.callblocker.ui.interfaces;

import com.fenvenor.callername.callblocker.model.BlockNumber;

public interface BlockNumberClickListener {
    void onBlockNumberClick(BlockNumber blockNumber);
}
