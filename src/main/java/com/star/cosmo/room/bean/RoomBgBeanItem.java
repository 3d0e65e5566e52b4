/*
 * A room background as an id and an image path, where the path starts as "" and the id as 0.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;

/** One room background. */
public class RoomBgBeanItem implements Serializable {
    private int id;
    private String path = "";

    public RoomBgBeanItem() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
