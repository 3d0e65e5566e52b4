package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** What an activity's points buy (v1/activity/getRedemptionList). */
public class GamePointConfig implements Serializable {
    private List<Redemption> list;

    public GamePointConfig() {
    }

    public List<Redemption> getList() {
        return list;
    }

    public void setList(List<Redemption> list) {
        this.list = list;
    }

    /** The panda game's play rules with the keys one play of each costs. */
    private List<Rule> rule_list;

    public List<Rule> getRule_list() {
        return rule_list;
    }

    public static class Rule implements Serializable {
        private int rule_id;
        private int point;

        public int getPoint() {
            return point;
        }
    }
}
