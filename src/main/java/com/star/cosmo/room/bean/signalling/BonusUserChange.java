/*
 * Pairs an activity id with num, the new count of its bonus users; both read 0 when absent.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** The bonus users of an activity changed. */
public class BonusUserChange implements Serializable {
    private int activity_id;
    private int num;

    public BonusUserChange() {
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
