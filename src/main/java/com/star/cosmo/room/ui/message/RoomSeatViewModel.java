/*
 * Holds no state or behaviour of its own and owns two callback contracts for the seat area.
 * SeatClickListener handles a tap on a seat, and SeatListener covers seat status, clearing,
 * refreshing, emptying, seat list changes and TopBoss list updates.
 */
package com.star.cosmo.room.ui.message;

import roomseat.MessageManager;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.GiftMsg;

import viewmodel.BaseViewModelType;

import java.util.List;


public final class RoomSeatViewModel extends BaseViewModelType {

    public RoomSeatViewModel(MessageManager messageManager) {
    }

    public interface SeatClickListener {

        void onSeatClick(SeatBean seatBean, Integer num, int value);
    }

    public interface SeatListener {

        void onSeatStatusChanged(int position, int status, int gender);

        void onSeatBeanUpdated(SeatClickListener listener);

        void onSeatsClear();

        void onSeatsRefresh();

        void onTopBossesUpdated(int position, int count, List<GiftMsg.TopBoss> topBossList, List<GiftMsg.TopBoss> remoteBossList);

        void onSeatEmpty(int position);

        void onSeatListChange(List<SeatBean> seatBean);
    }
}
