/*
 * Carries a removal notice: the room's id and the removed user's id, both plain ints that stay 0
 * until their setters run after the no-argument constructor.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Command 6: the owner put a user out of the room. */
public class RemoveUser implements Serializable {
    private int room_id;
    private int to_user_id;

    public RemoveUser() {
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }
}
