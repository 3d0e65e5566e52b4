/*
 * Holds a room's operation log as a list of Item plus a total. Each Item has the operator's id and
 * nickname, the operation text and its creation time.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** A room's operation log (v1/room/getRoomOpLog). */
public class OpLogBean implements Serializable {
    /**
     * Null until set, so getList can return null for an empty log.
     */
    private List<Item> list;
    /**
     * total is stored apart from the list and need not equal list.size(), for example when only
     * one page of entries is loaded.
     */
    private int total;

    public OpLogBean() {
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

    /** One operation. */
    public static class Item implements Serializable {
        private int user_id;
        private String nickname = "";
        private String content = "";
        /**
         * The time is kept as text exactly as given; nothing here parses it, and it starts as "".
         */
        private String created_at = "";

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
