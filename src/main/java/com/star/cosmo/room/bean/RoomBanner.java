/*
 * Holds the banners a room shows, each with an id, image, int category, url and a Navi target.
 * Only the Navi has no setter and starts as a non-null default.
 */
package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** The banners a room shows (v1/room/getEnterBanner). */
public class RoomBanner implements Serializable {
    /**
     * Null until set, so a room with no banners may give a null list.
     */
    private List<Banner> list;

    public RoomBanner() {
    }

    public List<Banner> getList() {
        return list;
    }

    public void setList(List<Banner> list) {
        this.list = list;
    }

    /** One banner and where it leads. */
    public static class Banner implements Serializable {
        private int id;
        private String image = "";
        /**
         * An int whose values are not defined in this class, and it is kept next to url and navi
         * without tying them together.
         */
        private int category;
        private String url = "";
        /**
         * Starts as a Navi with 0 and two empty strings and has no setter, so getNavi returns this
         * default unless the field is filled directly.
         */
        private com.star.cosmo.common.ktx.Navi navi = new com.star.cosmo.common.ktx.Navi(0, "", "");

        public Banner() {
        }

        /** Where the banner leads (a game's activity id in params, or a page's url). */
        public com.star.cosmo.common.ktx.Navi getNavi() {
            return navi;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
