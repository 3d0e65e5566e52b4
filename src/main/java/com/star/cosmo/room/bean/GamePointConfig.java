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
}
