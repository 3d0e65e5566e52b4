/*
 * Describes where a tap leads: a type choosing the kind of target, a uri, a name and free-form
 * params.
 */
package com.star.cosmo.room.bean.signalling;

import java.io.Serializable;

/** Where a float screen leads: type 1 a web page (uri), type 2 an activity (params, its id), else a room. */
public class Nav_to implements Serializable {
    private String name = "";
    /**
     * Typed as Object because its shape depends on type; for type 2 it holds an id, so check the
     * runtime class before casting.
     */
    private Object params;
    private int type;
    private String uri = "";

    /**
     * Kept beside the full constructor so that reflective mappers still have a no-argument one.
     */
    public Nav_to() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Replaces the "" defaults with the arguments, so passing null for name or uri makes those
     * getters return null.
     */
    public Nav_to(String name, Object params, int type, String uri) {
        this.name = name;
        this.params = params;
        this.type = type;
        this.uri = uri;
    }
}
