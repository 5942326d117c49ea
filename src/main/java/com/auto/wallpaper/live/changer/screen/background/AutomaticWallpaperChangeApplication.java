/*
 * Sets up process-wide state when the app starts. It stores static references to itself, may start
 * UpdateService and initialises Universal Image Loader's global instance. A single try block wraps
 * the whole of onCreate, so an exception in an earlier step silently skips the image loader setup.
 * The ad-related methods do no work and the status methods always return false.
 */
package com.auto.wallpaper.live.changer.screen.background;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs;
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class AutomaticWallpaperChangeApplication extends MultiDexApplication {
    public static Context sContext;
    private static AutomaticWallpaperChangeApplication singleton;
    public AdRequest ins_adRequest;
    public InterstitialAd mInterstitialAd;



    @Override
    public void onCreate() {
        super.onCreate();

        try {
            singleton = this;
            sContext = this;
            // The service starts only when three things hold: the NOTI_ACCESS key exists, this
            // package appears in the system's enabled notification listeners setting, and the
            // stored "serviceStart" value is exactly "date".
            if (SharedPrefs.contain(getApplicationContext(), SharedPrefs.NOTI_ACCESS)) {
                try {
                    String enabledListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
                    // This is a substring test for the package name on the setting string. A
                    // missing setting reads as null and skips the start.
                    if (enabledListeners != null &&
                            enabledListeners.contains(getApplicationContext().getPackageName())) {
                        // A missing value defaults to "null", which never equals "date".
                        if (SharedPrefs.getString(getApplicationContext(), "serviceStart", "null").equals("date")) {
                            startService(new Intent(getApplicationContext(), UpdateService.class));
                        }
                    }
                } catch (Exception ex) {

                }
            }


            // The disk cache is capped at 100 × 1024 × 1024 = 104,857,600 bytes and 100 files.
            // Images saved to disk are limited to 480 by 800.
            ImageLoaderConfiguration configsimple = new ImageLoaderConfiguration.Builder(getApplicationContext()).diskCacheExtraOptions(480, 800, null).diskCacheSize(100 * 1024 * 1024).diskCacheFileCount(100).build();
            // This must run before any ImageLoader display call, or the global instance is left
            // unconfigured.
            ImageLoader.getInstance().init(configsimple);

            LoadAds();
            LoadAdsFb();

        } catch (Exception ignored) {
        }

    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return sContext;
    }

    public static AutomaticWallpaperChangeApplication getInstance() {
        return singleton;
    }

    public void LoadAds() {

    }

    public void LoadAdsFb() {

    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isLoadedfnad() {
        return false;
    }

    public boolean requestNewInterstitialfb() {
        return false;
    }

    public boolean requestNewInterstitial() {
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here loads the secondary dex files before any other app code runs in the
        // process.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Finds this process by matching its pid against the running app processes. It returns null
     * for a null context or when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses())
            if (processInfo.pid == android.os.Process.myPid())
                return processInfo.processName;
        return null;

    }



}
