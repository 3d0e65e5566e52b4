/*
 * Carries two numbers for a room, an online count and a gift value, each set through the
 * no-argument constructor and setters.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;

/** A room's statistics (v1/room/getRoomStat). */
public class StatBean implements Serializable {
    private int online_num;
    /**
     * A long rather than an int, so totals past 2,147,483,647 do not overflow.
     */
    private long gift_value;

    public StatBean() {
    }

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    public long getGift_value() {
        return gift_value;
    }

    public void setGift_value(long gift_value) {
        this.gift_value = gift_value;
    }
}
