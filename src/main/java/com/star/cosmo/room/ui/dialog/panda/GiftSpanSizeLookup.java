/*
 * Sizes every gift cell on a six-span grid from the total gift count alone, ignoring position.
 */
package com.star.cosmo.room.ui.dialog.panda;

import androidx.recyclerview.widget.GridLayoutManager;

import com.star.cosmo.room.bean.Redemption;

import java.util.List;

public final class GiftSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final List<Redemption.Gift> gifts;

    public GiftSpanSizeLookup(List<Redemption.Gift> list) {
        this.gifts = list;
    }

    @Override
    public int getSpanSize(int position) {
        // One gift gets 6 spans (the full row), two get 3 each, and any other count, zero
        // included, gets 2, so three fit per row.
        int size = this.gifts.size();
        if (size == 1) {
            return 6;
        }
        if (size != 2) {
            return 2;
        }
        return 3;
    }
}
