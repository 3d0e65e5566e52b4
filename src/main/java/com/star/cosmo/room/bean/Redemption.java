/*
 * Describes what a redemption of points gives: its id, name, point cost and the gifts it hands
 * out, each Gift with an id, name, image and count. It also holds a diamond value that has a
 * getter but no setter.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** A redemption of activity points and the gifts it gives. */
public class Redemption implements Serializable {
    private int id;
    private String name = "";
    private int point;
    /**
     * Null until set, so getGift_list can return null for a redemption that lists no gifts.
     */
    private List<Gift> gift_list;

    public Redemption() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public List<Gift> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<Gift> gift_list) {
        this.gift_list = gift_list;
    }

    /** One gift of a redemption. */
    public static class Gift implements Serializable {
        private int gift_id;
        private String gift_name = "";
        private String gift_img = "";
        /**
         * How many of this gift one redemption gives, 0 until set.
         */
        private int num;

        public Gift() {
        }

        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getGift_img() {
            return gift_img;
        }

        public void setGift_img(String gift_img) {
            this.gift_img = gift_img;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /** The diamond value of the prizes drawn (the panda game's result). */
    private int diamond;

    /**
     * With no setter, diamond changes only when the field is filled directly, for example by
     * deserialization, and otherwise reads 0.
     */
    public int getDiamond() {
        return diamond;
    }
}
