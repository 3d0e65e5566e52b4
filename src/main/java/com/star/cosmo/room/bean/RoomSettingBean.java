/*
 * Holds the room setting choices nested two levels deep: a RoomSetting, which holds a list of
 * Category, each an id and a name. Reading the categories takes getRoom_setting() and then
 * getCategory(), and either step can give null.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** The room settings to pick from (v1/room/getRoomSetting). */
public class RoomSettingBean implements Serializable {
    /**
     * Null until set, so chaining getRoom_setting().getCategory() throws a NullPointerException
     * when the setting is absent.
     */
    private RoomSetting room_setting;

    public RoomSettingBean() {
    }

    public RoomSetting getRoom_setting() {
        return room_setting;
    }

    public void setRoom_setting(RoomSetting room_setting) {
        this.room_setting = room_setting;
    }

    /** The choices. */
    public static class RoomSetting implements Serializable {
        /**
         * Null until set, so callers need a null check before iterating the categories.
         */
        private List<Category> category;

        public RoomSetting() {
        }

        public List<Category> getCategory() {
            return category;
        }

        public void setCategory(List<Category> category) {
            this.category = category;
        }

        /** One room category. */
        public static class Category implements Serializable {
            private int id;
            /**
             * Starts as "", so a Category read without a name shows empty text rather than null.
             */
            private String name = "";

            public Category() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
