package com.star.cosmo.room.bean;

import java.io.Serializable;

/** What v1/room/destroyRoom gives back: the closed room and how long it was open. */
public class DestoryRoomBean implements Serializable {
    private int room_id;
    private long duration;

    public DestoryRoomBean() {
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
