package com.star.cosmo.room.bean;

import java.io.Serializable;

/** What v1/room/createRoom gives back: the new room. */
public class CreateRoomBean implements Serializable {
    private int room_id;

    public CreateRoomBean() {
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
}
