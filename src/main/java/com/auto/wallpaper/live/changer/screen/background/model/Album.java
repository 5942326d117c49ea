package com.auto.wallpaper.live.changer.screen.background.model;

import java.util.ArrayList;

/**
 * One phone album: id, name, the cover image uri and the album's photo paths. albumPhotos starts
 * empty, never null, and accepts null entries.
 */
public class Album {
    private int id;
    private String name;
    private String coverUri;
    private final ArrayList<String> albumPhotos = new ArrayList<>();

    public ArrayList<String> getAlbumPhotos() {
        return albumPhotos;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
