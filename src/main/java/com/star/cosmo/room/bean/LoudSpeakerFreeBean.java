/*
 * Carries two int values from the broadcast lookup, the free messages left and a price, each
 * reading 0 until it is set.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;

/** How many free loudspeaker messages are left (v1/room/getBroadcastKv). */
public class LoudSpeakerFreeBean implements Serializable {
    private int free_num;
    private int price;

    public LoudSpeakerFreeBean() {
    }

    public int getFree_num() {
        return free_num;
    }

    public void setFree_num(int free_num) {
        this.free_num = free_num;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
