/*
 * Holds a voice room's details: its ids and numbers, name, cover, background and texts, its owner,
 * several int type and status codes, counters and a wish list. Strings start as "" and ints as 0,
 * while the list stays null until set. Every field has a getter and setter except order_status,
 * which has only a getter.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** A voice room as v1/room/getRoomInfo and v1/room/enterRoom give it. */
public class RoomInfoBean implements Serializable {
    /**
     * room_id is the int id, while room_number and pretty_number are kept as Strings, so leading
     * zeros or non-digit characters survive as given.
     */
    private int room_id;
    private String room_number = "";
    private String pretty_number = "";
    private String room_name = "";
    private String room_cover = "";
    private String room_bg = "";
    private String notice = "";
    private String welcome_text = "";
    /**
     * The owner's id, nickname and avatar are copies held in the room, and nothing here checks
     * them against other user data.
     */
    private int owner_id;
    private String owner_nickname = "";
    private String owner_avatar = "";
    /**
     * room_type, category_id, model_type, service_type and seating_type are int codes whose values
     * are not defined in this class, and each reads 0 when unset.
     */
    private int room_type;
    private int category_id;
    private String category_name = "";
    private int model_type;
    private int service_type;
    private int seating_type;
    /**
     * An int code for public chat with no values defined here, reading 0 when unset.
     */
    private int public_chat_status;
    /**
     * heat_value and online_num are plain int counters, 0 when unset.
     */
    private int heat_value;
    private int online_num;
    /**
     * is_lock and is_follow are int flags rather than booleans, and 0 is their default.
     */
    private int is_lock;
    private int is_follow;
    /**
     * The seat count as given, 0 when unset, and nothing here ties it to any seat list.
     */
    private int seat_num;
    /** The mic count switch (v1/room/setOrderStatus): 1 counting, 2 not; 0 while never set. */
    private int order_status;
    /**
     * Null until set, so a room without wishes may give null here.
     */
    private List<WishsBean> wish_list;

    public RoomInfoBean() {
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getRoom_number() {
        return room_number;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public String getPretty_number() {
        return pretty_number;
    }

    public void setPretty_number(String pretty_number) {
        this.pretty_number = pretty_number;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_cover() {
        return room_cover;
    }

    public void setRoom_cover(String room_cover) {
        this.room_cover = room_cover;
    }

    public String getRoom_bg() {
        return room_bg;
    }

    public void setRoom_bg(String room_bg) {
        this.room_bg = room_bg;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getWelcome_text() {
        return welcome_text;
    }

    public void setWelcome_text(String welcome_text) {
        this.welcome_text = welcome_text;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public String getOwner_nickname() {
        return owner_nickname;
    }

    public void setOwner_nickname(String owner_nickname) {
        this.owner_nickname = owner_nickname;
    }

    public String getOwner_avatar() {
        return owner_avatar;
    }

    public void setOwner_avatar(String owner_avatar) {
        this.owner_avatar = owner_avatar;
    }

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getModel_type() {
        return model_type;
    }

    public void setModel_type(int model_type) {
        this.model_type = model_type;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public int getSeating_type() {
        return seating_type;
    }

    public void setSeating_type(int seating_type) {
        this.seating_type = seating_type;
    }

    public int getPublic_chat_status() {
        return public_chat_status;
    }

    public void setPublic_chat_status(int public_chat_status) {
        this.public_chat_status = public_chat_status;
    }

    public int getHeat_value() {
        return heat_value;
    }

    public void setHeat_value(int heat_value) {
        this.heat_value = heat_value;
    }

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * The only getter without a setter in this class, so order_status changes only when the field
     * is filled directly and reads 0 otherwise.
     */
    public int getOrder_status() {
        return order_status;
    }

    public int getSeat_num() {
        return seat_num;
    }

    public void setSeat_num(int seat_num) {
        this.seat_num = seat_num;
    }

    public List<WishsBean> getWish_list() {
        return wish_list;
    }

    public void setWish_list(List<WishsBean> wish_list) {
        this.wish_list = wish_list;
    }
}
