package com.auto.wallpaper.live.changer.screen.background.model;

import java.util.List;

/**
 * Response with the images of one category: a code ("1" when found) and the category's data.
 */
public class CategotyItemsModel {
    public String ResponseCode;
    public Data data;

    public String getResponseCode() {
        return ResponseCode;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public String name;
        public List<Image> image;

        public String getName() {
            return name;
        }

        public List<Image> getImage() {
            return image;
        }
    }

    /**
     * One image of the category; image holds its URL.
     */
    public static class Image {
        public String image;

        public String getImage() {
            return image;
        }
    }
}
