package com.star.cosmo.room.ui.message;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.LogUtil;

import listutil.GiftUtils;

/**
 * Callback taking one list of messages. It appends them to the view model's shared buffer, so
 * small batches build up across calls.
 */
public final class LastGlobalMsgHandler extends Lambda implements Function1 {

    public final RoomMessageViewModel viewModel;

    public final boolean forceRefresh;

    public LastGlobalMsgHandler(final RoomMessageViewModel viewModel, final boolean forceRefresh) {
        super(1);
        this.viewModel = viewModel;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object invoke(Object it) {
        final List list = (List) it;
        LogUtil.log("lastGlobalMsg ", list.size(), "RoomMessageViewModel");
        this.viewModel.tempMsgList.addAll((Collection) list);
        final ArrayList tempMsg = this.viewModel.tempMsgList;
        Log.d("RoomMessageViewModel", "tempMsg lastGlobalMsg " + tempMsg.size());
        // The buffer is published only once it holds at least 20 messages
        if (tempMsg.size() < 20) {
            this.viewModel.flushTempMessages(this.forceRefresh);
        } else {
            // Tag 1 posts a copy, as the copy handler does under tag 3: the buffer is cleared below
            // before the value reaches the page.
            this.viewModel.msgLiveData.postValue(new Pair<>(1, GiftUtils.copyList(tempMsg)));
            // Clearing resets the threshold count for the next batch.
            tempMsg.clear();
        }
        return Unit.INSTANCE;
    }
}
