/*
 * Pairs a target user id with that user's mic status flag.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Command 15: a user's mic was opened (1) or closed (0) by an admin. */
public class MicStatus implements Serializable {
    private int to_user_id;
    /**
     * The class comment gives 1 for open and 0 for closed, so an absent value reads as 0, the same
     * as closed.
     */
    private int mike_status;

    public MicStatus() {
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public int getMike_status() {
        return mike_status;
    }

    public void setMike_status(int mike_status) {
        this.mike_status = mike_status;
    }
}
