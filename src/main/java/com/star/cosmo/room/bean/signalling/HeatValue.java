/*
 * Wraps the room's heat value as a single int that reads 0 until set.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Command 18: the room's new heat. */
public class HeatValue implements Serializable {
    private int heat_value;

    public HeatValue() {
    }

    public int getHeat_value() {
        return heat_value;
    }

    public void setHeat_value(int heat_value) {
        this.heat_value = heat_value;
    }
}
