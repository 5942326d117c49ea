/*
 * Settings screen that switches between three ways of changing the wallpaper: a date mode run by
 * UpdateService, a timed alarm that sends TimeReceiver through AlarmManager, and a gesture mode in
 * LiveWallpaperService with swipe, double tap and shake switches. The visibility of the checkmark
 * views ivRightDate, ivRightAlarm and ivRightTapshake is the live state that onClick reads, while
 * TinyDB flags and the SharedPrefs key "serviceStart" keep that state across visits. Turning one
 * mode on while another is checked goes through a warning dialog that switches the other modes
 * off. onResume rebuilds every view from the running services and stored flags through
 * onResumeCheck, and the screen also hosts ads, sharing and a rating link.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.adshelper.AdsManager
import com.auto.wallpaper.live.changer.screen.background.baseclass.shareApp
import com.auto.wallpaper.live.changer.screen.background.common.DisplayMetricsHandler
import com.auto.wallpaper.live.changer.screen.background.common.NetworkManager
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.databinding.ActivitySettingBinding
import com.auto.wallpaper.live.changer.screen.background.model.DateModel
import com.auto.wallpaper.live.changer.screen.background.receiver.DayChangedReceiver
import com.auto.wallpaper.live.changer.screen.background.receiver.PowerOnOffBroadCastReciever
import com.auto.wallpaper.live.changer.screen.background.receiver.TimeReceiver
import com.auto.wallpaper.live.changer.screen.background.service.LiveWallpaperService
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.example.app.appcenter.MoreApps
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity

import java.util.Calendar

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {


    /**
     * Bound to the wallpaper-type dialog's buttons each time SetWallpapertype runs; because they
     * are lateinit, reading them before the first dialog is built throws.
     */
    private lateinit var rbboth: RadioButton
    private lateinit var rblock: RadioButton
    private lateinit var rbhome: RadioButton
    private lateinit var myRadioGroup: RadioGroup


    var rotation: Animation? = null

    private var value = 0
    /**
     * Working copies of TinyDB flags: each one is reloaded from storage right before it is tested,
     * so none of them carries state from one call to the next.
     */
    private var fswipe = false
    private var fdobuletapchange = false
    private var fshake = false
    private var flagChAlarm = false
    private var flTimeRecvier = false
    private var DobuleTapClickOn = false
    /**
     * Created in initView; every later tinyDB!! in this class depends on initView having run
     * first, otherwise it throws NullPointerException.
     */
    private var tinyDB: TinyDB? = null


    /**
     * Values saved under the "settypechoosevalue" key when a radio button is picked in
     * SetWallpapertype.
     */
    private val both = "both"
    private val home = "home"
    private val lock = "lock"
    /**
     * Read in initView with the string "null" as default; the gesture dialog later writes
     * Share.LiveWallpaperService under the same key without updating this field.
     */
    var ServiceOnOff: String? = null
    private val is_closed = true
    /**
     * elapsedRealtime of the last click that got through the debounce in onClick; setting it to 0
     * lets the very next click pass.
     */
    private var mLastClickTime: Long = 0
    /**
     * Loaded only in initView; an empty list blocks date mode and keeps ivRightDate hidden in
     * onResumeCheck.
     */
    private var dateModelsList: ArrayList<DateModel>? = null
    /**
     * Loaded once in initView from "Dobule_Tap_images_list"; when it is empty, turning on gesture
     * mode sends the user to DobuleTapActivity instead of the live wallpaper chooser.
     */
    var selected_image_list_for_dobule_tap = arrayListOf<String>()
    /**
     * Created with the activity; turning unlock change off unregisters it from
     * LocalBroadcastManager and sets it to null, so the null check allows that unregister at most
     * once per activity instance.
     */
    private var powerOnOffBroadCastReciever: PowerOnOffBroadCastReciever? = PowerOnOffBroadCastReciever()

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    private val mLoadedAdType = ""


    /**
     * Loads the stored state: ServiceOnOff, the date model list and the gesture image list, then
     * shows either the remove-ad icon or the share icon, never both.
     */
    override fun initView() {
        super.initView()
        tinyDB = TinyDB(this)
        ServiceOnOff = tinyDB!!.getString("ServiceOnOff", "null")
        dateModelsList = tinyDB!!.getListObjectDateModel(Share.DateModelClassListKey)
        selected_image_list_for_dobule_tap = tinyDB!!.getListString("Dobule_Tap_images_list")


        // With ads, the share icon is hidden; without them, the ad placeholder is hidden too, the
        // same view set that removeAds applies later from onResume.
        if (AdsManager(this).isNeedToShowAds()) {
            mBinding.ivRemoveAd.visibility = View.VISIBLE
            mBinding.ivShare.visibility = View.GONE
        } else {
            mBinding.ivRemoveAd.visibility = View.GONE
            mBinding.flAdplaceholder.visibility = View.GONE
            mBinding.ivShare.visibility = View.VISIBLE

        }
    }

    /**
     * Every control sends its tap to this activity's onClick, which dispatches on view id; a view
     * left out here does nothing when tapped.
     */
    override fun initViewListener() {
        super.initViewListener()
        mBinding.ivBack.setOnClickListener(this)
        mBinding.llSelectWallpaperType.setOnClickListener(this)
        mBinding.ivChangeUnlockOff.setOnClickListener(this)
        mBinding.ivChangeUnlockOn.setOnClickListener(this)
        mBinding.ivRateApp.setOnClickListener(this)

        mBinding.ivMoreAppSetting.setOnClickListener(this)
        mBinding.ivAlarmOff.setOnClickListener(this)
        mBinding.ivAlarmOn.setOnClickListener(this)

        mBinding.ivSwipeOff.setOnClickListener(this)
        mBinding.ivSwipeOn.setOnClickListener(this)
        mBinding.ivDobuletapOff.setOnClickListener(this)
        mBinding.ivDobuletapOn.setOnClickListener(this)
        mBinding.ivShakeOff.setOnClickListener(this)
        mBinding.ivShakeOn.setOnClickListener(this)

        mBinding.ivBoxAlarm.setOnClickListener(this)
        mBinding.ivBoxDate.setOnClickListener(this)

        mBinding.ivBoxTapshake.setOnClickListener(this)


        mBinding.llAlarmOnOff.setOnClickListener(this)
        mBinding.llChangeUnlock.setOnClickListener(this)
        mBinding.llChangeUnlock.setOnClickListener(this)

        mBinding.tvDobuleTap.setOnClickListener(this)
        mBinding.tvSwipe.setOnClickListener(this)
        mBinding.tvShake.setOnClickListener(this)
        mBinding.ivRemoveAd.setOnClickListener(this)
        mBinding.ivShare.setOnClickListener(this)

    }


    /**
     * Asks for a medium native ad only when ads are needed and the device is online; otherwise the
     * whole ad container is hidden, so no empty frame is left.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds() && NetworkManager.isInternetConnected(this)) {
            mBinding.constraintAds.visibility = View.VISIBLE


            val nativeAdvancedModelHelper: NativeAdvancedModelHelper =
                NativeAdvancedModelHelper(this@SettingActivity)


            // The ad goes into fl_adplaceholder, looked up by id, which is the view the callbacks
            // reach as mBinding.flAdplaceholder. On failure the placeholder is hidden and the
            // shimmer view is shown.
            nativeAdvancedModelHelper.loadNativeAdvancedAd(
                NativeAdsSize.Medium, findViewById<FrameLayout>(R.id.fl_adplaceholder),
                adListener = {
                    if (!AdsManager(this@SettingActivity).isNeedToShowAds()) {
                        mBinding.flAdplaceholder.visibility = View.GONE

                    } else {
                        mBinding.flAdplaceholder.visibility = View.VISIBLE

                    }

                    mBinding.included.shimmerViewContainer.visibility = View.GONE

                },
                onAdFailedToLoad =
                {
                    mBinding.flAdplaceholder.visibility = View.GONE

                    mBinding.included.shimmerViewContainer.visibility = View.VISIBLE
                },


                )


        } else {
            mBinding.constraintAds.visibility = View.GONE
        }
    }


    /**
     * iv_back calls this, so the back icon and the system back key behave the same.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * Hides the remove-ad icon, the ad placeholder and the ad container and shows share; onResume
     * calls it whenever ads are no longer needed.
     */
    private fun removeAds() {
        mBinding.ivRemoveAd.visibility = View.GONE
        mBinding.flAdplaceholder.visibility = View.GONE
        mBinding.ivShare.visibility = View.VISIBLE
        mBinding.constraintAds.visibility = View.GONE


    }


    override fun onClick(view: View) {
        // mis-clicking prevention, using threshold of 1500 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // The rows and labels pass the same tap on to their icon with performClick.
        if (view.id in intArrayOf(R.id.ll_change_unlock, R.id.ll_alarm_on_off, R.id.tv_swipe, R.id.tv_dobule_tap, R.id.tv_shake)) mLastClickTime = 0

        // Most cases read the visibility of the three checkmarks ivRightDate, ivRightAlarm and
        // ivRightTapshake as the current mode, so view state and stored flags must be changed
        // together.
        when (view.id) {
            R.id.iv_back -> {
              onBackPressed()
            }


            R.id.iv_more_app_setting -> {
                // Share text handed to MoreApps; it names the app from resources and ends with a
                // store link built from packageName.
                val text =
                    "Use this app right now for changing wallpaper & background colour - Notification text\n" +
                            "Do you want to change your wallpaper automatically on your mobile phone? Try this awesome app for changing the background image of the device.\n" +
                            "if you want to try, Please search:  \" " + resources.getString(R.string.app_name) + " \" in play store!, " +
                            "Or Click on the link given below to download:" + " \n" +
                            "https://play.google.com/store/apps/details?id=" + packageName

                // Builds the MoreApps screen with this app's package name, colours and icons;
                // launch is the last call in the chain.
                MoreApps.with(this).setAppPackageName(packageName)
                    .setShareMessage(text).setTextColor(ContextCompat.getColor(this, R.color.white))
                    .setThemeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setShareIcon(R.drawable.share)
                    .setBackIcon(R.drawable.ic_header_back)
                    .launch()
            }

            R.id.iv_rate_app -> {

                // The market: URI opens the store app; when no activity handles it,
                // ActivityNotFoundException is caught and the same listing opens as a web link.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                // Applied after whichever of the two launches ran.
                overridePendingTransition(R.anim.right_in, R.anim.left_out)

            }



            R.id.ll_select_wallpaper_type -> {
                // The wallpaper type applies to date mode, so the dialog opens only while the date
                // checkmark is shown.
                if (mBinding.ivRightDate.visibility == View.VISIBLE) {
                    SetWallpapertype()
                }

            }

            R.id.iv_box_date -> {
                // Date mode while the alarm or gesture mode is checked needs confirmation; the OK
                // handler turns those modes off and starts UpdateService. With neither checked,
                // the else branch toggles date mode directly.
                if (mBinding.ivRightAlarm.visibility == View.VISIBLE || mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                    // No title bar and a transparent window background, so only the custom layout
                    // shows; the other mode dialogs are built the same way.
                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window!!
                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setContentView(R.layout.dialog_warrning_alarm)

                    val okButton = dialog.findViewById<Button>(R.id.dialog_ok)
                    val cancel = dialog.findViewById<Button>(R.id.dialog_cancel)

                    okButton.setOnClickListener {

                        // With no date models the toast is shown and nothing changes, but the
                        // dialog is still dismissed below.
                        if (dateModelsList!!.size != 0) {
                            Log.e(TAG, "onClick update service call-->")
                            mBinding.ivRightDate.visibility = View.VISIBLE
                            tinyDB!!.putBoolean("date_start", true)

                            // The gesture switches are cleared when the gesture checkmark is
                            // shown, or when LiveWallpaperService is running with the checkmark
                            // hidden; both branches do the same, and the else-if skips the service
                            // query when the first case holds.
                            if (mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                                Log.e(
                                    "setting",
                                    "isMyServiceRunningLiveWallpaper shake service off"
                                )

                                mBinding.ivSwipeOff.visibility = View.VISIBLE
                                mBinding.ivSwipeOn.visibility = View.GONE
                                mBinding.ivDobuletapOff.visibility = View.VISIBLE
                                mBinding.ivDobuletapOn.visibility = View.GONE
                                mBinding.ivShakeOff.visibility = View.VISIBLE
                                mBinding.ivShakeOn.visibility = View.GONE

                                tinyDB!!.putBoolean("swipe", false)
                                tinyDB!!.putBoolean("dobuletap", false)
                                tinyDB!!.putBoolean("shake", false)
                                tinyDB!!.putBoolean("DobuleTapSetClick", false)

                                mBinding.ivRightTapshake.visibility = View.GONE

                            } else if (isMyServiceRunningLiveWallpaper(LiveWallpaperService::class.java)) {
                                Log.e(
                                    "setting",
                                    "isMyServiceRunningLiveWallpaper shake service on"
                                )

                                mBinding.ivSwipeOff.visibility = View.VISIBLE
                                mBinding.ivSwipeOn.visibility = View.GONE
                                mBinding.ivDobuletapOff.visibility = View.VISIBLE
                                mBinding.ivDobuletapOn.visibility = View.GONE
                                mBinding.ivShakeOff.visibility = View.VISIBLE
                                mBinding.ivShakeOn.visibility = View.GONE

                                tinyDB!!.putBoolean("swipe", false)
                                tinyDB!!.putBoolean("dobuletap", false)
                                tinyDB!!.putBoolean("shake", false)
                                tinyDB!!.putBoolean("DobuleTapSetClick", false)

                                mBinding.ivRightTapshake.visibility = View.GONE
                            }

                            // Whether or not an alarm was flagged as scheduled, the alarm
                            // checkmark and switch end up off with chclickalarm false; cancelAlarm
                            // then also clears singlerecivercheck.
                            flTimeRecvier = tinyDB!!.getBoolean("singlerecivercheck")
                            Log.e(TAG, "onClick: flTimeRecvier ==>>$flagChAlarm")

                            if (flTimeRecvier) {
                                Log.e("setting", "isMyServiceRunningPower off (2)")
                                mBinding.ivRightAlarm.visibility = View.GONE
                                mBinding.ivAlarmOff.visibility = View.VISIBLE
                                mBinding.ivAlarmOn.visibility = View.GONE
                                tinyDB!!.putBoolean("chclickalarm", false)
                            } else {
                                mBinding.ivRightAlarm.visibility = View.GONE
                                tinyDB!!.putBoolean("chclickalarm", false)
                                mBinding.ivAlarmOff.visibility = View.VISIBLE
                                mBinding.ivAlarmOn.visibility = View.GONE
                            }
                            cancelAlarm()

                            // serviceStart is saved as "date" before startService, so
                            // isMyServiceRunning reports date mode as soon as the service is
                            // listed.
                            val intent = Intent(this, UpdateService::class.java)
                            SharedPrefs.save(this, "serviceStart", "date")
                            startService(intent)
                        } else {
                            ShowToast.show(this, "Please first select wallpaper")
                        }
                        dialog.dismiss()
                    }
                    // Cancel only dismisses; no view or flag changes.
                    cancel.setOnClickListener { v -> dialog.dismiss() }
                    val window = dialog.window
                    window!!.setGravity(Gravity.CENTER)
                    // The dialog takes 90 percent of the screen width, truncated: a width of 1080
                    // gives 972; the height wraps its content.
                    val dialogWidth = (DisplayMetricsHandler.getScreenWidth() * 0.90).toInt()
                    window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    if (!dialog.isShowing) dialog.show()


                } else {
                    Log.e(TAG, "onClick: sadasd=-==>" + mBinding.ivRightDate.visibility)
                    // Direct toggle: a hidden checkmark starts date mode if there are date models;
                    // a shown one turns date mode off.
                    if (mBinding.ivRightDate.visibility == View.GONE) {
                        if (dateModelsList!!.size != 0) {
                            mBinding.ivRightDate.visibility = View.VISIBLE
                            tinyDB!!.putBoolean("date_start", true)

                            val intent = Intent(this, UpdateService::class.java)
                            SharedPrefs.save(this, "serviceStart", "date")
                            startService(intent)

                        } else {
                            ShowToast.show(this, "Please first select wallpaper")
                        }
                    } else {
                        // Turning off also resets the unlock icons, but the PowerOnOffReciver flag
                        // keeps its value; onResumeCheck reads that flag only while UpdateService
                        // runs in date mode.
                        mBinding.ivRightDate.visibility = View.GONE

                        tinyDB!!.putBoolean("date_start", false)
                        mBinding.ivChangeUnlockOn.visibility = View.GONE
                        mBinding.ivChangeUnlockOff.visibility = View.VISIBLE
                        val intent = Intent(this, UpdateService::class.java)
                        // serviceStart goes to "null" before the stop, so isMyServiceRunning
                        // returns false even if the service is still listed; both static timer
                        // tasks are stopped as well.
                        SharedPrefs.save(this, "serviceStart", "null")

                        stopService(intent)
                        DayChangedReceiver.stoptimertask()
                        UpdateService.stoptimertask()
                    }
                }


            }
            R.id.ll_change_unlock -> {
                // The row acts only while date mode is checked and forwards the tap to whichever
                // unlock icon is visible; that icon case checks the same conditions again.
                if (mBinding.ivRightDate.visibility == View.VISIBLE) {
                    if (mBinding.ivChangeUnlockOff.visibility == View.VISIBLE) {
                        mBinding.ivChangeUnlockOff.performClick();

                    } else {
                        mBinding.ivChangeUnlockOn.performClick();
                    }
                }

            }

            R.id.ll_alarm_on_off -> {
                // Same forwarding for the alarm row: only with the alarm checkmark shown, and only
                // to the switch icon that is visible.
                if (mBinding.ivRightAlarm.visibility == View.VISIBLE) {
                    if (mBinding.ivAlarmOff.visibility == View.VISIBLE) {
                        mBinding.ivAlarmOff.performClick();

                    } else {
                        mBinding.ivAlarmOn.performClick();
                    }
                }

            }

            R.id.iv_change_unlock_off -> {
                // Only flips the icons and stores PowerOnOffReciver true; nothing is registered
                // here.
                if (mBinding.ivRightDate.visibility == View.VISIBLE) {
                    if (mBinding.ivChangeUnlockOff.visibility == View.VISIBLE) {
                        mBinding.ivChangeUnlockOff.visibility = View.GONE
                        mBinding.ivChangeUnlockOn.visibility = View.VISIBLE
                        tinyDB!!.putBoolean("PowerOnOffReciver", true)
                    }
                }

            }
            R.id.iv_change_unlock_on -> {
                // Turning unlock change off stores the flag as false and unregisters the local
                // receiver if it is still held.
                if (mBinding.ivRightDate.visibility == View.VISIBLE) {
                    if (mBinding.ivChangeUnlockOn.visibility == View.VISIBLE) {
                        mBinding.ivChangeUnlockOn.visibility = View.GONE
                        mBinding.ivChangeUnlockOff.visibility = View.VISIBLE
                        tinyDB!!.putBoolean("PowerOnOffReciver", false)
                        if (powerOnOffBroadCastReciever != null) {
                            LocalBroadcastManager.getInstance(this)
                                .unregisterReceiver(powerOnOffBroadCastReciever!!)
                            powerOnOffBroadCastReciever = null

                        }
                    }
                }
            }
            R.id.iv_box_alarm -> {
                // Alarm mode while date or gesture mode is checked needs confirmation. OK shows
                // the alarm checkmark and sets chclickalarm, turns gesture mode off, stops
                // UpdateService if it runs in date mode and clears the date checkmark. The alarm
                // itself is not scheduled here; that happens on iv_alarm_off.
                if (mBinding.ivRightDate.visibility == View.VISIBLE || mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window!!
                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setContentView(R.layout.dialog_warrning_alarm)

                    val okButton = dialog.findViewById<Button>(R.id.dialog_ok)
                    val cancel = dialog.findViewById<Button>(R.id.dialog_cancel)

                    okButton.setOnClickListener {

                        mBinding.ivRightAlarm.visibility = View.VISIBLE
                        tinyDB!!.putBoolean("chclickalarm", true)
                        Log.e("onResumeCheck", "onClick: checjhbd")
                        // Same gesture reset as in the date dialog: a shown gesture checkmark or a
                        // running LiveWallpaperService clears all three switches and
                        // DobuleTapSetClick.
                        if (mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                            Log.e(
                                "setting1",
                                "isMyServiceRunningLiveWallpaper off"
                            )

                            mBinding.ivSwipeOff.visibility = View.VISIBLE
                            mBinding.ivSwipeOn.visibility = View.GONE
                            mBinding.ivDobuletapOff.visibility = View.VISIBLE
                            mBinding.ivDobuletapOn.visibility = View.GONE
                            mBinding.ivShakeOff.visibility = View.VISIBLE
                            mBinding.ivShakeOn.visibility = View.GONE

                            tinyDB!!.putBoolean("swipe", false)
                            tinyDB!!.putBoolean("dobuletap", false)
                            tinyDB!!.putBoolean("shake", false)

                            mBinding.ivRightTapshake.visibility = View.GONE
                            tinyDB!!.putBoolean("DobuleTapSetClick", false)


                        } else if (isMyServiceRunningLiveWallpaper(LiveWallpaperService::class.java)) {

                            Log.e(
                                "setting1",
                                "isMyServiceRunningLiveWallpaper on"
                            )

                            mBinding.ivSwipeOff.visibility = View.VISIBLE
                            mBinding.ivSwipeOn.visibility = View.GONE
                            mBinding.ivDobuletapOff.visibility = View.VISIBLE
                            mBinding.ivDobuletapOn.visibility = View.GONE
                            mBinding.ivShakeOff.visibility = View.VISIBLE
                            mBinding.ivShakeOn.visibility = View.GONE

                            tinyDB!!.putBoolean("swipe", false)
                            tinyDB!!.putBoolean("dobuletap", false)
                            tinyDB!!.putBoolean("shake", false)

                            mBinding.ivRightTapshake.visibility = View.GONE
                            tinyDB!!.putBoolean("DobuleTapSetClick", false)


                        }


                        // Runs only when UpdateService is listed and serviceStart is "date"; the
                        // unlock icons end up off, and the service and both timer tasks are
                        // stopped after serviceStart is set to "null".
                        if (isMyServiceRunning(UpdateService::class.java)) {

                            Log.e("setting", "isMyServiceRunningPower off (1)")

                            mBinding.ivChangeUnlockOn.visibility = View.GONE
                            mBinding.ivChangeUnlockOff.visibility = View.VISIBLE


                            mBinding.ivRightDate.visibility = View.GONE
                            mBinding.ivChangeUnlockOff.visibility = View.VISIBLE
                            mBinding.ivChangeUnlockOn.visibility = View.GONE
                            val intent = Intent(applicationContext, UpdateService::class.java)
                            SharedPrefs.save(this, "serviceStart", "null")

                            stopService(intent)
                            UpdateService.stoptimertask()
                            DayChangedReceiver.stoptimertask()


                        }


                        // Clears the date checkmark even when the service check above was false,
                        // for example when the checkmark was shown while serviceStart was not
                        // "date".
                        if (mBinding.ivRightDate.visibility == View.VISIBLE) {
                            mBinding.ivRightDate.visibility = View.GONE
                            tinyDB!!.putBoolean("date_start", false)
                        }


                        dialog.dismiss()
                    }
                    cancel.setOnClickListener { v -> dialog.dismiss() }
                    val window = dialog.window
                    window!!.setGravity(Gravity.CENTER)
                    val dialogWidth = (DisplayMetricsHandler.getScreenWidth() * 0.90).toInt()
                    window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    if (!dialog.isShowing) dialog.show()


                } else {


                    // Direct toggle with no other mode checked. Showing the checkmark only stores
                    // chclickalarm; hiding it also resets the switch and cancels any scheduled
                    // alarm. With setSingleWallpaper false, onResumeCheck hides this checkmark
                    // again on the next resume.
                    if (mBinding.ivRightAlarm.visibility == View.GONE) {
                        mBinding.ivRightAlarm.visibility = View.VISIBLE
                        tinyDB!!.putBoolean("chclickalarm", true)
                    } else {
                        mBinding.ivRightAlarm.visibility = View.GONE
                        mBinding.ivAlarmOn.visibility = View.GONE
                        mBinding.ivAlarmOff.visibility = View.VISIBLE
                        tinyDB!!.putBoolean("chclickalarm", false)

                        cancelAlarm()
                    }
                }


            }

            R.id.iv_alarm_on -> {

                // Turning the switch off always clears setSingleWallpaper, but the icons flip and
                // the alarm is cancelled only while the alarm checkmark is shown and
                // singlerecivercheck says an alarm is set.
                flTimeRecvier = tinyDB!!.getBoolean("singlerecivercheck")
                tinyDB!!.putBoolean("setSingleWallpaper", false)
                if (mBinding.ivRightAlarm.visibility == View.VISIBLE && flTimeRecvier) {
                    mBinding.ivAlarmOn.visibility = View.GONE
                    mBinding.ivAlarmOff.visibility = View.VISIBLE
                    cancelAlarm()
                }


            }

            R.id.iv_alarm_off -> {


                flTimeRecvier = tinyDB!!.getBoolean("singlerecivercheck")
                // This local shadows the field of the same name. The switch turns on only with the
                // alarm checkmark shown and no alarm flagged; a stored alwallpaperpos above 0
                // schedules at once, otherwise a dialog offers to open MyWallpaperMainActivity.
                val value = tinyDB!!.getInt("alwallpaperpos")
                if (mBinding.ivRightAlarm.visibility == View.VISIBLE && !flTimeRecvier) {
                    if (value > 0) {
                        mBinding.ivAlarmOn.visibility = View.VISIBLE
                        mBinding.ivAlarmOff.visibility = View.GONE
                        // iv_alarm_on clears it; onResumeCheck reads it while chclickalarm is set.
                        tinyDB!!.putBoolean("setSingleWallpaper", true)
                        // startAlarm also sets singlerecivercheck to true, which blocks this case
                        // from scheduling again until cancelAlarm clears it.
                        startAlarm()
                    } else {
                        val dialog = Dialog(this)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.window!!
                            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setContentView(R.layout.dialog_set_alarm)

                        val okButton = dialog.findViewById<Button>(R.id.dialog_ok)
                        val cancel = dialog.findViewById<Button>(R.id.dialog_cancel)

                        okButton.setOnClickListener {
                            dialog.dismiss()
                            val intent = Intent(this, MyWallpaperMainActivity::class.java)
                            // SINGLE_TOP reuses MyWallpaperMainActivity if it is already on top of
                            // the task instead of creating another copy.
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                            overridePendingTransition(R.anim.right_in, R.anim.left_out)
                        }
                        cancel.setOnClickListener {
                            tinyDB!!.putBoolean("setSingleWallpaper", false)
                            dialog.dismiss()
                        }
                        val window = dialog.window
                        window!!.setGravity(Gravity.CENTER)
                        val dialogWidth = (DisplayMetricsHandler.getScreenWidth() * 0.90).toInt()
                        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        if (!dialog.isShowing) dialog.show()
                    }
                }


            }


            R.id.iv_swipe_off -> {
                // Each gesture icon acts only while the gesture checkmark is shown; it swaps its
                // on/off icon pair and writes its flag, which onResumeCheck reads back while
                // LiveWallpaperService runs.
                if (mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                    mBinding.ivSwipeOff.visibility = View.GONE
                    mBinding.ivSwipeOn.visibility = View.VISIBLE
                    tinyDB!!.putBoolean("swipe", true)
                }

            }
            R.id.iv_swipe_on -> {
                if (mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                    mBinding.ivSwipeOff.visibility = View.VISIBLE
                    mBinding.ivSwipeOn.visibility = View.GONE
                    tinyDB!!.putBoolean("swipe", false)
                }
            }


            R.id.iv_dobuletap_off -> {
                // Same pattern for double tap, stored under "dobuletap".
                if (mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                    mBinding.ivDobuletapOff.visibility = View.GONE
                    mBinding.ivDobuletapOn.visibility = View.VISIBLE
                    tinyDB!!.putBoolean("dobuletap", true)
                }
            }
            R.id.iv_dobuletap_on -> {
                if (mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                    mBinding.ivDobuletapOff.visibility = View.VISIBLE
                    mBinding.ivDobuletapOn.visibility = View.GONE
                    tinyDB!!.putBoolean("dobuletap", false)
                }
            }
            R.id.iv_shake_off -> {
                // Same pattern for shake, stored under "shake".
                if (mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                    mBinding.ivShakeOff.visibility = View.GONE
                    mBinding.ivShakeOn.visibility = View.VISIBLE
                    tinyDB!!.putBoolean("shake", true)
                }
            }
            R.id.iv_shake_on -> {
                if (mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                    mBinding.ivShakeOff.visibility = View.VISIBLE
                    mBinding.ivShakeOn.visibility = View.GONE
                    tinyDB!!.putBoolean("shake", false)
                }
            }


            R.id.tv_swipe -> {
                // The labels forward to the visible icon only while gesture mode is checked,
                // reaching the icon cases above.
                if (mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                    if (mBinding.ivSwipeOff.visibility == View.VISIBLE) {
                        mBinding.ivSwipeOff.performClick()
                    } else {
                        mBinding.ivSwipeOn.performClick()

                    }
                }

            }

            R.id.tv_dobule_tap -> {
                if (mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                    if (mBinding.ivDobuletapOff.visibility == View.VISIBLE) {
                        mBinding.ivDobuletapOff.performClick()

                    } else {
                        mBinding.ivDobuletapOn.performClick()

                    }
                }

            }

            R.id.tv_shake -> {
                if (mBinding.ivRightTapshake.visibility == View.VISIBLE) {
                    if (mBinding.ivShakeOff.visibility == View.VISIBLE) {
                        mBinding.ivShakeOff.performClick()

                    } else {
                        mBinding.ivShakeOn.performClick()
                    }
                }

            }


            // this is for dobule tap select imaes
            R.id.iv_box_tapshake -> {
                // Gesture mode while alarm or date mode is checked needs confirmation. OK shows
                // the gesture checkmark and sets DobuleTapSetClick, turns the alarm off and
                // cancels it, stops UpdateService when it is in date mode, then opens the live
                // wallpaper chooser or, with no images chosen, DobuleTapActivity.
                if (mBinding.ivRightAlarm.visibility == View.VISIBLE || mBinding.ivRightDate.visibility == View.VISIBLE) {
                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window!!
                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setContentView(R.layout.dialog_warrning_alarm)

                    val okButton = dialog.findViewById<Button>(R.id.dialog_ok)
                    val cancel = dialog.findViewById<Button>(R.id.dialog_cancel)

                    okButton.setOnClickListener {

                        mBinding.ivRightTapshake.visibility = View.VISIBLE
                        // Set here so onResumeCheck keeps the gesture checkmark shown once
                        // LiveWallpaperService is running.
                        tinyDB!!.putBoolean("DobuleTapSetClick", true)
                        flTimeRecvier = tinyDB!!.getBoolean("singlerecivercheck")

                        // Both branches leave the alarm off; cancelAlarm below also clears
                        // singlerecivercheck.
                        if (flTimeRecvier) {
                            Log.e(
                                "setting",
                                "isMyServiceRunningPower off (3)"
                            )
                            mBinding.ivRightAlarm.visibility = View.GONE
                            mBinding.ivAlarmOff.visibility = View.VISIBLE
                            mBinding.ivAlarmOn.visibility = View.GONE
                            tinyDB!!.putBoolean("chclickalarm", false)

                        } else {
                            mBinding.ivRightAlarm.visibility = View.GONE
                            tinyDB!!.putBoolean("chclickalarm", false)
                            mBinding.ivAlarmOff.visibility = View.VISIBLE
                            mBinding.ivAlarmOn.visibility = View.GONE
                        }
                        cancelAlarm()

                        if (isMyServiceRunning(UpdateService::class.java)) {

                            Log.e("setting", "isMyServiceRunningPower off (4)")
                            mBinding.ivChangeUnlockOn.visibility = View.GONE
                            mBinding.ivChangeUnlockOff.visibility = View.VISIBLE


                            mBinding.ivRightDate.visibility = View.GONE
                            tinyDB!!.putBoolean("date_start", false)


                            mBinding.ivChangeUnlockOff.visibility = View.VISIBLE
                            mBinding.ivChangeUnlockOn.visibility = View.GONE
                            val intent = Intent(applicationContext, UpdateService::class.java)
                            SharedPrefs.save(this, "serviceStart", "null")


                            stopService(intent)
                            UpdateService.stoptimertask()
                            DayChangedReceiver.stoptimertask()


                        }

                        // Also clears the date checkmark when the service check above was false.
                        if (mBinding.ivRightDate.visibility == View.VISIBLE) {
                            mBinding.ivRightDate.visibility = View.GONE
                            tinyDB!!.putBoolean("date_start", false)
                        }

                        if (selected_image_list_for_dobule_tap.size != 0) {
                            // Opens the system picker for this app's live wallpaper
                            val intent = Intent()
                            // ServiceOnOff is stored before the chooser opens; the field of the
                            // same name keeps the value read in initView.
                            tinyDB!!.putString(
                                "ServiceOnOff",
                                Share.LiveWallpaperService
                            )
                            // The extra preselects this app's LiveWallpaperService in the system
                            // chooser.
                            intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
                            intent.putExtra(
                                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                ComponentName(
                                    this,
                                    LiveWallpaperService::class.java
                                )
                            )
                            // Started for a result with request code 0; this handler does not wait
                            // for or check whether the wallpaper was applied.
                            startActivityForResult(intent, 0)

                        } else {
                            ShowToast.show(this, "Please first select wallpapers")
                            // The gesture checkmark stays shown while DobuleTapActivity opens;
                            // onResumeCheck hides it again on return unless LiveWallpaperService
                            // is running and DobuleTapSetClick is true.
                            startActivity(Intent(this, DobuleTapActivity::class.java))
                        }

                        dialog.dismiss()

                    }
                    cancel.setOnClickListener { v -> dialog.dismiss() }
                    val window = dialog.window
                    window!!.setGravity(Gravity.CENTER)
                    val dialogWidth = (DisplayMetricsHandler.getScreenWidth() * 0.90).toInt()
                    window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    if (!dialog.isShowing) dialog.show()


                } else {

                    // Direct toggle when no other mode is checked. With images, turning on shows
                    // the checkmark and opens DobuleTapActivity without writing DobuleTapSetClick,
                    // so on return onResumeCheck keeps the checkmark only if that flag is already
                    // true and LiveWallpaperService runs. Turning off clears all three switches
                    // and DobuleTapSetClick.
                    if (selected_image_list_for_dobule_tap.size != 0) {
                        if (mBinding.ivRightTapshake.visibility == View.GONE) {
                            mBinding.ivRightTapshake.visibility = View.VISIBLE
                            val intent = Intent(this, DobuleTapActivity::class.java)
                            startActivity(intent)

                        } else {
                            mBinding.ivRightTapshake.visibility = View.GONE

                            mBinding.ivDobuletapOn.visibility = View.GONE
                            mBinding.ivDobuletapOff.visibility = View.VISIBLE


                            mBinding.ivShakeOn.visibility = View.GONE
                            mBinding.ivShakeOff.visibility = View.VISIBLE

                            mBinding.ivSwipeOn.visibility = View.GONE
                            mBinding.ivSwipeOff.visibility = View.VISIBLE


                            tinyDB!!.putBoolean("swipe", false)
                            tinyDB!!.putBoolean("dobuletap", false)
                            tinyDB!!.putBoolean("shake", false)
                            tinyDB!!.putBoolean("DobuleTapSetClick", false)


                        }
                    } else {
                        // Without images, the checkmark is shown and the user is sent to pick
                        // them; onResumeCheck decides on return whether it stays.
                        mBinding.ivRightTapshake.visibility = View.VISIBLE
                        ShowToast.show(this, "Please first select wallpapers")
                        val intent = Intent(this, DobuleTapActivity::class.java)
                        startActivity(intent)
                    }


                }


            }

            R.id.iv_remove_ad ->
            {
                val intent = Intent(this@SettingActivity, Premiuam::class.java)
                startActivity(intent)

            }

            R.id.iv_share -> {
                shareApp()
            }
        }
    }


    /**
     * Shows the home/lock/both radio dialog. When UpdateService is not running in date mode, the
     * shared Share flags are reset to both before display, without saving; otherwise the first
     * true flag of both, home and lock is checked. Picking a button sets the three flags so
     * exactly one is true, saves settypechoosevalue and closes the dialog.
     */
    fun SetWallpapertype() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dailog_wallpaper_type)

        rbboth = dialog.findViewById(R.id.rbboth)
        rblock = dialog.findViewById(R.id.rblock)
        rbhome = dialog.findViewById(R.id.rbhome)
        myRadioGroup = dialog.findViewById(R.id.myRadioGroup)
        val serviceCheck = isMyServiceRunning(UpdateService::class.java)

        if (!serviceCheck) {

            Share.bothtypeflag = true
            Share.hometypeflag = false
            Share.locktypeflag = false
            rbboth.isChecked = true
            rbhome.isChecked = false
            rblock.isChecked = false
        } else {
            // If no flag is true, no button starts checked.
            when {
                Share.bothtypeflag -> {
                    rbboth.isChecked = true
                }
                Share.hometypeflag -> {
                    rbhome.isChecked = true
                }
                Share.locktypeflag -> {
                    rblock.isChecked = true
                }
            }
        }

        // The listener is attached after the initial check, so presetting a button does not save
        // or dismiss; RadioGroup calls it only when the checked button changes, so tapping the one
        // already checked leaves the dialog open.
        myRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbboth -> {
                    Share.bothtypeflag = true
                    Share.hometypeflag = false
                    Share.locktypeflag = false
                    rbboth.isChecked = true
                    SharedPrefs.save(this, "settypechoosevalue", both)

                }
                R.id.rbhome -> {
                    Share.hometypeflag = true
                    Share.locktypeflag = false
                    Share.bothtypeflag = false
                    rbhome.isChecked = true
                    SharedPrefs.save(this, "settypechoosevalue", home)
                }
                R.id.rblock -> {
                    Share.locktypeflag = true
                    Share.bothtypeflag = false
                    Share.hometypeflag = false
                    rblock.isChecked = true
                    SharedPrefs.save(this, "settypechoosevalue", lock)

                }
            }
            dialog.dismiss()
        }

        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        val dialogWidth = (DisplayMetricsHandler.getScreenWidth() * 0.90).toInt()
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Matches by class name only. Since Android 8 getRunningServices reports only the caller's own
     * services, which is enough here because only this app's services are checked. Int.MAX_VALUE
     * removes the count limit. The system keeps UpdateService bound while notification access is
     * on, so it counts as date mode only while "serviceStart" is "date".
     */
    private fun isMyServiceRunning(serviceClass: Class<UpdateService>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return SharedPrefs.getString(this, "serviceStart", "null") == "date"
            }
        }
        return false
    }

    /**
     * Unlike isMyServiceRunning, this returns true whenever LiveWallpaperService is listed, with
     * no stored flag involved.
     */
    private fun isMyServiceRunningLiveWallpaper(serviceClass: Class<LiveWallpaperService>): Boolean {
        val manager =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Clears singlerecivercheck first, then rebuilds a PendingIntent with the same receiver,
     * request code 0 and flags as startAlarm; AlarmManager.cancel removes alarms whose intent
     * matches by filterEquals, so a mismatch there would leave the alarm set.
     */
    private fun cancelAlarm() {
        Log.e("al", "cancelAlarm: ")
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        tinyDB!!.putBoolean("singlerecivercheck", false)
        val intent = Intent(
            applicationContext,
            TimeReceiver::class.java
        )
        // Apps targeting Android 12 or later must state a PendingIntent's mutability, hence
        // FLAG_IMMUTABLE.
        val alarmIntent = PendingIntent.getBroadcast(
            applicationContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(alarmIntent)
    }


    /**
     * Schedules the one-shot TimeReceiver broadcast at the stored hour and minute. Only
     * HOUR_OF_DAY and MINUTE are replaced, so the current seconds and millis are kept, and a time
     * already past today moves to tomorrow. For example, at 14:30:42 with timehours 9 and timemin
     * 15 stored, the trigger is tomorrow at 09:15:42. RTC does not wake a sleeping device.
     */
    private fun startAlarm() {
        Log.e("al", "startAlarm: ")
        // Hour and minute come from the TinyDB keys timehours and timemin and are used as 24-hour
        // values for HOUR_OF_DAY.
        val hours = tinyDB!!.getInt("timehours")
        val minutes = tinyDB!!.getInt("timemin")
        // Set before scheduling, so iv_alarm_off refuses a second start and onResumeCheck can show
        // the switch on.
        tinyDB!!.putBoolean("singlerecivercheck", true)
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hours
        calendar[Calendar.MINUTE] = minutes
        // Uses <=, so a time equal to now also moves to tomorrow.
        if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1)
        val manager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(
            applicationContext,
            TimeReceiver::class.java
        )
        val alarmIntent = PendingIntent.getBroadcast(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Since API 19, set is inexact and the system may deliver the alarm late; it fires once,
        // and nothing in this method schedules the next day.
        manager.set(AlarmManager.RTC, calendar.timeInMillis, alarmIntent)
    }


    override fun onResume() {
        // Views and flags are synced on every resume, including returns from DobuleTapActivity,
        // the live wallpaper chooser and MyWallpaperMainActivity, so changes made there show up
        // here.
        onResumeCheck()

        super.onResume()
        if (!AdsManager(this).isNeedToShowAds()) {
            removeAds()
        }
    }

    override fun onDestroy() {
        // Asks the runtime to run finalizers and collect garbage before destroying; these calls
        // are hints the runtime may ignore.
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        super.onDestroy()
    }

    // Syncs the toggle views with the running services and the stored flags
    fun onResumeCheck() {
        // Date mode: when UpdateService is not listed or serviceStart is not "date", the date
        // checkmark and unlock icons go off and date_start is stored as false. The else-if repeats
        // the same query, so it is true whenever it is reached.
        if (!isMyServiceRunning(UpdateService::class.java)) {

            Log.e("setting", "isMyServiceRunningPower off (5)")
            mBinding.ivChangeUnlockOn.visibility = View.GONE
            mBinding.ivChangeUnlockOff.visibility = View.VISIBLE


            mBinding.ivRightDate.visibility = View.GONE
            tinyDB!!.putBoolean("date_start", false)

        } else if (isMyServiceRunning(UpdateService::class.java)) {
            Log.e("setting", "isMyServiceRunningPower on (6)")
            // With no date models, the checkmark stays hidden even though the service runs, and
            // date_start is left unchanged.
            if (dateModelsList!!.size != 0) {
                mBinding.ivRightDate.visibility = View.VISIBLE
                tinyDB!!.putBoolean("date_start", true)
            } else {
                mBinding.ivRightDate.visibility = View.GONE
            }
            // The unlock icons follow the stored PowerOnOffReciver flag only while date mode is
            // running.
            val powerOnOffReciver = tinyDB!!.getBoolean("PowerOnOffReciver")
            Log.e(TAG, "PowerOnOffReciver -->$powerOnOffReciver")
            if (powerOnOffReciver) {
                mBinding.ivChangeUnlockOn.visibility = View.VISIBLE
                mBinding.ivChangeUnlockOff.visibility = View.GONE
            } else {
                mBinding.ivChangeUnlockOn.visibility = View.GONE
                mBinding.ivChangeUnlockOff.visibility = View.VISIBLE
            }
        }
        // Gesture mode: without LiveWallpaperService listed, the three switches are stored off and
        // the checkmark is hidden; DobuleTapSetClick keeps its value.
        if (!isMyServiceRunningLiveWallpaper(LiveWallpaperService::class.java)) {

            Log.e(
                "setting",
                "isMyServiceRunningLiveWallpaper off"
            )
            mBinding.ivSwipeOff.visibility = View.VISIBLE
            mBinding.ivSwipeOn.visibility = View.GONE
            mBinding.ivDobuletapOff.visibility = View.VISIBLE
            mBinding.ivDobuletapOn.visibility = View.GONE
            mBinding.ivShakeOff.visibility = View.VISIBLE
            mBinding.ivShakeOn.visibility = View.GONE

            tinyDB!!.putBoolean("swipe", false)
            tinyDB!!.putBoolean("dobuletap", false)
            tinyDB!!.putBoolean("shake", false)
            mBinding.ivRightTapshake.visibility = View.GONE

        } else {

            Log.e("setting", "isMyServiceRunningLiveWallpaper on")
            fswipe = tinyDB!!.getBoolean("swipe")
            fdobuletapchange = tinyDB!!.getBoolean("dobuletap")
            fshake = tinyDB!!.getBoolean("shake")
            DobuleTapClickOn = tinyDB!!.getBoolean("DobuleTapSetClick")

            // Both branches switch icons on only for true flags; false flags leave the icons as
            // they are. DobuleTapSetClick alone decides whether the gesture checkmark is shown,
            // and it is written back unchanged.
            if (DobuleTapClickOn) {
                mBinding.ivRightTapshake.visibility = View.VISIBLE
                tinyDB!!.putBoolean("DobuleTapSetClick", true)
                if (fswipe) {
                    mBinding.ivSwipeOn.visibility = View.VISIBLE
                    mBinding.ivSwipeOff.visibility = View.GONE
                }
                if (fdobuletapchange) {
                    mBinding.ivDobuletapOn.visibility = View.VISIBLE
                    mBinding.ivDobuletapOff.visibility = View.GONE
                }
                if (fshake) {
                    mBinding.ivShakeOn.visibility = View.VISIBLE
                    mBinding.ivShakeOff.visibility = View.GONE
                }
            } else {
                mBinding.ivRightTapshake.visibility = View.GONE
                tinyDB!!.putBoolean("DobuleTapSetClick", false)
                if (fswipe) {
                    mBinding.ivSwipeOn.visibility = View.VISIBLE
                    mBinding.ivSwipeOff.visibility = View.GONE
                }
                if (fdobuletapchange) {
                    mBinding.ivDobuletapOn.visibility = View.VISIBLE
                    mBinding.ivDobuletapOff.visibility = View.GONE
                }
                if (fshake) {
                    mBinding.ivShakeOn.visibility = View.VISIBLE
                    mBinding.ivShakeOff.visibility = View.GONE
                }
            }
        }


        // With chclickalarm true, setSingleWallpaper decides: true shows the checkmark and switch
        // on and sets singlerecivercheck; false hides them and clears it while chclickalarm stays
        // true. With chclickalarm false, singlerecivercheck decides, and chclickalarm is written
        // to match it. Only flags and views change; no alarm is scheduled or cancelled here.
        flagChAlarm = tinyDB!!.getBoolean("chclickalarm")
        Log.e(TAG, "onResumeCheck: flagChAlarm ===>$flagChAlarm")
        if (flagChAlarm) {
            Log.e(TAG, "onResumeCheck: condition (IF)")
            flTimeRecvier = tinyDB!!.getBoolean("singlerecivercheck")
            val setSingleWallpaper = tinyDB!!.getBoolean("setSingleWallpaper")
            Log.e(TAG, "onResumeCheck: setSingleWallpaper ===>>$setSingleWallpaper")
            if (!setSingleWallpaper) {
                Log.e(TAG, "onResumeCheck: condition (IF(Else))")
                mBinding.ivRightAlarm.visibility = View.GONE
                mBinding.ivAlarmOff.visibility = View.VISIBLE
                mBinding.ivAlarmOn.visibility = View.GONE
                tinyDB!!.putBoolean("singlerecivercheck", false)
            } else {
                Log.e(TAG, "onResumeCheck: condition (IF(IF))")
                mBinding.ivRightAlarm.visibility = View.VISIBLE
                mBinding.ivAlarmOff.visibility = View.GONE
                mBinding.ivAlarmOn.visibility = View.VISIBLE

                tinyDB!!.putBoolean("singlerecivercheck", true)
            }
        } else {
            Log.e(TAG, "onResumeCheck: condition (Else)")
            flTimeRecvier = tinyDB!!.getBoolean("singlerecivercheck")
            if (!flTimeRecvier) {
                Log.e(TAG, "onResumeCheck: condition ((Else)(Else))")
                Log.e("setting", "isMyServiceRunningAlarm off")
                mBinding.ivRightAlarm.visibility = View.GONE
                tinyDB!!.putBoolean("chclickalarm", false)
                mBinding.ivAlarmOff.visibility = View.VISIBLE
                mBinding.ivAlarmOn.visibility = View.GONE
                tinyDB!!.putBoolean("singlerecivercheck", false)
            } else {
                Log.e(TAG, "onResumeCheck: condition ((Else)(IF))")
                Log.e("setting", "isMyServiceRunningAlarm on")
                mBinding.ivRightAlarm.visibility = View.VISIBLE
                tinyDB!!.putBoolean("chclickalarm", true)
                mBinding.ivAlarmOff.visibility = View.GONE
                mBinding.ivAlarmOn.visibility = View.VISIBLE
                tinyDB!!.putBoolean("singlerecivercheck", true)
            }
        }
    }

}
