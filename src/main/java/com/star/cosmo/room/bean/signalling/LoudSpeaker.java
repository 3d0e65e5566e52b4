/*
 * Holds one loudspeaker message: its text, the sender's id, nickname and avatar, and the room it
 * came from.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Commands 10 and 11: a loudspeaker message for the room or for all rooms. */
public class LoudSpeaker implements Serializable {
    /**
     * Strings start as "", so a missing text or name reads as empty and not null.
     */
    private String content = "";
    private int form_user_id;
    private String form_nickname = "";
    private String form_avatar = "";
    /**
     * Reads 0 when the payload leaves it out.
     */
    private int room_id;

    public LoudSpeaker() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getForm_user_id() {
        return form_user_id;
    }

    public void setForm_user_id(int form_user_id) {
        this.form_user_id = form_user_id;
    }

    public String getForm_nickname() {
        return form_nickname;
    }

    public void setForm_nickname(String form_nickname) {
        this.form_nickname = form_nickname;
    }

    public String getForm_avatar() {
        return form_avatar;
    }

    public void setForm_avatar(String form_avatar) {
        this.form_avatar = form_avatar;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
}
