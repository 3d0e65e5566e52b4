/*
 * Pairs an activity id with the new end time of its bonus countdown.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** The bonus countdown of an activity changed. */
public class BonusTimeChange implements Serializable {
    private int activity_id;
    /**
     * A long, so a timestamp beyond the int range fits; this class does not fix its unit.
     */
    private long end_time;

    public BonusTimeChange() {
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }
}
