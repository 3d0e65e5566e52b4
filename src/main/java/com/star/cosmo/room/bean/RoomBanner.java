package com.star.cosmo.room.bean;

import java.io.Serializable;
import java.util.List;

/** The banners a room shows (v1/room/getEnterBanner). */
public class RoomBanner implements Serializable {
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
        private int category;
        private String url = "";

        public Banner() {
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
