package com.auto.wallpaper.live.changer.screen.background.adapter;

import android.content.Context;

import com.auto.wallpaper.live.changer.screen.background.databasewallpaper.SQLiteHelper;

/**
 * Opens automaticwallpaperchange.sql once so that the databases folder and the file exist, with
 * SQLiteHelper's schema, before the splash screens copy the asset over it.
 */
public class DBAdapter {

    private final Context context;
    private SQLiteHelper dbHelper;

    /**
     * Only keeps the context, so it can be built in a field initializer before onCreate.
     */
    public DBAdapter(Context context) {
        this.context = context;
    }

    public void open() {
        dbHelper = new SQLiteHelper(context);
        dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }
}
