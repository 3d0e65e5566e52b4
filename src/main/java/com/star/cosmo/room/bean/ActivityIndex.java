/*
 * Plain holder of one activity's front page: id, name, a list of rules, a linked activity id and a
 * nested point_income whose param carries a price. point_income, Param and price have getters
 * only. Reading the price needs null checks at point_income and param, since both stay null when
 * absent.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** The front page of a room activity (v1/activity/index). */
public class ActivityIndex implements Serializable {
    private int activity_id;
    private String name = "";
    /**
     * Null until set, not an empty list; callers must allow for that.
     */
    private List<Rule> rule_list;
    /** The make-a-wish activity the wish pool links to; 0 when none. */
    private int link_activity;

    public ActivityIndex() {
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Rule> getRule_list() {
        return rule_list;
    }

    public void setRule_list(List<Rule> rule_list) {
        this.rule_list = rule_list;
    }

    /** One way to play and what it costs. */
    public int getLink_activity() {
        return link_activity;
    }

    public void setLink_activity(int link_activity) {
        this.link_activity = link_activity;
    }

    /**
     * One rule: an id, a name and an int point, 0 when absent.
     */
    public static class Rule implements Serializable {
        private int rule_id;
        private String name = "";
        private int point;

        public Rule() {
        }

        public int getRule_id() {
            return rule_id;
        }

        public void setRule_id(int rule_id) {
            this.rule_id = rule_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }

    /** The points income of the activity: its param holds the price of one draw in points. */
    private PointIncome point_income;

    /**
     * Null until filled.
     */
    public PointIncome getPoint_income() {
        return point_income;
    }

    public static class PointIncome implements Serializable {
        private Param param;

        public Param getParam() {
            return param;
        }

        public static class Param implements Serializable {
            private int price;

            public int getPrice() {
                // 0 when the reply has none.
                return price;
            }
        }
    }
}
