package com.star.cosmo.room.bean;

import java.io.Serializable;

/** One room background. */
public class RoomBgBeanItem implements Serializable {
    private int id;
    private String url = "";

    public RoomBgBeanItem() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
