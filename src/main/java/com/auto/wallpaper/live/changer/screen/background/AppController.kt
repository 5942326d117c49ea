/*
 * Application class that sets up process-wide state before any activity runs, calling
 * super.onCreate first. It registers itself with ProcessLifecycleOwner so its two annotated
 * callbacks flip Share.ISSTARTED as the whole app enters or leaves the foreground. At startup it
 * may start UpdateService, then initialises the image loader singleton, the ads and subscription
 * helper, and OneSignal push with a subscription observer.
 */
package com.auto.wallpaper.live.changer.screen.background

import android.content.Intent
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import com.example.app.ads.helper.VasuAdsConfig
import com.example.app.ads.helper.openad.AppOpenApplication
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.onesignal.OneSignal

class AppController : AppOpenApplication(), LifecycleObserver {

    /**
     * ProcessLifecycleOwner sends ON_STOP once for the whole process, after the last activity
     * stops, so the flag tracks app visibility rather than any single screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Share.ISSTARTED = false
        Log.e("onAppForegrounded ", "LoadAds: LOADDD  BackGround==>>")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        Share.ISSTARTED = true
        Log.e("onAppForegrounded ", "LoadAds: LOADDD  ForGround==>>")
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        // Without this registration neither annotated method is ever called and ISSTARTED keeps
        // its last value.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // The service starts only if the NOTI_ACCESS key exists, the system listener setting names
        // this package, and "serviceStart" holds "date"; an absent key yields "null" and fails.
        if (SharedPrefs.contain(applicationContext, SharedPrefs.NOTI_ACCESS)) {
            try {
                val enabledListeners =
                    Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
                val packageName = applicationContext.packageName
                // The setting is a colon-separated list of component names, so a substring match
                // on the package name is enough; a null setting makes contains throw, which the
                // empty catch swallows so startup continues.
                if (enabledListeners.contains(packageName)
                    && SharedPrefs.getString(applicationContext, "serviceStart", "null") == "date"
                ) {
                    this.startService(Intent(this.applicationContext, UpdateService::class.java))
                }
            } catch (e: Exception) {
            }
        }
        // 104857600 bytes is 100 × 1024 × 1024, a 100 MB disk cache capped at 100 files, with
        // cached images limited to 480 × 800 and no extra processor.
        val configuration: ImageLoaderConfiguration =
            ImageLoaderConfiguration.Builder(applicationContext)
                .diskCacheExtraOptions(480, 800, null)
                .diskCacheSize(104857600)
                .diskCacheFileCount(100)
                .build()
        // The singleton must be initialised here, before any screen loads an image through
        // ImageLoader.getInstance().
        ImageLoader.getInstance().init(configuration)
        if (SharedPrefs.contain(applicationContext, SharedPrefs.NOTI_ACCESS)) {
            try {
                val enabledListeners =
                    Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
                val packageName = applicationContext.packageName
                if (enabledListeners.contains(packageName)
                    && SharedPrefs.getString(applicationContext, "serviceStart", "null") == "date"
                ) {
                    this.startService(Intent(this.applicationContext, UpdateService::class.java))
                }
            } catch (e: Exception) {
            }
        }
        // Subscription and lifetime product keys plus the AdMob ids from string resources are set
        // on the builder, and initialize() must come last.
        VasuAdsConfig.with(this).setSubscriptionKey(
            "com.auto.wallpaper.changer.monthly",
            "com.auto.wallpaper.changer.yearly"
        )
            .setAdmobAppId(getString(R.string.admob_app_id))
            .setAdmobInterstitialAdId(getString(R.string.inter_ad_unit_id))
            .setAdmobNativeAdvancedAdId(getString(R.string.nativead_unit_id))
            .setLifeTimeProductKey("android.test.purchased")
            .initialize()

        initMobileAds("D395F3D31255BBE063D81BF5D5241288")
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        OneSignal.setLocationShared(true)
        // Logs the push user id once the device becomes subscribed
        OneSignal.addSubscriptionObserver {
            // Fires only on the change from unsubscribed to subscribed, so the user id is logged
            // once per new subscription.
            if (!it.from.isSubscribed && it.to.isSubscribed) {
                Log.e("TAG", "onCreate: || => ${it.to.userId}")
            }
        }
    }
}
