/*
 * Holds one page of a room's users together with two counts and a flag that marks the last page.
 * Each User carries profile fields, two level values and an admin marker. Strings default to ""
 * and ints to 0, while the list stays null until set.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** One page of a room's users (v1/room/getRoomUserList): the users and how many there are. */
public class OnlineUserBean implements Serializable {
    /**
     * Null until setList runs or the field is filled, so an empty page may arrive as null rather
     * than as an empty list.
     */
    private List<User> list;
    /**
     * total and count are kept as separate values, and nothing here derives one from the other or
     * from the list size.
     */
    private int total;
    private int count;
    /** Whether this page is the last. */
    private boolean is_ended;

    /**
     * Named after the field rather than isIs_ended, and it is the only accessor for is_ended,
     * which has no setter here, so the flag reads false unless the field is filled directly.
     */
    public boolean is_ended() {
        return is_ended;
    }

    public OnlineUserBean() {
    }

    public List<User> getList() {
        return list;
    }

    public void setList(List<User> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** A user in the room. */
    public static class User implements Serializable {
        private int user_id;
        private String nickname = "";
        private String avatar = "";
        private int sex;
        /**
         * user_level and live_level are two independent levels, each 0 by default.
         */
        private int user_level;
        private int live_level;
        /**
         * Held as a String, unlike the int user_id, so leading zeros or non-digit characters
         * survive as given.
         */
        private String user_number = "";
        /**
         * An int flag rather than a boolean, reading 0 until set.
         */
        private int is_admin;

        public User() {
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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public int getLive_level() {
            return live_level;
        }

        public void setLive_level(int live_level) {
            this.live_level = live_level;
        }

        public String getUser_number() {
            return user_number;
        }

        public void setUser_number(String user_number) {
            this.user_number = user_number;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }
    }
}
