/*
 * Carries an admin change in a room: the room id, the user it concerns and whether the role was
 * given. All three are ints filled through setters after the no-argument constructor.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Command 7: a user was made an admin (1) or lost the role (0). */
public class SetAdmin implements Serializable {
    private int room_id;
    private int to_user_id;
    private int is_set_admin;

    public SetAdmin() {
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

    public int getIs_set_admin() {
        return is_set_admin;
    }

    public void setIs_set_admin(int is_set_admin) {
        this.is_set_admin = is_set_admin;
    }

    /**
     * Reads the same field as getIs_set_admin under a second name.
     */
    public int is_set_admin() {
        return is_set_admin;
    }
}
