package com.star.cosmo.room.bean;

import java.io.Serializable;

/** A room game activity and its goods (v1/activity/getActivity). */
public class GameActBean implements Serializable {
    private int activity_id;
    private String name = "";
    private String image = "";
    private int price;

    public GameActBean() {
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
