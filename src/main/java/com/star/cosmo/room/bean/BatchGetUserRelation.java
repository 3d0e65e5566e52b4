/*
 * Holds a list of ordered user pairs, each with an intimacy number and a relation name. Nothing
 * here indexes the list, so finding a pair means scanning it.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** The intimacy between the seated users (v1/user/batch_get_user_intimacy_list). */
public class BatchGetUserRelation implements Serializable {
    /**
     * Null until set, not empty.
     */
    private List<Item> list;

    public BatchGetUserRelation() {
    }

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    /** One pair of users and their intimacy. */
    public static class Item implements Serializable {
        private int user_id;
        /**
         * The pair is ordered: nothing here matches user_id and to_user_id reversed, so a lookup
         * for two users may need to try both ways.
         */
        private int to_user_id;
        private int intimacy;
        /**
         * Starts empty, so a pair with no relation reads as an empty name rather than null unless
         * it is set to null.
         */
        private String relation_name = "";

        public Item() {
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getTo_user_id() {
            return to_user_id;
        }

        public void setTo_user_id(int to_user_id) {
            this.to_user_id = to_user_id;
        }

        public int getIntimacy() {
            return intimacy;
        }

        public void setIntimacy(int intimacy) {
            this.intimacy = intimacy;
        }

        public String getRelation_name() {
            return relation_name;
        }

        public void setRelation_name(String relation_name) {
            this.relation_name = relation_name;
        }
    }
}
