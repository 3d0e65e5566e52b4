/*
 * Carries a room's charm leaders as a list of CharmUser entries together with the room id.
 * TopThree can be built empty and filled through setters, or filled at once by its two-argument
 * constructor; CharmUser works the same way for avatar, nickname, user id and user number.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;
import java.util.List;

/** Command 16: the room's top three by charm. */
public class TopThree implements Serializable {
    /**
     * Null until set; the setter and constructor keep the caller's list itself, so later changes
     * to that list show here.
     */
    private List<CharmUser> users;
    private int room_id;

    public TopThree() {
    }

    public List<CharmUser> getUsers() {
        return users;
    }

    public void setUsers(List<CharmUser> users) {
        this.users = users;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public TopThree(List<CharmUser> users, int room_id) {
        this.users = users;
        this.room_id = room_id;
    }

    /** One of the top three. */
    public static class CharmUser implements Serializable {
        /**
         * The string fields start empty rather than null, but the four-argument constructor and
         * the setters store whatever they get, null included.
         */
        private String avatar = "";
        private String nickname = "";
        private int user_id;
        private String user_number = "";

        public CharmUser() {
        }

        public CharmUser(String avatar, String nickname, int user_id, String user_number) {
            this.avatar = avatar;
            this.nickname = nickname;
            this.user_id = user_id;
            this.user_number = user_number;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_number() {
            return user_number;
        }

        public void setUser_number(String user_number) {
            this.user_number = user_number;
        }
    }
}
