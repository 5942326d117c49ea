/*
 * Row holder for a favourite image: a nullable Integer id, a path and raw image bytes.
 */
package com.auto.wallpaper.live.changer.screen.background.model;

public class Table_Favourite_Images_model {

    Integer id;
    String imagePath;
    byte[] imageData;

    /**
     * Parameters come as id, bytes, path, unlike the field order; the byte array is stored, not
     * copied.
     */
    public Table_Favourite_Images_model(Integer id, byte[] imageData, String imagePath) {
        this.id = id;
        this.imagePath = imagePath;
        this.imageData = imageData;
    }

    public Integer getId() {
        return id;
    }

    public String getImage_Path() {
        return imagePath;
    }

    public byte[] getImage_url() {
        return imageData;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage_Path(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImage_url(byte[] image_url) {
        this.imageData = image_url;
    }
}
