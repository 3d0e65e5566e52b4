package com.star.cosmo.room.bean;

import java.io.Serializable;

/** The user's points of an activity (v1/activity/getScore). */
public class GamePoint implements Serializable {
    private int score;

    public GamePoint() {
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /** The points under the name the game dialogs' score steps read. */
    public int getPoint() {
        return score;
    }
}
