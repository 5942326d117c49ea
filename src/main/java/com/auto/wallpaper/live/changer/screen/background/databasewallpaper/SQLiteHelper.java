/*
 * Creates and accesses the single wallpaper table of the app's SQLite database through
 * SQLiteOpenHelper. onCreate runs only when the database has no schema yet and makes the table
 * with an autoincrement id and a text path. insertdata adds a row on each call, displayData
 * returns every row ordered by id as BeanClass objects, and deletedata removes one row by id. Each
 * method gets the database from the helper, which keeps it open until close is called.
 */
package com.auto.wallpaper.live.changer.screen.background.databasewallpaper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.auto.wallpaper.live.changer.screen.background.model.BeanClass;

import java.util.ArrayList;

/**
 * The wallpaper table in automaticwallpaperchange.sql: one row per wallpaper path, the id given
 * by SQLite. Rows are listed in insertion order, which the grid positions rely on.
 */
public class SQLiteHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "automaticwallpaperchange.sql";
    /**
     * Raising this runs onUpgrade, which does nothing, so the existing table would be kept as it
     * is.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "wallpaper";
    public static final String KEY_ID = "id";
    public static final String KEY_PATH = "path";

    public SQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT stops ids from being reused after deletes, so ids only grow and ordering
        // by id follows insertion.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_PATH + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores the bean's path as a new row; the bean's id is not used.
     */
    public void insertdata(BeanClass beanClass) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PATH, beanClass.getPathString());
        // Duplicate paths are allowed: each call adds a new row with the next id.
        db.insert(TABLE_NAME, null, values);
    }

    public ArrayList<BeanClass> displayData() {
        ArrayList<BeanClass> list = new ArrayList<>();
        // Columns are requested in this order so that index 0 is the id and index 1 is the path.
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, new String[]{KEY_ID, KEY_PATH}, null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            BeanClass beanClass = new BeanClass();
            // The integer id is read as text, which matches the String that deletedata takes.
            beanClass.setId(cursor.getString(0));
            beanClass.setPathString(cursor.getString(1));
            list.add(beanClass);
        }
        cursor.close();
        return list;
    }

    public void deletedata(String id) {
        // An id with no matching row deletes nothing and raises no error.
        getWritableDatabase().delete(TABLE_NAME, KEY_ID + "=?", new String[]{id});
    }
}
