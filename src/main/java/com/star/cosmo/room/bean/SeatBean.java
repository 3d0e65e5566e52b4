package com.star.cosmo.room.bean;

import java.io.Serializable;

/** One seat of the room: who sits there, the seat and mic flags, the talking flag from the voice volume, the countdown end and the seat score. Index 0 is the owner's big-head seat; the others count from 1. */
public class SeatBean implements Serializable, Cloneable {
    private int index;
    private String userId = "";
    private String userName = "";
    private String userAvatar = "";
    private int userLevel;
    private boolean isUsed;
    private boolean isClose;
    private boolean isSeatMute;
    private boolean isUserMute;
    private boolean isTalk;
    private long endTime;
    private int seatScore;
    private int pkSeatScore;
    private boolean isOffScore;

    public SeatBean() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean isClose) {
        this.isClose = isClose;
    }

    public boolean isSeatMute() {
        return isSeatMute;
    }

    public void setSeatMute(boolean isSeatMute) {
        this.isSeatMute = isSeatMute;
    }

    public boolean isUserMute() {
        return isUserMute;
    }

    public void setUserMute(boolean isUserMute) {
        this.isUserMute = isUserMute;
    }

    public boolean isTalk() {
        return isTalk;
    }

    public void setTalk(boolean isTalk) {
        this.isTalk = isTalk;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getSeatScore() {
        return seatScore;
    }

    public void setSeatScore(int seatScore) {
        this.seatScore = seatScore;
    }

    public int getPkSeatScore() {
        return pkSeatScore;
    }

    public void setPkSeatScore(int pkSeatScore) {
        this.pkSeatScore = pkSeatScore;
    }

    public boolean isOffScore() {
        return isOffScore;
    }

    public void setOffScore(boolean isOffScore) {
        this.isOffScore = isOffScore;
    }

    /** Same seat content as other: the seat, its user and the flags and values that the seat views show. */
    public boolean sEquals(SeatBean other) {
        return other != null && index == other.index && java.util.Objects.equals(userId, other.userId)
                && java.util.Objects.equals(userName, other.userName) && java.util.Objects.equals(userAvatar, other.userAvatar)
                && isUsed == other.isUsed && isClose == other.isClose && isSeatMute == other.isSeatMute
                && isUserMute == other.isUserMute && isTalk == other.isTalk && endTime == other.endTime
                && seatScore == other.seatScore && pkSeatScore == other.pkSeatScore;
    }

    /** A seat with the same content, for the seat lists handed to the seat views. */
    public SeatBean copy() {
        try {
            return (SeatBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
