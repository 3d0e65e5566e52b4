package com.star.cosmo.app.adapter;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.room.bean.Redemption;

import java.util.List;

import room.adapter.BoxObtainAdapter;

/** The gifts a draw gave: picture, name and "x num" per cell, in the draw dialogs' cell layout. */
public final class ObtainedGiftAdapter extends BoxObtainAdapter {
    public ObtainedGiftAdapter(List<Redemption.Gift> gifts) {
        super(R.layout.room_item_obtained_gift, gifts);
    }
}
