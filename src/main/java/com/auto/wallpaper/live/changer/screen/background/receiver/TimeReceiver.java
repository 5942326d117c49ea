/*
 * Sets the wallpaper to one stored image when the broadcast arrives. The position saved in TinyDB
 * under "alwallpaperpos" picks a row from SQLiteHelper.displayData(), and Glide loads that row's
 * path as a bitmap. The bitmap is set on the wallpaper in the load callback. After a successful
 * set, the callback clears "singlerecivercheck" and resets the saved position to 0.
 */
package com.auto.wallpaper.live.changer.screen.background.receiver;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.auto.wallpaper.live.changer.screen.background.common.TinyDB;
import com.auto.wallpaper.live.changer.screen.background.databasewallpaper.SQLiteHelper;
import com.auto.wallpaper.live.changer.screen.background.model.BeanClass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

public class TimeReceiver extends WakefulBroadcastReceiver {
    TinyDB tinyDB;
    WallpaperManager wallpaperManager;
    private String TAG = "TimeReceiver";
    ArrayList<BeanClass> beanList = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        wallpaperManager = WallpaperManager.getInstance(context);
        tinyDB = new TinyDB(context);

        // This position indexes beanList directly. It must be below the number of rows returned,
        // or the get calls below throw.
        wallpaperPos = tinyDB.getInt("alwallpaperpos");
        Log.e("wpos", "Share.alarmWallpaperPosition-->" + wallpaperPos);


        SQLiteHelper sqLiteHelper = new SQLiteHelper(context);
        beanList = sqLiteHelper.displayData();
        Log.e("wpos", "Share.alarmWallpaperPosition 11-->" + beanList.get(wallpaperPos).getPathString());

        // Rows with an empty path are only logged, and the saved position is left as it is.
        if (!beanList.get(wallpaperPos).getPathString().isEmpty()) {
            Log.e("wpos", "Share.alarmWallpaperPosition 01-->" + beanList.get(wallpaperPos).getPathString());

            // Glide loads and decodes the path asynchronously, then passes the bitmap to
            // onResourceReady.
            Glide.with(context)
                    .asBitmap()
                    .load(beanList.get(wallpaperPos).getPathString())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                wallpaperManager.setBitmap(bitmap);
                                // Both values are reset only after setBitmap returns. If it
                                // throws, they keep their old values.
                                tinyDB.putBoolean("singlerecivercheck", false);
                                tinyDB.putInt("alwallpaperpos", 0);
                            }
                            catch (Exception e) {
                                Log.e("wpos", "Share.alarmWallpaperPosition 11--> Exception-> " + e.getMessage());
                            }
                        }
                    });
        } else
            Log.e("wpos", "Share.alarmWallpaperPosition else -->");


    }

    private Bitmap bitmap;
    /**
     * Overwritten from TinyDB at the start of every onReceive.
     */
    int wallpaperPos = 0;
}
