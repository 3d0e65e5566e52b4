/*
 * Holds a list of givers, each with an id, nickname, avatar and score. The list keeps the server's
 * order; nothing here sorts by score or checks for a user listed twice.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** Who gave to a seat's score (v1/seat/getSeatUserScoreContributeList). */
public class ContributeList implements Serializable {
    /**
     * Null until set, not empty.
     */
    private List<Item> list;

    public ContributeList() {
    }

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    /** One giver. */
    public static class Item implements Serializable {
        private int user_id;
        /**
         * Nickname and avatar start empty, not null.
         */
        private String nickname = "";
        private String avatar = "";
        /**
         * 0 when the reply has none.
         */
        private int score;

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

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
