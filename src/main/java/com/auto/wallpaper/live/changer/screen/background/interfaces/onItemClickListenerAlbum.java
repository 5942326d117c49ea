/*
 * Click callback receiving the clicked view and its list position.
 */
package com.auto.wallpaper.live.changer.screen.background.interfaces;

import android.view.View;

public interface onItemClickListenerAlbum {
    void onItemClick(View view, int position);
}
