/*
 * Records a relation between two seated users: a group, both user ids and seats, and a current
 * value measured against a target value.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** A seat relation under way: the two users and how far it has come. */
public class Cp implements Serializable {
    private int group;
    private int from_user_id;
    private int to_user_id;
    private int from_seat;
    private int to_seat;
    /**
     * Progress is real_val over target_val; integer division 30 / 100 gives 0, so scale first, as
     * in 30 * 100 / 100 = 30 percent, and guard a target_val of 0 before dividing.
     */
    private int real_val;
    private int target_val;

    public Cp() {
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public int getFrom_seat() {
        return from_seat;
    }

    public void setFrom_seat(int from_seat) {
        this.from_seat = from_seat;
    }

    public int getTo_seat() {
        return to_seat;
    }

    public void setTo_seat(int to_seat) {
        this.to_seat = to_seat;
    }

    public int getReal_val() {
        return real_val;
    }

    public void setReal_val(int real_val) {
        this.real_val = real_val;
    }

    public int getTarget_val() {
        return target_val;
    }

    public void setTarget_val(int target_val) {
        this.target_val = target_val;
    }
}
