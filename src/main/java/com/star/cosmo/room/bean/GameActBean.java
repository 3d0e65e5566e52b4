/*
 * Holds one game activity's id, name, image and price, plus a nested goods_list whose fields have
 * getters only. goods_list is null until filled, so reading its id needs a null check first. The
 * activity's price and goods_list's price are separate fields; nothing here ties them together.
 */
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

    // The goods the game sells for its keys or coins (v1/goods/buy with goods_list.id).
    private GoodsList goods_list;

    public GoodsList getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(GoodsList goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * Only getters, so no shown code writes its fields.
     */
    public static class GoodsList implements Serializable {
        private int id;
        private String goods_name = "";
        private String goods_image = "";
        /**
         * Starts empty, like the other strings here, so a missing animation reads as empty rather
         * than null.
         */
        private String animation_path = "";
        /**
         * The goods price, 0 when absent, read through getPrice alone.
         */
        private int price;

        public int getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getAnimation_path() {
            return animation_path;
        }

        public int getPrice() {
            return price;
        }
    }
}
