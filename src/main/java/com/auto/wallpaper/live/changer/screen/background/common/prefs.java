package com.auto.wallpaper.live.changer.screen.background.common;

/**
 * Names read by LiveWallpaperService: its preferences file and two keys in it.
 */
public class prefs {
    public static final String StoreKey = "live_wallpaper_prefs";
    public static final String UnlockKey = "unlock";
    public static final String SetWallpaperPathKey = "set_wallpaper_path";
}
