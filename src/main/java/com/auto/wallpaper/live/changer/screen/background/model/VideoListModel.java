/*
 * Pairs a position with a download flag, defaulting to 0 and false until set.
 */
package com.auto.wallpaper.live.changer.screen.background.model;

public class VideoListModel {
    int position;
    boolean download;

    public boolean getDownload() {
        return download;
    }

    public int getPosition() {
        return position;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
