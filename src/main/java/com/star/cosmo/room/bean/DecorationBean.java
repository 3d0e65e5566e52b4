/*
 * Holds a list of shop items, each with an id, a name, an image, an effect, an animation path and
 * a price. Every string field starts empty and every number at 0, so a partly filled item reads as
 * blanks and zeros rather than nulls.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** Goods of the decoration shop (v1/goods/index). */
public class DecorationBean implements Serializable {
    /**
     * Null until set, not an empty list.
     */
    private List<DecorationBeanItem> list;

    public DecorationBean() {
    }

    public List<DecorationBeanItem> getList() {
        return list;
    }

    public void setList(List<DecorationBeanItem> list) {
        this.list = list;
    }

    /** One decoration. */
    public static class DecorationBeanItem implements Serializable {
        /**
         * Nothing here checks that goods ids are unique within the list.
         */
        private int goods_id;
        private String goods_name = "";
        private String goods_image = "";
        private String goods_effect = "";
        /**
         * Kept apart from goods_image; an item can carry a still picture, an animation, both or
         * neither.
         */
        private String animation_path = "";
        /**
         * An int with no unit stated here.
         */
        private int price;

        public DecorationBeanItem() {
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_effect() {
            return goods_effect;
        }

        public void setGoods_effect(String goods_effect) {
            this.goods_effect = goods_effect;
        }

        public String getAnimation_path() {
            return animation_path;
        }

        public void setAnimation_path(String animation_path) {
            this.animation_path = animation_path;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
