package com.star.cosmo.room.ui.message;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.event.OrderEvent;
import com.star.cosmo.common.event.RoomMsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.gift.RoomMessageStore;
import kotlin.Pair;
import viewmodel.BaseViewModelType;

/**
 * The room's public screen (RoomMessageFragment): the lines of the room (app.gift.RoomMessageStore)
 * in pages of PAGE_SIZE, newest first; a new line tells the screen (OrderEvent) to reload or to
 * show its new-message hint. The world chat's lines gather in tempMsgList and go out through
 * msgLiveData (LastGlobalMsgHandler).
 */
public final class RoomMessageViewModel extends BaseViewModelType {
    public static final int PAGE_SIZE = 20;

    /** A page: (no further pages, the lines up to this page, newest first). */
    public final MutableLiveData<Pair<Boolean, List<RoomMsgEvent>>> roomMessages = new MutableLiveData<>();
    public final MutableLiveData<Pair<Integer, List>> msgLiveData = new MutableLiveData<>();
    public final ArrayList tempMsgList = new ArrayList();

    public RoomMessageViewModel() {
        RoomMessageStore.Companion.getInstance();
        EventBus.getDefault().register(this);
    }

    public final void requestMessages(int page) {
        List<RoomMsgEvent> lines = new ArrayList<>(RoomMessageStore.Companion.getInstance().items);
        Collections.reverse(lines);
        int end = Math.min(page * PAGE_SIZE, lines.size());
        roomMessages.setValue(new Pair<>(end >= lines.size(), new ArrayList<>(lines.subList(0, end))));
    }

    /** Publishes the gathered world-chat lines below a full batch when force asks for it (tag 2). */
    public final void flushTempMessages(boolean force) {
        if (force && !tempMsgList.isEmpty()) {
            msgLiveData.postValue(new Pair<>(2, new ArrayList(tempMsgList)));
            tempMsgList.clear();
        }
    }

    /** After the store has taken the line (lower priority): the screen reloads or shows its hint. */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void onRoomMsgEvent(RoomMsgEvent event) {
        EventBus.getDefault().post(new OrderEvent());
    }

    @Override
    protected void onCleared() {
        EventBus.getDefault().unregister(this);
        super.onCleared();
    }
}
