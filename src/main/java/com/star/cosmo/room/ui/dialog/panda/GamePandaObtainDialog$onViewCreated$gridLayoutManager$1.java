/*
 * Lays out the panda reward gifts on a six-span grid, taking each item's span width from a
 * GiftSpanSizeLookup built over the same gift list the dialog passes in.
 */
package com.star.cosmo.room.ui.dialog.panda;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.star.cosmo.room.bean.Redemption;

import java.util.List;

public final class GamePandaObtainDialog$onViewCreated$gridLayoutManager$1 extends GridLayoutManager {
    public final List<Redemption.Gift> $gifts;

    public GamePandaObtainDialog$onViewCreated$gridLayoutManager$1(List<Redemption.Gift> list, Context context) {
        super(context, 6);
        this.$gifts = list;
    }

    @Override
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        // A new lookup is built on every call, and it holds nothing but the list, so each one
        // answers the same way.
        return new GiftSpanSizeLookup(this.$gifts);
    }

    @Override
    public int getItemCount() {
        return this.$gifts.size();
    }
}
