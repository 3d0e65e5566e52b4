/*
 * Wraps a user's relation list, where each Relationship pairs the other user's id, nickname and
 * avatar with a relation id, its display name and an intimacy value.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** A user's intimate relations (v1/user/get_user_intimacy_list). */
public class Relationships implements Serializable {
    /**
     * Null until set, so getList can return null when there are no relations.
     */
    private List<Relationship> list;

    public Relationships() {
    }

    public List<Relationship> getList() {
        return list;
    }

    public void setList(List<Relationship> list) {
        this.list = list;
    }

    /** One relation. */
    public static class Relationship implements Serializable {
        private int user_id;
        /**
         * relation_id and relation_name describe the same relation, one as a number and one as
         * display text, and nothing here keeps the two in step.
         */
        private int relation_id;
        private String relation_name = "";
        private String nickname = "";
        private String avatar = "";
        /**
         * An int with no bounds check that reads 0 when unset.
         */
        private int intimacy;

        public Relationship() {
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(int relation_id) {
            this.relation_id = relation_id;
        }

        public String getRelation_name() {
            return relation_name;
        }

        public void setRelation_name(String relation_name) {
            this.relation_name = relation_name;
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

        public int getIntimacy() {
            return intimacy;
        }

        public void setIntimacy(int intimacy) {
            this.intimacy = intimacy;
        }
    }
}
