package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** The seat relations under way (v1/room/getCpList). */
public class CpListBean implements Serializable {
    private List<com.star.cosmo.room.bean.signalling.Cp> list;

    public CpListBean() {
    }

    public List<com.star.cosmo.room.bean.signalling.Cp> getList() {
        return list;
    }

    public void setList(List<com.star.cosmo.room.bean.signalling.Cp> list) {
        this.list = list;
    }
}
