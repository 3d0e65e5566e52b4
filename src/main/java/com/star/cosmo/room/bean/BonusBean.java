/*
 * Two ints, state and amount, both 0 until set; this class gives state no meaning, so an absent
 * state and a state of 0 look the same.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;

/** The user's bonus state of an activity (v1/activity/kabu/bonus/state). */
public class BonusBean implements Serializable {
    private int state;
    private int amount;

    public BonusBean() {
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
