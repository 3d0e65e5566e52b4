/*
 * Holds one page of seat applicants, a list of Item entries plus a total, both filled by setters
 * after the no-argument constructor so a reflective mapper can fill them field by field; the page
 * and each Item implement Serializable so a whole page can be passed in one piece.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** One page of the seat applications (v1/seat/getApplySeatList). */
public class SortMicBean implements Serializable {
    /**
     * Null until set, because no default list is created, so check for null before iterating.
     */
    private List<Item> list;
    /**
     * Set on its own and never derived from list, so nothing here ties it to list.size().
     */
    private int total;

    public SortMicBean() {
    }

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** One user waiting for a seat. */
    public static class Item implements Serializable {
        private int user_id;
        /**
         * Strings start as "" so a missing value reads as empty text rather than null, unless a
         * setter or mapper writes null.
         */
        private String nickname = "";
        private String avatar = "";
        private int sex;
        private int user_level;
        private int seat;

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

        public int getSeat() {
            return seat;
        }

        public void setSeat(int seat) {
            this.seat = seat;
        }
    }
}
