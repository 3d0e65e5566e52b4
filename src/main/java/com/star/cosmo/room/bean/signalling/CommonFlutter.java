/*
 * Describes one banner completely: background, the goods shown (image, name, count, price, unit),
 * marquee type, room, rule and activity ids, title, sender and receiver, a Nav_to target and two
 * notify flags. An instance is either built empty and filled by setters, or built at once with the
 * 16-argument constructor. The two notify flags have getters only and are left out of that
 * constructor, so they can be set only by field-level deserialization; otherwise they stay 0.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Command 26 (and the bonus of 135): a float-screen banner: the goods shown, its sender, the title and where a tap leads. */
public class CommonFlutter implements Serializable {
    /**
     * Strings start as "" when built empty, so unset text reads as empty.
     */
    private String banner_bg = "";
    private String goods_img = "";
    private String goods_name = "";
    private int goods_num;
    private int goods_price;
    private int marquee_type;
    private String goods_unit = "";
    private int room_id;
    private int rule_id;
    private int activity_id;
    private String title = "";
    private String from_name = "";
    private String from_avatar = "";
    private int from_id;
    private String to_name = "";
    /**
     * Null when the banner has no tap target.
     */
    private Nav_to nav_to;
    /**
     * Read only through getters and never set by this code; 0 when absent.
     */
    private int room_banner_notify;
    private int room_middle_notify;

    /**
     * Needed by reflective mappers, because declaring the full constructor removes the implicit
     * no-argument one.
     */
    public CommonFlutter() {
    }

    public String getBanner_bg() {
        return banner_bg;
    }

    public void setBanner_bg(String banner_bg) {
        this.banner_bg = banner_bg;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(int goods_price) {
        this.goods_price = goods_price;
    }

    public int getMarquee_type() {
        return marquee_type;
    }

    public void setMarquee_type(int marquee_type) {
        this.marquee_type = marquee_type;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getRule_id() {
        return rule_id;
    }

    public void setRule_id(int rule_id) {
        this.rule_id = rule_id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFrom_name() {
        return from_name;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public String getFrom_avatar() {
        return from_avatar;
    }

    public void setFrom_avatar(String from_avatar) {
        this.from_avatar = from_avatar;
    }

    public int getFrom_id() {
        return from_id;
    }

    public void setFrom_id(int from_id) {
        this.from_id = from_id;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public Nav_to getNav_to() {
        return nav_to;
    }

    public void setNav_to(Nav_to nav_to) {
        this.nav_to = nav_to;
    }

    /**
     * Sets every field except the two notify flags and replaces the "" defaults with the
     * arguments, so passing null for a string makes its getter return null.
     */
    public CommonFlutter(String banner_bg, String goods_img, String goods_name, int goods_num, int goods_price, int marquee_type, String goods_unit, int room_id, int rule_id, int activity_id, String title, String from_name, String from_avatar, int from_id, String to_name, Nav_to nav_to) {
        this.banner_bg = banner_bg;
        this.goods_img = goods_img;
        this.goods_name = goods_name;
        this.goods_num = goods_num;
        this.goods_price = goods_price;
        this.marquee_type = marquee_type;
        this.goods_unit = goods_unit;
        this.room_id = room_id;
        this.rule_id = rule_id;
        this.activity_id = activity_id;
        this.title = title;
        this.from_name = from_name;
        this.from_avatar = from_avatar;
        this.from_id = from_id;
        this.to_name = to_name;
        this.nav_to = nav_to;
    }

    public int getRoom_banner_notify() {
        return room_banner_notify;
    }

    public int getRoom_middle_notify() {
        return room_middle_notify;
    }
}
