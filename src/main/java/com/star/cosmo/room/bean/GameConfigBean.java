package com.star.cosmo.room.bean;

import java.io.Serializable;

/** Whether the user hides from an activity rank. */
public class GameConfigBean implements Serializable {
    private int is_hide;

    public GameConfigBean() {
    }

    public int getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    /** is_hide under the name the hide-rank steps read. */
    public int is_hide() {
        return is_hide;
    }
}
