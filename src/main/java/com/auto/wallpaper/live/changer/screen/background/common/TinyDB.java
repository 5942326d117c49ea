/*
 * Wraps the app's default SharedPreferences with typed getters and setters for single values and
 * lists. Each write uses its own editor and apply(), so later reads see the value at once while
 * the disk write happens in the background. Lists of strings, integers and the two date models are
 * stored as one JSON string per key by a shared Gson instance. They are read back with a TypeToken
 * for the matching list type.
 */
package com.auto.wallpaper.live.changer.screen.background.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.auto.wallpaper.live.changer.screen.background.model.DateModel;
import com.auto.wallpaper.live.changer.screen.background.model.SelectedDateListModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Keys live in the app's default preferences file. Lists are stored as Gson JSON arrays, and a
 * missing key reads as a new empty list.
 */
public class TinyDB {

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public int getInt(String key) {
        // A missing key gives 0. A key stored with another type makes SharedPreferences throw
        // ClassCastException.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * A missing key gives "".
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public ArrayList<String> getListString(String key) {
        return getList(key, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void putListString(String key, ArrayList<String> stringList) {
        putList(key, stringList);
    }

    public ArrayList<Integer> getListInt(String key) {
        // The Integer element type makes Gson read JSON numbers as Integer, so the stored text
        // [1,2] gives a list holding 1 and 2.
        return getList(key, new TypeToken<ArrayList<Integer>>() {
        }.getType());
    }

    public ArrayList<DateModel> getListObjectDateModel(String key) {
        // The anonymous TypeToken subclass keeps DateModel as the element type. Without it, Gson
        // would fill the list with generic maps instead of DateModel objects.
        return getList(key, new TypeToken<ArrayList<DateModel>>() {
        }.getType());
    }

    public void putListObjectDateModel(String key, ArrayList<DateModel> objArray) {
        putList(key, objArray);
    }

    public ArrayList<SelectedDateListModel> getListObjectSelectedDateListModel(String key) {
        return getList(key, new TypeToken<ArrayList<SelectedDateListModel>>() {
        }.getType());
    }

    public void putListObjectSelectedDateListModel(String key, ArrayList<SelectedDateListModel> objArray) {
        putList(key, objArray);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    private <T> ArrayList<T> getList(String key, Type type) {
        // A null default tells an absent key apart from a stored value. An absent key yields a
        // fresh mutable list the caller can add to.
        String json = preferences.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // Malformed JSON, or JSON of another shape, makes Gson throw JsonSyntaxException, and
        // nothing here catches it.
        return gson.fromJson(json, type);
    }

    private void putList(String key, ArrayList<?> list) {
        // Replaces the whole list under the key. For example, the strings a and b are stored as
        // the text ["a","b"].
        preferences.edit().putString(key, gson.toJson(list)).apply();
    }
}
