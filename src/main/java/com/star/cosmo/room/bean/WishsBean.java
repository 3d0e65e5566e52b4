package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.HashMap;

/** One gift of the owner's wish list: the gift and how many of the wished number have come in. */
public class WishsBean implements Serializable {
    private int gift_id;
    private String gift_name = "";
    private String gift_img = "";
    private int num;
    private int done_num;

    public WishsBean() {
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

    public int getDone_num() {
        return done_num;
    }

    public void setDone_num(int done_num) {
        this.done_num = done_num;
    }

    /** The bingo prizes of a make-a-wish round, by the number of wishes that win them. */
    private HashMap<String, Bingo> bingo_map;

    public HashMap<String, Bingo> getBingo_map() {
        return bingo_map;
    }

    /** One bingo prize: the gift and how many. */
    public static class Bingo implements Serializable {
        private int gift_id;
        private String gift_name = "";
        private String gift_img = "";
        private int num;
    }
}
