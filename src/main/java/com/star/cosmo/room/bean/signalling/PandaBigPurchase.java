/*
 * Holds one big prize notice from a game: the winner's id, nickname and avatar, the gift's name
 * and image, an animation URL and the price.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Command 37: a big prize from the panda game, with its animation. */
public class PandaBigPurchase implements Serializable {
    private int user_id;
    /**
     * Strings start as "", so a value left out reads as empty text rather than null.
     */
    private String nickname = "";
    private String avatar = "";
    private String gift_name = "";
    private String gift_img = "";
    /**
     * Reads "" when absent, so test isEmpty(), not just null, before loading an animation.
     */
    private String svga_url = "";
    /**
     * An int, so its largest value is 2,147,483,647.
     */
    private int price;

    public PandaBigPurchase() {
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

    public String getSvga_url() {
        return svga_url;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
