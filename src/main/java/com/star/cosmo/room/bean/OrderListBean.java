/*
 * Holds a room's orders as a list of Item plus a total. Each Item carries the order id, the user's
 * id, nickname and avatar, and an int status.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** A room's orders (v1/room/getOrderList). */
public class OrderListBean implements Serializable {
    /**
     * Null until set, so getList can return null when there are no orders.
     */
    private List<Item> list;
    /**
     * Stored independently of the list; nothing here checks it against list.size().
     */
    private int total;

    public OrderListBean() {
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

    /** One order. */
    public static class Item implements Serializable {
        private int order_id;
        private int user_id;
        private String nickname = "";
        private String avatar = "";
        /**
         * An int code whose values are not defined in this class, and 0 is what an unset status
         * reads.
         */
        private int status;

        public Item() {
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
