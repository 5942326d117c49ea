/*
 * Single callback reporting which view and list position was clicked.
 */
package com.auto.wallpaper.live.changer.screen.background.interfaces;

import android.view.View;

public interface NewActivityImagesSelect {
    void onItemClick(View view, int position);
}
