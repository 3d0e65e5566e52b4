package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Command 32: how a PK ended: the team totals and the winning team (1 red, 2 blue, 0 a draw). */
public class PkResult implements Serializable {
    private int red_total;
    private int blue_total;
    private int win_team;

    public PkResult() {
    }

    public int getRed_total() {
        return red_total;
    }

    public void setRed_total(int red_total) {
        this.red_total = red_total;
    }

    public int getBlue_total() {
        return blue_total;
    }

    public void setBlue_total(int blue_total) {
        this.blue_total = blue_total;
    }

    public int getWin_team() {
        return win_team;
    }

    public void setWin_team(int win_team) {
        this.win_team = win_team;
    }
}
