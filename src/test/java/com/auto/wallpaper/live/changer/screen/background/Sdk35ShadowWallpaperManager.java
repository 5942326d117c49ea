package com.auto.wallpaper.live.changer.screen.background;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow fails on SDK 35 (it names an API 36 class), so
 * tests use this one: it keeps what setBitmap is given. Volatile: the date-mode timer sets the
 * wallpaper from its own thread.
 */
@Implements(WallpaperManager.class)
public class Sdk35ShadowWallpaperManager {
    public static volatile Bitmap home;
    public static volatile Bitmap lock;
    /** The live wallpaper shown, if any; clear() puts back a still one. */
    public static volatile WallpaperInfo info;

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) home = fullImage;
        if ((which & WallpaperManager.FLAG_LOCK) != 0) lock = fullImage;
        return 1;
    }

    @Implementation
    protected boolean isWallpaperSupported() {
        return true;
    }

    @Implementation
    protected boolean isSetWallpaperAllowed() {
        return true;
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return info;
    }

    @Implementation
    protected void clear() {
        info = null;
    }

    @Resetter
    public static void reset() {
        home = null;
        lock = null;
        info = null;
    }
}
