/*
 * Wraps a single int, num, which reads 0 until a setter or mapper writes it.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;

/** The wish-coin temporary data (v1/activity/kabu/wish_coin/getTempData). */
public class TempData implements Serializable {
    private int num;

    public TempData() {
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
