/*
 * Runs the launch sequence: it counts app opens, schedules a one-time alarm at a stored time,
 * copies the bundled database when that file is missing, and picks the premium screen or the menu
 * as the next screen. Control passes along a chain. When online, an update check either shows a
 * forced-update dialog or starts billing; when offline, billing starts directly; billing setup
 * then leads to redirectToNextActivity. If ads are needed, a countdown runs first, then a Remote
 * Config fetch sets the screen count that redirectToNextScreen combines with counters kept in
 * SharedPrefs. Otherwise startHome opens SplashMenuActivity.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.auto.wallpaper.live.changer.screen.background.BaseActivity
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.adapter.DBAdapter
import com.auto.wallpaper.live.changer.screen.background.adshelper.AdsManager
import com.auto.wallpaper.live.changer.screen.background.common.ImportDatabase
import com.auto.wallpaper.live.changer.screen.background.common.NetworkManager
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.model.Album
import com.auto.wallpaper.live.changer.screen.background.rateandfeedback.ExitSPHelper
import com.auto.wallpaper.live.changer.screen.background.receiver.TimeReceiver
import com.auto.wallpaper.live.changer.screen.background.retrofit.APIService
import com.auto.wallpaper.live.changer.screen.background.retrofit.model.ForceUpdateModel
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.example.app.ads.helper.purchase.ProductPurchaseHelper.ProductPurchaseListener
import com.example.jdrodi.utilities.OnPositive
import com.example.jdrodi.utilities.isOnline
import com.example.jdrodi.utilities.showAlert
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.Calendar
import java.util.Vector

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

private val TAG = "SplashActivity"
private const val SPLASH_DELAY = 5000
var ispause = false

class SplashActivity : BaseActivity(), ProductPurchaseListener {
    /**
     * Kept so that startHome can cancel a countdown that is still running.
     */
    private var adsCountDownTimer: AdsCountDownTimer? = null
    private var flTimeRecvier = false
    var isPaused = false
    private var isAdClosed = false

    var mflag = false
    private var tinyDB: TinyDB? = null
    /**
     * Inside the class this Long shadows the file-level SPLASH_DELAY, and both the online
     * countdown and onTick use it.
     */
    private val SPLASH_DELAY: Long = 5000
    /**
     * Shorter wait used when no connection is detected.
     */
    private val SPLASH_DELAY_OFFLINE: Long = 1000

    var phoneAlbums: Vector<Album?> = Vector<Album?>()
    var albumsNames: Vector<String?> = Vector<String?>()

    /**
     * Runs the update request on the IO dispatcher. An unsuccessful response, an empty body or any
     * thrown exception falls back to initBilling, so the chain continues without an answer.
     */
    private suspend fun checkForceUpdateStatus() {
        withContext(Dispatchers.IO) {
            val apiService = APIService().getUpdateClient(mContext)
            try {
                val deferred =
                    apiService.getUpdateStatusAsync(
                        packageName,
                        "3.9".toDouble()
                    )
                val response = deferred.await()
                if (response.isSuccessful && response.body() != null) {
                    // Runs on the IO thread; checkUpdateStatus posts its dialog to the UI thread
                    // itself.
                    checkUpdateStatus(response.body()!!)
                } else {
                    Log.e(TAG, "isSuccessful: false")
                    initBilling()
                }
            } catch (e: Exception) {
                Log.e(TAG, "$e")
                initBilling()
            }
        }
    }


    /**
     * If an update is needed, billing is not started and the chain stops at a dialog. No closes
     * this activity and the ones below it with the same affinity; Yes opens the store listing and
     * finishes this one. Otherwise billing starts, as in the offline path.
     */
    private fun checkUpdateStatus(forceUpdateModel: ForceUpdateModel) {
        Log.e(TAG, "message: " + forceUpdateModel.message)
        if (forceUpdateModel.is_need_to_update) {
            Log.i(TAG, "is_need_to_update: true")
            runOnUiThread {
                showAlert(
                    context,
                    getString(R.string.update_required),
                    getString(R.string.update_message),
                    getString(R.string.update_positive),
                    getString(R.string.update_negative),
                    "fonts/Nexa Regular.otf",
                    object : OnPositive {
                        override fun onNo() {
                            super.onNo()
                            finishAffinity()
                        }

                        override fun onYes() {
                            rateApp()
                            finish()
                        }
                    }
                )
            }
        } else {
            Log.e(TAG, "is_need_to_update: false")
            initBilling()
        }
    }


    override fun getContext(): Activity {
        return this@SplashActivity
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this screen;
        // a null newBase throws at the !!.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * Stores the default display's width and height in pixels in Share for other screens to read.
     */
    private fun getDisplaySize() {
        val display = this.window.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        Share.screenWidth = size.x
        Share.screenHeight = size.y
    }

    /**
     * Posted to the UI thread because one caller is the IO coroutine. Any exception from
     * initBillingClient is ignored. Results arrive through this activity's ProductPurchaseListener
     * callbacks.
     */
    private fun initBilling() {
        runOnUiThread {
            try {
                ProductPurchaseHelper.initBillingClient(mContext, this)
            } catch (ignored: Exception) {

            }
        }
    }

    /**
     * Reached once the billing product keys have loaded. If ads are needed, the splash waits for
     * the countdown; otherwise it goes straight to the menu.
     */
    private fun redirectToNextActivity() {
        if (AdsManager(this).isNeedToShowAds()) {
            Log.e(TAG, "redirectToNextActivity: startSplashDelay")
            startSplashDelay()
        } else {
            Log.e(TAG, "redirectToNextActivity: startHome")
            startHome()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, System.exit(0) ends the whole process.
        System.exit(0)
    }

    /**
     * Sets mflag and cancels any running countdown, so the timer's onFinish cannot start a second
     * navigation later. The menu opens only while the decor view is shown; otherwise nothing opens
     * and the splash stays.
     */
    private fun startHome() {
        mflag = true
        Log.e(
            TAG,
            "startHome:isNeedToShowAds() :: " + AdsManager(mContext).isNeedToShowAds()
        )
        if (adsCountDownTimer != null) {
            adsCountDownTimer!!.cancel()
        }

        if (window.decorView.isShown) {
            val mainActivity = Intent(this@SplashActivity, SplashMenuActivity::class.java)
            startActivity(mainActivity)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
            finish()
        }
    }

    /**
     * The timer length depends on connectivity at this moment: 5000 ms online or 1000 ms offline,
     * ticking every second.
     */
    private fun startSplashDelay() {
        Log.e(TAG, "startSplashDelay: ")
        try {

            this@SplashActivity.runOnUiThread(Runnable {
                if (NetworkManager.isInternetConnected(this@SplashActivity)) {
                    adsCountDownTimer = AdsCountDownTimer(SPLASH_DELAY, 1000)
                    adsCountDownTimer!!.start()
                } else {
                    adsCountDownTimer = AdsCountDownTimer(SPLASH_DELAY_OFFLINE, 1000)
                    adsCountDownTimer!!.start()
                }
            })

        } catch (e: Exception) {
            Log.e(TAG, "catch startSplashDelay: " + e.message)
        }
    }

    inner class AdsCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // The logged value grows as time passes, measured against SPLASH_DELAY. With 3900 ms
            // left it is (5000 - 3900) / 1000 + 1 = 2.
            val secondsRemaining = (SPLASH_DELAY - millisUntilFinished) / 1000 + 1
            Log.e(TAG, "onTick: " + secondsRemaining)
        }

        /**
         * If ads are still needed, a Remote Config fetch whose cached values may be up to 120 s
         * old decides the subscription screen count. If ads stopped being needed during the wait,
         * the menu opens at once.
         */
        override fun onFinish() {

            Log.e(TAG, "onFinish: ")
            if (AdsManager(this@SplashActivity).isNeedToShowAds()) {

                val remoteConfig = Firebase.remoteConfig
                val configSettings = remoteConfigSettings {
                    minimumFetchIntervalInSeconds = 120
                }
                remoteConfig.setConfigSettingsAsync(configSettings)
                var data = 0
                remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                    try {
                        // When the fetch fails, the stored count is kept, or 7 is used when the
                        // stored value reads as 0. Example: stored 0 gives 7, and stored 4 stays
                        // 4.
                        if (!task.isSuccessful) {
                            Log.e(
                                TAG,
                                "remoteConfig remote_channel==> fail " + SharedPrefs.getInt(
                                    this@SplashActivity,
                                    "SubscriptionCount"
                                )
                            )
                            data = if (SharedPrefs.getInt(
                                    this@SplashActivity,
                                    "SubscriptionCount"
                                ) == 0
                            )
                                7
                            else
                                SharedPrefs.getInt(
                                    this@SplashActivity,
                                    "SubscriptionCount"
                                )
                        } else {
                            var data2 = ""

                            // Reads subscription.screen_count from the Auto_Wallpaper JSON. A
                            // missing key or a non-numeric value throws and is swallowed below. An
                            // empty string returns without saving or redirecting, so in all these
                            // cases no next screen is opened from here.
                            if (remoteConfig.getString("Auto_Wallpaper").length > 0) {
                                val jsonObject =
                                    JSONObject(remoteConfig.getString("Auto_Wallpaper"))
                                Log.e(TAG, "onFinish: ccccc----->  $jsonObject")

                                var sub: JSONObject = jsonObject.getJSONObject("subscription")
                                data2 = sub.getString("screen_count")
                                Log.e(
                                    TAG,
                                    "onFinish remote_channel==> data2 ->  $sub :data -> $data2"
                                )
                                data = data2.toInt()
                            } else {
                                return@addOnCompleteListener
                            }
                        }
                        // The count is saved first because redirectToNextScreen reads
                        // SubscriptionCount back from SharedPrefs.
                        SharedPrefs.save(this@SplashActivity, "SubscriptionCount", data)
                        redirectToNextScreen()
                    } catch (ignored: Exception) {

                    }
                }
            } else {
                startHome()
            }
        }
    }


    override fun initViews() {
        getDisplaySize()
    }

    override fun initData() {
        // Starts the database copy on the thread pool, so it runs alongside the launch chain, then
        // resets the ExitSPHelper dismissed state to false if it was set.
        val copyDBTask = CopyDB()
        copyDBTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        if (ExitSPHelper(mContext).isDismissed) {
            ExitSPHelper(mContext).saveDismissed(false)
        }
    }

    override fun initActions() {
    }

    override fun onClick(view: View) {
        // Debounces clicks using the base class's mLastClickTime and mMinDuration; no view action
        // follows.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < mMinDuration) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature has to run before any content is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Counts every creation of the splash under keyNewSubscription.
        SharedPrefs.save(
            this@SplashActivity,
            "keyNewSubscription",
            SharedPrefs.getInt(this@SplashActivity, "keyNewSubscription") + 1
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_splash_screen)

        if (AdsManager(this).isNeedToShowAds()) {
            Log.e(TAG, "startSplashDelay: Ads load")
            // Starts loading the interstitial early, so it can be ready by the time
            // redirectToNextScreen shows it.
            InterstitialAdHelper.loadAd(this)
        }


        // Online: a coroutine runs the update check that starts the chain, and the open counter is
        // incremented, starting at 1 on its first save. Offline: billing starts at once, with no
        // update check.
        if (isOnline(mContext)) {
            launch {
                checkForceUpdateStatus()
            }
            if (!SharedPrefs.contain(this@SplashActivity, "COUNT_EVENT_FOR_APP_OPEN")) {
                SharedPrefs.save(this@SplashActivity, "COUNT_EVENT_FOR_APP_OPEN", 1)
            } else {
                SharedPrefs.save(
                    this@SplashActivity, "COUNT_EVENT_FOR_APP_OPEN",
                    SharedPrefs.getInt(this@SplashActivity, "COUNT_EVENT_FOR_APP_OPEN") + 1
                )
            }
        } else {
            Log.i(TAG, "offline")
            initBilling()
        }

        tinyDB = TinyDB(applicationContext)
        // The alarm branch below needs the stored singlerecivercheck flag to be true and isfirst
        // to be still false.
        flTimeRecvier = tinyDB!!.getBoolean("singlerecivercheck")
        val isfirst = SharedPrefs.getBoolean(this@SplashActivity, "isfirst")
        // The alarm is scheduled once, guarded by isfirst. Seconds are zeroed, but milliseconds
        // keep the current value. A time already past today moves to tomorrow.
        if (flTimeRecvier && !isfirst) {
            SharedPrefs.save(this@SplashActivity, "isfirst", true)
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = tinyDB!!.getInt("timehours")
            cal[Calendar.MINUTE] = tinyDB!!.getInt("timemin")
            cal[Calendar.SECOND] = 0
            if (cal.timeInMillis <= System.currentTimeMillis()) cal.add(Calendar.DAY_OF_MONTH, 1)
            Log.e("TAG", "onClick: timee-->" + cal.timeInMillis)
            tinyDB!!.putBoolean("singlerecivercheck", true)
            val alarmIntent = Intent(this, TimeReceiver::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT means a later call with an equal intent
            // updates this PendingIntent rather than creating a second one. FLAG_IMMUTABLE
            // satisfies the mutability flag that Android 12 and later require.
            val pendingIntent = PendingIntent.getBroadcast(
                this, 0,
                alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val manager = getSystemService(ALARM_SERVICE) as AlarmManager
            // RTC does not wake the device.
            manager[AlarmManager.RTC, cal.timeInMillis] = pendingIntent
        }
        Log.e(TAG, "onCreate: isNeedToShowAds() :: " + AdsManager(mContext).isNeedToShowAds())
    }

    /**
     * Copies the bundled SQL asset to the app's database path only when that file is missing, so
     * later launches skip the copy. DBAdapter is opened and closed first. Any exception is
     * swallowed, leaving whatever had already been written.
     */
    inner class CopyDB : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg p0: Void?): Void? {
            try {
                val databaseFile = getDatabasePath("automaticwallpaperchange.sql")
                if (!databaseFile.exists()) {
                    val db = DBAdapter(mContext)
                    db.open()
                    db.close()
                    println("Database is copying.....")
                    // ImportDatabase.copyDataBase reads the asset stream from SplashMenuActivity's
                    // field, set just before the call.
                    SplashMenuActivity.databaseInputStream =
                        assets.open("automaticwallpaperchange.sql")
                    ImportDatabase.copyDataBase(databaseFile)
                }
            } catch (e: Exception) {
            }
            return null
        }
    }

    override fun onPurchasedSuccess(purchase: Purchase) {

    }

    override fun onProductAlreadyOwn() {

    }

    override fun onBillingKeyNotFound(productId: String) {

    }

    /**
     * Billing is ready: the product keys are loaded, and their callback chooses between the
     * countdown and the menu.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        ProductPurchaseHelper.initProductsKeys(this) {
            redirectToNextActivity()
        }

    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        Log.e(TAG, "onPause: <<<====>>$isPaused")
    }

    override fun onResume() {
        super.onResume()
        // A pause followed by a resume clears isPaused and sets isAdClosed.
        if (isPaused) {
            isPaused = false
            isAdClosed = true

        }
    }

    /**
     * Opens the store app through a market URI and falls back to the web listing when no activity
     * can handle that URI.
     */
    fun rateApp() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "$e")
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                )
            )
        }
    }

    /**
     * Picks the screen after the splash from two stored counters. calVal is SubscriptionCount plus
     * 3 when TryLimitedDone is set, otherwise plus 2. The flow value is keyNewSubscriptionFlow
     * plus 1; when it reaches calVal, TryLimitedDone is cleared and the value resets to 2. Example
     * with count 7 and TryLimitedDone false: calVal is 9, so launches store 1 and 2 (premium),
     * then 3 to 8 (ad), then 9 becomes 2 (premium). After the first two launches, premium comes
     * once every seven.
     */
    fun redirectToNextScreen() {
        val sub_cnt = SharedPrefs.getInt(this@SplashActivity, "SubscriptionCount")
        val TryLimitedDone =
            SharedPrefs.getBoolean(this@SplashActivity, "TryLimitedDone", false)
        var calVal = SharedPrefs.getInt(this@SplashActivity, "SubscriptionCount")
        if (TryLimitedDone) {
            calVal += 3
        } else {
            calVal += 2
        }
        var SpalshSubscriptionVal = +SharedPrefs.getInt(
            this@SplashActivity, "keyNewSubscriptionFlow"
        ) + 1
        Log.e(
            TAG,
            "redirectToNextScreen: sub_cnt " + calVal + " ----> " + SharedPrefs.getInt(
                this@SplashActivity,
                "keyNewSubscriptionFlow"
            ) + " --> " + SpalshSubscriptionVal
        )
        if (SpalshSubscriptionVal == calVal) {
            SharedPrefs.savePref(this@SplashActivity, "TryLimitedDone", false)
            SpalshSubscriptionVal = 2
        }

        SharedPrefs.save(
            this@SplashActivity, "keyNewSubscriptionFlow", SpalshSubscriptionVal
        )

        // Flow values 1 and 2 both open Premiuam flagged FromSplash and finish the splash. Any
        // other value shows the interstitial and goes to the menu from its callback.
        when (SpalshSubscriptionVal) {
            1 -> {
                Log.e(
                    TAG,
                    "startActPrem: 1 count === ==== == $SpalshSubscriptionVal"
                )
                var mainActivity = Intent(this@SplashActivity, Premiuam::class.java)
                mainActivity.putExtra("FromSplash", true)
                startActivity(mainActivity)
                finish()
            }
            2 -> {
                Log.e(
                    TAG,
                    "startActPrem:  2 count === ==== == $SpalshSubscriptionVal"
                )
                var mainActivity = Intent(this@SplashActivity, Premiuam::class.java)
                mainActivity.putExtra("FromSplash", true)
                startActivity(mainActivity)
                finish()
            }
            else -> {
                Log.e(
                    TAG,
                    "startActPrem: 3 count === ==== == $SpalshSubscriptionVal"
                )
                InterstitialAdHelper.showInterstitialAd(mContext, false) { _, _ ->
                    startHome()
                }
            }
        }
    }
}
