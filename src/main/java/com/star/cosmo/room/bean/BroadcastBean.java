package com.star.cosmo.room.bean;

import java.io.Serializable;

/** What sending a loudspeaker message gives back. */
public class BroadcastBean implements Serializable {
    private int free_num;

    public BroadcastBean() {
    }

    public int getFree_num() {
        return free_num;
    }

    public void setFree_num(int free_num) {
        this.free_num = free_num;
    }
}
