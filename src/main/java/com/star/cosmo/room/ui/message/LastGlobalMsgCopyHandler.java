/*
 * Acts as a one-argument Kotlin function over a batch of messages: it appends the batch to the
 * view model's shared tempMsgList buffer and logs the sizes. Below 20 buffered messages it leaves
 * them to flushTempMessages with the stored forceRefresh flag; otherwise it posts them under tag 3
 * to msgLiveData and empties the buffer.
 */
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

public final class LastGlobalMsgCopyHandler extends Lambda implements Function1 {

    public final RoomMessageViewModel viewModel;

    public final boolean forceRefresh;

    public LastGlobalMsgCopyHandler(final RoomMessageViewModel viewModel, final boolean forceRefresh) {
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
        // The buffer is published as a copy only once it holds at least 20 messages
        if (tempMsg.size() < 20) {
            this.viewModel.flushTempMessages(this.forceRefresh);
        } else {
            // A copy is posted because the clear below runs at once. For example, 15 buffered plus
            // 8 new gives 23, so the observer gets 23 items and the buffer drops to 0.
            this.viewModel.msgLiveData.postValue(new Pair<>(3, GiftUtils.copyList(tempMsg)));
            tempMsg.clear();
        }
        return Unit.INSTANCE;
    }
}
