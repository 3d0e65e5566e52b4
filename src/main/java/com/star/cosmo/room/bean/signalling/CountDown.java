/*
 * Carries a seat number and the seconds on that seat's countdown.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Command 3: a seat's countdown (seat 0 is the owner's big-head seat). */
public class CountDown implements Serializable {
    private int seat_number;
    /**
     * An int count of seconds that reads 0 when absent.
     */
    private int seconds;

    public CountDown() {
    }

    public int getSeat_number() {
        return seat_number;
    }

    public void setSeat_number(int seat_number) {
        this.seat_number = seat_number;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
