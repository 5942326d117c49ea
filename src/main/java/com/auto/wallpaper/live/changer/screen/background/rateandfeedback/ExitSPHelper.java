package com.auto.wallpaper.live.changer.screen.background.rateandfeedback;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Rating and exit state in its own preferences file: whether the user rated, whether the rating
 * dialog was dismissed, and how many times the app was left through the exit dialog.
 */
public class ExitSPHelper {

    private static final String PREFS_NAME = "exit_sp";
    private static final String KEY_RATED = "is_rated";
    private static final String KEY_DISMISSED = "is_dismissed";
    private static final String KEY_EXIT_COUNT = "exit_count";

    private final SharedPreferences preferences;

    public ExitSPHelper(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isRated() {
        return preferences.getBoolean(KEY_RATED, false);
    }

    /**
     * Records that the user gave a rating, so the rating dialog is not offered again.
     */
    public void saveRate() {
        preferences.edit().putBoolean(KEY_RATED, true).apply();
    }

    public boolean isDismissed() {
        return preferences.getBoolean(KEY_DISMISSED, false);
    }

    public void saveDismissed(boolean dismissed) {
        preferences.edit().putBoolean(KEY_DISMISSED, dismissed).apply();
    }

    public int getExitCount() {
        return preferences.getInt(KEY_EXIT_COUNT, 0);
    }

    /**
     * Adds one to the exit count.
     */
    public void saveExitCount() {
        preferences.edit().putInt(KEY_EXIT_COUNT, getExitCount() + 1).apply();
    }
}
