/*
 * Reads and writes one private SharedPreferences file through static helpers, keyed by the string
 * constants declared here. Getters without a default fall back to false, 0 or the empty string.
 * Writes go through apply(), which updates memory at once and saves to disk in the background.
 * String lists are stored as Gson JSON text, and clearPrefs wipes the file but keeps the device
 * id.
 */
package com.auto.wallpaper.live.changer.screen.background.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefs {



    public static Boolean IS_FIRST = false;

    /**
     * Each constant's value is the name stored in the file, so changing a value leaves data saved
     * under the old name out of reach of the new one.
     */
    public static String NOTI_ACCESS = "noti_access";

    public static final String SETLOCK="setlock";


    public static final String SHOW_S1="show_s1";
    public static final String SHOW_S2="show_s2";
    public static final String SHOW_S3="show_s3";
    public static final String SHOWFACE="showface";

    public static final String PRODUCT_ID="Which_Product";


    public static final String ITEM_SIZE="item_size";

    public static final String REPAIR_SIZE="repair_size";

    public static final String ERASER_OFFSET="eraser_offset";

    public static final String ERASER_SIZE="eraser_size";

    public static final String SUITJSONDATA="suitjsondata";

    public static final String BACKGROUND_IMAGE="background_image";
    public static final String BACKGROUND_CAMERA="camera_file";

    public static final String IS_NEED_TO_SHOW_RATE_DIALOG = "rate_dialog_open";


    public static final String DEVICE_ID = "device_id";

    public static final String key_new_subscription = "keyNewSubscription";
    public static final String key_new_subscription_flow = "keyNewSubscriptionFlow";

    public static final String IS_ADS_REMOVED = "is_ads_removed";
    public static  final String COUNT="more_app_count";


    public static final String AD_INDEX = "ad_index";
    public static final String URL_INDEX = "URL_INDEX";
    public static final String FULL_AD_IMAGE = "full_ad_image";
    public static final String SPLASH_AD_DATA = "Ad_data";

    public static final String subscription_count = "SubscriptionCount";
    public static final String Try_Limited_Done = "TryLimitedDone";
    public static final String AccessToken = "AccessToken";
    public static final String ProfileId = "ProfileId";

    public static final String COUNT_EVENT_FOR_APP_OPEN = "COUNT_EVENT_FOR_APP_OPEN";

    public static final String Dobule_tap__wallpaper_count = "Dobule_tap__wallpaper_count";
    public static final String Default_wallpaper_count = "Default_wallpaper_count";
    /**
     * Changing this name points every helper at a different file, which starts out empty.
     */
    private static String SHARED_PREFS_FILE_NAME = "man_ride_suit_shared_prefs";

    /**
     * Reads the device id before clearing, because a read after clear() would return the empty
     * default, and then writes it back. After a call with no stored id, the key exists with the
     * value "".
     */
    public static void clearPrefs(Context context) {
        String device_id = getString(context, DEVICE_ID);
        getPrefs(context).edit().clear().apply();
        save(context, DEVICE_ID, device_id);
    }

    public static boolean contain(Context context, String key) {
        return getPrefs(context).contains(key);

    }

    /**
     * Each getter reads with the type it names. A key written with another type makes
     * SharedPreferences throw ClassCastException, for example getInt on a key saved through
     * save(context, key, "5").
     */
    public static boolean getBoolean(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean value) {
        return getPrefs(context).getBoolean(key, value);
    }

    public static float getFloat(Context context, String key) {
        return getPrefs(context).getFloat(key, 0);
    }

    public static float getFloat(Context context, String key, float value) {
        return getPrefs(context).getFloat(key, value);
    }

    public static int getInt(Context context, String key) {
        return getPrefs(context).getInt(key, 0);
    }

    public static int getInt(Context context, String key, int value) {
        return getPrefs(context).getInt(key, value);
    }

    /**
     * An absent key gives a new empty list. Otherwise the stored JSON is parsed, so ["a","b"]
     * yields a and b. Elements are read as strings, so this pairs with setList called on a list of
     * strings.
     */
    public static List<String> getList(Context context, String key) {
        List<String> list = new ArrayList<>();
        String data = getPrefs(context).getString(key, null);
        if (data != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            list = gson.fromJson(data, type);
        }
        return list;
    }

    public static long getLong(Context context, String key) {
        return getPrefs(context).getLong(key, 0);
    }

    public static long getLong(Context context, String key, long value) {
        return getPrefs(context).getLong(key, value);
    }

    /**
     * Opens the same file name in MODE_PRIVATE on every call. Android returns one cached instance
     * per name within a process, so repeated calls do not reload the file.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key yields "" rather than null; use the three-argument form to tell an absent key
     * from an empty value.
     */
    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static String getString(Context context, String key, String value) {
        return getPrefs(context).getString(key, value);
    }

    public static void removeKey(Context context, String key) {
        getPrefs(context).edit().remove(key).apply();
    }

    public static void save(Context context, String key, float value) {
        getPrefs(context).edit().putFloat(key, value).apply();
    }

    public static void save(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void save(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static void save(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Performs the same write as save(context, key, boolean).
     */
    public static void savePref(final Context context, final String key, final boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Performs the same write as save(context, key, String), and setList stores its JSON through
     * it.
     */
    public static void set(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * Serialises the whole list with Gson and stores it as one string under key, replacing any
     * earlier value. For example, a list holding x and y is saved as ["x","y"].
     */
    public static <T> void setList(Context context, String key, ArrayList<T> data) {
        String json = new Gson().toJson(data);
        set(context, key, json);
    }
}
