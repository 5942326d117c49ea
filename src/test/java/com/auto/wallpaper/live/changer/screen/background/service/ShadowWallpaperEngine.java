package com.auto.wallpaper.live.changer.screen.background.service;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for a wallpaper engine: Android hands the engine its surface, which
 * getSurfaceHolder() then returns. Tests set the holder they pass to onCreate.
 */
@Implements(WallpaperService.Engine.class)
public class ShadowWallpaperEngine {
    public static SurfaceHolder holder;

    @Implementation
    protected SurfaceHolder getSurfaceHolder() {
        return holder;
    }
}
