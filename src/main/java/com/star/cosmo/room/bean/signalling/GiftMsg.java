/*
 * Describes one gift event in a room: the gift, its count and diamond value, the sender, the room,
 * and optional side data such as a wish list, seat relations, per-seat PK scores with two team
 * totals, announce flags and the receivers on seats. Unlike most beans here, it and its nested
 * classes do not implement Serializable and declare no constructor, so they rely on the implicit
 * no-argument one. Values come in through setters or field-level mapping.
 */
package com.star.cosmo.room.bean.signalling;

/**
 * The room's gift signalling message; only its top-boss entry is named so far.
 */
public final class GiftMsg {
   private int gift_id;
   /**
    * Strings here have no "" default, so each string getter may return null when the payload
    * leaves the value out.
    */
   private String gift_name;
   private String gift_img;
   private String gift_gif;
   private int gift_number;
   /**
    * A plain int that reads 0 when absent.
    */
   private int gift_diamond;
   private int form_user_id;
   private String form_nickname;
   private String form_avatar;
   private int room_id;
   /**
    * Null unless set.
    */
   private java.util.List<com.star.cosmo.room.bean.WishsBean> wish_list;
   /**
    * Null unless set, so check it before iterating.
    */
   private java.util.List<Cp> cp_list;
   /**
    * Keyed by String, so a lookup must pass text: get("3") finds an entry, while get(3) with an
    * Integer key never matches.
    */
   private java.util.Map<String, Integer> seat_pk_score_map;
   /**
    * Integer, not int, so both totals are null when absent, and unboxing them throws
    * NullPointerException.
    */
   private Integer pk_blue_total;
   private Integer pk_red_total;
   private GiftExtraCfg gift_extra_cfg;
   /**
    * Starts as an empty list, but setUser_seat_list can replace it with null.
    */
   private java.util.List<UserSeat> user_seat_list = new java.util.ArrayList<>();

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

   public String getGift_gif() {
      return gift_gif;
   }

   public void setGift_gif(String gift_gif) {
      this.gift_gif = gift_gif;
   }

   public int getGift_number() {
      return gift_number;
   }

   public void setGift_number(int gift_number) {
      this.gift_number = gift_number;
   }

   public int getGift_diamond() {
      return gift_diamond;
   }

   public void setGift_diamond(int gift_diamond) {
      this.gift_diamond = gift_diamond;
   }

   public int getForm_user_id() {
      return form_user_id;
   }

   public void setForm_user_id(int form_user_id) {
      this.form_user_id = form_user_id;
   }

   public String getForm_nickname() {
      return form_nickname;
   }

   public void setForm_nickname(String form_nickname) {
      this.form_nickname = form_nickname;
   }

   public String getForm_avatar() {
      return form_avatar;
   }

   public void setForm_avatar(String form_avatar) {
      this.form_avatar = form_avatar;
   }

   public int getRoom_id() {
      return room_id;
   }

   public void setRoom_id(int room_id) {
      this.room_id = room_id;
   }

   public java.util.List<com.star.cosmo.room.bean.WishsBean> getWish_list() {
      return wish_list;
   }

   public void setWish_list(java.util.List<com.star.cosmo.room.bean.WishsBean> wish_list) {
      this.wish_list = wish_list;
   }

   public java.util.List<Cp> getCp_list() {
      return cp_list;
   }

   public void setCp_list(java.util.List<Cp> cp_list) {
      this.cp_list = cp_list;
   }

   public java.util.Map<String, Integer> getSeat_pk_score_map() {
      return seat_pk_score_map;
   }

   public void setSeat_pk_score_map(java.util.Map<String, Integer> seat_pk_score_map) {
      this.seat_pk_score_map = seat_pk_score_map;
   }

   public Integer getPk_blue_total() {
      return pk_blue_total;
   }

   public void setPk_blue_total(Integer pk_blue_total) {
      this.pk_blue_total = pk_blue_total;
   }

   public Integer getPk_red_total() {
      return pk_red_total;
   }

   public void setPk_red_total(Integer pk_red_total) {
      this.pk_red_total = pk_red_total;
   }

   /**
    * One of the room's top givers.
    */
   public static final class TopBoss {
   }

   public GiftExtraCfg getGift_extra_cfg() {
      return gift_extra_cfg;
   }

   public void setGift_extra_cfg(GiftExtraCfg gift_extra_cfg) {
      this.gift_extra_cfg = gift_extra_cfg;
   }

   public java.util.List<UserSeat> getUser_seat_list() {
      return user_seat_list;
   }

   public void setUser_seat_list(java.util.List<UserSeat> user_seat_list) {
      this.user_seat_list = user_seat_list;
   }

   /** Where the gift is announced: 1 this room, 2 every room, 0 nowhere (top banner / middle notice). */
   public static final class GiftExtraCfg {
      /**
       * Both flags read 0 when absent, which the comment above defines as announced nowhere.
       */
      private int room_banner_notify;
      private int room_middle_notify;

      public int getRoom_banner_notify() {
         return room_banner_notify;
      }

      public void setRoom_banner_notify(int room_banner_notify) {
         this.room_banner_notify = room_banner_notify;
      }

      public int getRoom_middle_notify() {
         return room_middle_notify;
      }

      public void setRoom_middle_notify(int room_middle_notify) {
         this.room_middle_notify = room_middle_notify;
      }
   }

   /** A receiver of the gift on a seat. */
   public static final class UserSeat {
      private String to_nickname;

      public String getTo_nickname() {
         return to_nickname;
      }

      public void setTo_nickname(String to_nickname) {
         this.to_nickname = to_nickname;
      }
   }
}
