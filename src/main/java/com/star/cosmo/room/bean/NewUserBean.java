/*
 * Wraps the new-user notices as a list of Item, each holding a user's id, nickname, avatar and the
 * notice text, with plain getters and setters.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** The new-user notices (v1/login/getNewUserNotifyLogList). */
public class NewUserBean implements Serializable {
    /**
     * Not initialised, so getList returns null until setList runs or the field is filled, and
     * callers must check for null before iterating.
     */
    private List<Item> list;

    public NewUserBean() {
    }

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    /** One notice. */
    public static class Item implements Serializable {
        private int user_id;
        /**
         * The item's strings start as "", so an Item built with the no-arg constructor reads empty
         * text rather than null.
         */
        private String nickname = "";
        private String avatar = "";
        private String content = "";

        public Item() {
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
