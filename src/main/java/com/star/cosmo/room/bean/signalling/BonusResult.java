/*
 * Holds one bonus prize notice: the winner's nickname and avatar, the gift's name, image and
 * price, and the activity and rule it belongs to, plus an EventConfig with two minimum levels. The
 * outer class and EventConfig both implement Serializable, because serializing the outer object
 * would fail on a nested field whose type does not. Every value comes in through the setters after
 * the no-argument constructor.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Command 135: a bonus prize of an activity. */
public class BonusResult implements Serializable {
    private int activity_id;
    /**
     * Every String here starts as "", so a value left out of the payload reads as empty text and
     * not null.
     */
    private String rule_name = "";
    private String nickname = "";
    private String avatar = "";
    private String gift_name = "";
    private String gift_img = "";
    private int price;
    /**
     * Has no default, unlike the strings, so getEvent_config() returns null when the payload
     * leaves it out.
     */
    private EventConfig event_config;

    public BonusResult() {
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getRule_name() {
        return rule_name;
    }

    public void setRule_name(String rule_name) {
        this.rule_name = rule_name;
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public EventConfig getEvent_config() {
        return event_config;
    }

    public void setEvent_config(EventConfig event_config) {
        this.event_config = event_config;
    }

    /** Who is shown the prize. */
    public static class EventConfig implements Serializable {
        /**
         * Both levels read 0 when the payload leaves them out.
         */
        private int mini_user_level;
        private int mini_live_level;

        public EventConfig() {
        }

        public int getMini_user_level() {
            return mini_user_level;
        }

        public void setMini_user_level(int mini_user_level) {
            this.mini_user_level = mini_user_level;
        }

        public int getMini_live_level() {
            return mini_live_level;
        }

        public void setMini_live_level(int mini_live_level) {
            this.mini_live_level = mini_live_level;
        }
    }
}
