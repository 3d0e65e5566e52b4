/*
 * Holds the list of relation kinds, each an id, a name and a target value, all plain fields with
 * setters.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** The seat relation kinds a room offers (v1/room/getCpConf). */
public class CpConfBean implements Serializable {
    /**
     * Null until set, not an empty list.
     */
    private List<CpConfBeanItem> list;

    public CpConfBean() {
    }

    public List<CpConfBeanItem> getList() {
        return list;
    }

    public void setList(List<CpConfBeanItem> list) {
        this.list = list;
    }

    /** One relation kind. */
    public static class CpConfBeanItem implements Serializable {
        /**
         * The id identifies one kind; nothing here checks that ids are unique.
         */
        private int id;
        private String name = "";
        /**
         * An int target, 0 when absent; nothing here compares it with any progress.
         */
        private int target_val;

        public CpConfBeanItem() {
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

        public int getTarget_val() {
            return target_val;
        }

        public void setTarget_val(int target_val) {
            this.target_val = target_val;
        }
    }
}
