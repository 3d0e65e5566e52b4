/*
 * Is the envelope of a room command: cmd selects the payload's type, and attach carries that
 * payload as a JSON string that needs its own decoding step.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** A room command from the IM group: its payload (attach, JSON), sub type, remark and sender. */
public class DataSignal implements Serializable {
    private int cmd;
    /**
     * Starts as "", so a command with no payload hands an empty string, not null, to the JSON
     * step.
     */
    private String attach = "";
    private int sub_type;
    private String remark = "";
    /**
     * Written in camel case, unlike the other keys, so a mapper that matches names exactly expects
     * fromId.
     */
    private int fromId;

    public DataSignal() {
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }
}
