package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Commands 31 and 101: a box or bonus prize shown as a float screen; shown only to users of the given levels. */
public class BoxGift implements Serializable {
    private int user_id;
    private String nickname = "";
    private String avatar = "";
    private String to_user = "";
    private int room_id;
    private String box_event = "";
    private int genre;
    private int rule_id;
    private int mini_user_level;
    private int mini_live_level;
    private int businessType;

    public BoxGift() {
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTo_user() {
        return to_user;
    }

    public void setTo_user(String to_user) {
        this.to_user = to_user;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getBox_event() {
        return box_event;
    }

    public void setBox_event(String box_event) {
        this.box_event = box_event;
    }

    public int getGenre() {
        return genre;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public int getRule_id() {
        return rule_id;
    }

    public void setRule_id(int rule_id) {
        this.rule_id = rule_id;
    }

    public int getMini_user_level() {
        return mini_user_level;
    }

    public void setMini_user_level(int mini_user_level) {
        this.mini_user_level = mini_user_level;
    }

    public int getMini_live_level() {
        return mini_live_level;
    }

    public void setMini_live_level(int mini_live_level) {
        this.mini_live_level = mini_live_level;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
