/*
 * Holds one seated user offered as a gift or raffle receiver, with the seat index and a selected
 * flag for the pick list. The three string fields start as empty strings, so their getters return
 * "" rather than null unless a caller sets null.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;

/** A seated user picked as a gift or raffle receiver: the user and the seat index. */
public class GiftSeatBean implements Serializable {
    private String userId = "";
    private String userName = "";
    private String userAvatar = "";
    private int index;
    /**
     * Starts false; setSelected is the only method here that changes it.
     */
    private boolean isSelected;

    public GiftSeatBean() {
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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
