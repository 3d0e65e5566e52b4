/*
 * A serializable holder for the end of a seat relation between two users: who it ran from and to,
 * the value reached and whether it was reached. It is built empty and filled through its setters.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Command 20: a seat relation ended, reached (1) or not. */
public class RelationEnd implements Serializable {
    /**
     * Boxed, so unlike the int fields it stays null until set, and callers of getGroup must allow
     * for that.
     */
    private Integer group;
    private int from_user_id;
    private int to_user_id;
    private int real_val;
    private int is_achieved;

    public RelationEnd() {
    }

    public Integer getGroup() {
        return group;
    }

    public void setGroup(Integer group) {
        this.group = group;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public int getReal_val() {
        return real_val;
    }

    public void setReal_val(int real_val) {
        this.real_val = real_val;
    }

    public int getIs_achieved() {
        return is_achieved;
    }

    public void setIs_achieved(int is_achieved) {
        this.is_achieved = is_achieved;
    }

    /**
     * Reads the same field as getIs_achieved under a second name.
     */
    public int is_achieved() {
        return is_achieved;
    }
}
