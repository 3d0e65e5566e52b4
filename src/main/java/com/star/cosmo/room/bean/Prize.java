/*
 * Describes one prize by name, image and count. The strings start as "" and num reads 0 until set.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;

/** A wish-coin prize (v1/activity/kabu/wish_coin/prize). */
public class Prize implements Serializable {
    private String name = "";
    private String image = "";
    /**
     * The number of this prize, kept as a plain int with no bounds check.
     */
    private int num;

    public Prize() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
