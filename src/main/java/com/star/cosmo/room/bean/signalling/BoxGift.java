/*
 * Carries one box or bonus prize notice: the opener's id, nickname and avatar, the room, a list of
 * ToUser receivers with the prizes each got, a BoxEvent listing the gifts the box can give, and
 * genre, rule, level and business values. Each GiftContent refers to a Gift of the BoxEvent by id,
 * so the two lists are read together to show a prize. The nested classes have getters only and are
 * filled by field-level deserialization, while the outer class also has setters. Every nested type
 * implements Serializable, so the whole graph can be serialized together.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Commands 31 and 101: a box or bonus prize shown as a float screen; shown only to users of the given levels. */
public class BoxGift implements Serializable {
    private int user_id;
    private String nickname = "";
    private String avatar = "";
    /**
     * Null until set, unlike the nested lists, which start empty.
     */
    private java.util.List<ToUser> to_user;
    private int room_id;
    /**
     * Null when the payload has no event, so any lookup of a gift by id must check it first.
     */
    private BoxEvent box_event;
    private int genre;
    private int rule_id;
    /**
     * Both levels read 0 when absent, so an absent value sets a floor of 0.
     */
    private int mini_user_level;
    private int mini_live_level;
    /**
     * Written in camel case, unlike its neighbours, so a mapper that matches names exactly expects
     * the key businessType.
     */
    private int businessType;

    public BoxGift() {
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

    public java.util.List<ToUser> getTo_user() {
        return to_user;
    }

    public void setTo_user(java.util.List<ToUser> to_user) {
        this.to_user = to_user;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public BoxEvent getBox_event() {
        return box_event;
    }

    public void setBox_event(BoxEvent box_event) {
        this.box_event = box_event;
    }

    public int getGenre() {
        return genre;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public int getRule_id() {
        return rule_id;
    }

    public void setRule_id(int rule_id) {
        this.rule_id = rule_id;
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

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /** A receiver of the box's prizes and what each got. */
    public static class ToUser implements Serializable {
        private String nickname = "";
        /**
         * Starts as an empty ArrayList, so the getter returns an empty list, not null, when the
         * payload has no prizes, unless a mapper writes null.
         */
        private java.util.List<GiftContent> giftContents = new java.util.ArrayList<>();

        public String getNickname() {
            return nickname;
        }

        public java.util.List<GiftContent> getGiftContents() {
            return giftContents;
        }

        /** One prize: the gift (by id in the event's list), how many and their worth. */
        public static class GiftContent implements Serializable {
            /**
             * Matched against Gift.getId() in BoxEvent's giftList, and no lookup lives here, so a
             * giftId that is missing from that list finds nothing.
             */
            private int giftId;
            private int giftNum;
            private int amount;

            public int getGiftId() {
                return giftId;
            }

            public int getGiftNum() {
                return giftNum;
            }

            public int getAmount() {
                return amount;
            }
        }
    }

    /** The box event: the gifts it can give. */
    public static class BoxEvent implements Serializable {
        private java.util.List<Gift> giftList = new java.util.ArrayList<>();

        public java.util.List<Gift> getGiftList() {
            return giftList;
        }

        /** A gift of the event, with where its win is announced. */
        public static class Gift implements Serializable {
            private int id;
            private String name = "";
            /**
             * Unlike name, this field and gift_gif have no "" default, so both may read null.
             */
            private String gift_img;
            private String gift_gif;
            /**
             * An Integer that is null when absent; unboxing it to an int throws
             * NullPointerException, so check it before doing arithmetic.
             */
            private Integer gift_diamond;
            /**
             * Null when the gift carries no announce settings.
             */
            private GiftExtraCfg gift_extra_cfg;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getGift_img() {
                return gift_img;
            }

            public String getGift_gif() {
                return gift_gif;
            }

            public Integer getGift_diamond() {
                return gift_diamond;
            }

            public GiftExtraCfg getGift_extra_cfg() {
                return gift_extra_cfg;
            }
        }

        /** Where a win is announced: 1 this room, 2 every room, 0 nowhere (banner / middle, plain and lottery). */
        public static class GiftExtraCfg implements Serializable {
            /**
             * Each flag reads 0 when absent, which the class comment defines as announced nowhere.
             */
            private int room_banner_notify;
            private int room_middle_notify;
            private int lottery_room_banner_notify;
            private int lottery_room_middle_notify;

            public int getRoom_banner_notify() {
                return room_banner_notify;
            }

            public int getRoom_middle_notify() {
                return room_middle_notify;
            }

            public int getLottery_room_banner_notify() {
                return lottery_room_banner_notify;
            }

            public int getLottery_room_middle_notify() {
                return lottery_room_middle_notify;
            }
        }
    }
}
