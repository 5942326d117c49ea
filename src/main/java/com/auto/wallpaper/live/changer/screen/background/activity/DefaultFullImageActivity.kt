/*
 * Shows one wallpaper from the local database full-screen and lets the user either set it now or
 * schedule it for a chosen time of day. initViewListener loads every row from SQLiteHelper, picks
 * the one at the "positionw" index, and has Glide decode its path into both the image view and the
 * bitmap field that WallpaperSet later applies. The apply path and the alarm path both stop
 * UpdateService and its timer tasks when it is running. When LiveWallpaperService is running, both
 * also clear the swipe, double-tap and shake flags in TinyDB. Each apply bumps a SharedPrefs
 * counter, which initView checks to decide whether to show the rate dialog.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.common.DisplayMetricsHandler
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.databasewallpaper.SQLiteHelper
import com.auto.wallpaper.live.changer.screen.background.databinding.ActivityFullImageBinding
import com.auto.wallpaper.live.changer.screen.background.model.BeanClass
import com.auto.wallpaper.live.changer.screen.background.receiver.DayChangedReceiver
import com.auto.wallpaper.live.changer.screen.background.receiver.TimeReceiver
import com.auto.wallpaper.live.changer.screen.background.service.LiveWallpaperService
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity
import java.util.Calendar

class DefaultFullImageActivity : BaseBindingActivity<ActivityFullImageBinding>() {


    /**
     * Created in initView and later used from WallpaperSet's background thread.
     */
    private var wallpaperManager: WallpaperManager? = null
    /**
     * Stays null until Glide delivers the decoded image. While it is null, WallpaperSet leaves the
     * wallpaper unchanged but still updates the flags.
     */
    private var bitmap: Bitmap? = null
    /**
     * Replaced wholesale by the database result in initViewListener, so its contents are always
     * the latest rows.
     */
    var array_image: ArrayList<BeanClass> = ArrayList()
    var tinyDB: TinyDB? = null
    /**
     * Index into array_image taken from the "positionw" extra, defaulting to 0. It is also saved
     * as "alwallpaperpos" when an alarm is scheduled.
     */
    private var position = 0

    /**
     * checking service running or not
     */
    private fun isMyServiceRunning(serviceClass: Class<UpdateService>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every running service, and matches compare fully qualified class
        // names. On recent Android versions this lists only the app's own services, which covers
        // both services checked here.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    override fun getActivityContext(): AppCompatActivity = this


    override fun initView() {
        super.initView()
        // Both objects must exist before any click handler or WallpaperSet runs, which is why they
        // are made here, ahead of initViewListener.
        wallpaperManager = WallpaperManager.getInstance(this@DefaultFullImageActivity)
        tinyDB = TinyDB(this@DefaultFullImageActivity)
        position = intent.getIntExtra("positionw", 0)

        if (SharedPrefs.contain(this, "Default_wallpaper_count")) {
            val applyCount = SharedPrefs.getInt(this, "Default_wallpaper_count")
            // The counter goes up on every apply. Once it reaches 5, for example after the fifth
            // apply, every later opening of this screen calls the rate dialog.
            if (applyCount >= 5) {
                Share.show_Rate_Dialog(this)
            }
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        mBinding.llBack.setOnClickListener(this)
        mBinding.llApplyWallpaper.setOnClickListener(this)
        mBinding.llAlarmWallpaper.setOnClickListener(this)


        // With no rows, nothing is loaded, bitmap stays null and the view stays empty.
        val sqLiteHelper = SQLiteHelper(this)
        array_image.clear()
        array_image = sqLiteHelper.displayData()
        if (array_image.size != 0) {
            // asBitmap with a plain target hands over the decoded Bitmap itself, so the same
            // object is shown and kept for setBitmap.
            Glide.with(this@DefaultFullImageActivity).asBitmap()
                .load(array_image[position].pathString)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        bitmap = resource
                        mBinding.fullImageView.setImageBitmap(resource)

                    }
                })
        }

    }


    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivityFullImageBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        super.onBackPressed()
        System.gc()
        Runtime.getRuntime().gc()
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> {
                onBackPressed()
            }
            R.id.ll_apply_wallpaper -> {
                // The first apply stores 1, and each later apply adds one, for example 4 becomes
                // 5.
                if (!SharedPrefs.contain(this, "Default_wallpaper_count")) {
                    SharedPrefs.save(this, "Default_wallpaper_count", 1)
                } else {
                    val default_wallpaper_count =
                        SharedPrefs.getInt(this, "Default_wallpaper_count")
                    SharedPrefs.save(
                        this,
                        "Default_wallpaper_count",
                        default_wallpaper_count + 1
                    )
                }
                // The count is saved before the task starts, so it goes up even if setting the
                // wallpaper fails.
                WallpaperSet().execute()
            }

            R.id.ll_alarm_wallpaper -> {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.activity_choose_time)
                dialog.setCanceledOnTouchOutside(true)

                val timePicker =
                    dialog.findViewById<TimePicker>(R.id.alarmTimePicker)
                // initiate alarm manager
                val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

                val btn_cancle = dialog.findViewById<Button>(R.id.btn_cancle)
                val btn_alarmToggle = dialog.findViewById<Button>(R.id.btn_alarmToggle)

                // Cancelling only clears singlerecivercheck. Any alarm scheduled earlier stays
                // registered with AlarmManager.
                btn_cancle.setOnClickListener {
                    tinyDB!!.putBoolean("singlerecivercheck", false)
                    dialog.dismiss()
                }
                btn_alarmToggle.setOnClickListener {
                    dialog.dismiss()

                    // These are the same shutdown steps WallpaperSet performs, run here before the
                    // new alarm is scheduled.
                    if (isMyServiceRunningLiveWallpaper(LiveWallpaperService::class.java)) {
                        Log.e(TAG, "onClick: tick --1--")
                        tinyDB!!.putBoolean("swipe", false)
                        tinyDB!!.putBoolean("dobuletap", false)
                        tinyDB!!.putBoolean("shake", false)
                    }
                    if (isMyServiceRunning(UpdateService::class.java)) {
                        Log.e(TAG, "onClick: tick --2--")

                        val serviceIntent = Intent(applicationContext, UpdateService::class.java)
                        SharedPrefs.save(this, "serviceStart", "null")
                        stopService(serviceIntent)
                        UpdateService.stoptimertask()
                        DayChangedReceiver.stoptimertask()
                    }
                    // The picked hour and minute with seconds zeroed, e.g. 07:30 gives 07:30:00:
                    // today, or tomorrow once that time has passed. Milliseconds keep their
                    // current value.
                    val calendar: Calendar = Calendar.getInstance()
                    calendar[Calendar.HOUR_OF_DAY] = timePicker.currentHour
                    calendar[Calendar.MINUTE] = timePicker.currentMinute
                    calendar[Calendar.SECOND] = 0
                    // The comparison uses <=, so a picked time equal to the current moment also
                    // moves to the next day.
                    if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1)

                    val time = calendar.timeInMillis
                    Log.e("TAG", "onClick: timee-->$time")
                        // Saves the picked hour, minute and image position, and sets
                        // singlerecivercheck to true. The cancel button and a later immediate
                        // apply both set that flag back to false.
                        tinyDB!!.putInt("timehours", timePicker.currentHour)
                        tinyDB!!.putInt("timemin", timePicker.currentMinute)
                        tinyDB!!.putInt("alwallpaperpos", position)
                        tinyDB!!.putBoolean("singlerecivercheck", true)

                        // The request code is always 0 and the flag is FLAG_UPDATE_CURRENT, so
                        // every schedule matches the earlier PendingIntent. AlarmManager then
                        // replaces the earlier alarm, leaving at most one pending. RTC fires once
                        // and does not wake a sleeping device, so delivery can wait until it
                        // wakes.
                        val intentAlarm = Intent(this, TimeReceiver::class.java)
                        val pendingIntent = PendingIntent.getBroadcast(
                            this,
                            0,
                            intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

                        )

                        // set the alarm manager
                        alarmManager[AlarmManager.RTC, calendar.timeInMillis] = pendingIntent
                    System.gc()
                    Runtime.getRuntime().gc()

                    ShowToast.show(this, "Your time set successfully")
                    finish()

                }
                // The size is applied after setContentView so it is not overridden. It is 90% of
                // the screen width, for example 1080 px gives 972 px.
                val dialogWindow = dialog.window
                dialogWindow!!.setGravity(Gravity.CENTER)
                dialogWindow.setLayout(
                    (DisplayMetricsHandler.getScreenWidth() * 0.9).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        }
    }

    override fun onDestroy() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        super.onDestroy()
    }

    private fun isMyServiceRunningLiveWallpaper(serviceClass: Class<LiveWallpaperService>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    /**
     * onPreExecute shows a progress dialog on the main thread, doInBackground sets the wallpaper
     * and flags off it, and onPostExecute reports on the main thread. A new instance is made per
     * tap, so dialogSetWallpaper starts null each time.
     */
    inner class WallpaperSet : AsyncTask<Void?, Void?, Void?>() {
        var dialogSetWallpaper: Dialog? =
            null // dialog use for displaying loading message or progress bar
        private var isSetFailed = false

        override fun onPreExecute() {
            super.onPreExecute()
            if (dialogSetWallpaper == null) dialogSetWallpaper =
                Share.showProgress(this@DefaultFullImageActivity, "Please wait...")
            dialogSetWallpaper?.show()
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            try { // set the loaded bitmap as wallpaper
                if (bitmap != null) {
                    // An exception from clearing or setting the wallpaper skips the flag
                    // updates below and the success toast.
                    wallpaperManager!!.clear()
                    wallpaperManager!!.setBitmap(bitmap)

                }
            } catch (e: Exception) {
                // Marks the failure so onPostExecute skips the success toast but still dismisses
                // the dialog.
                isSetFailed = true
                return null
            }
            // hold dobuletap, swipe and shake for single image wallpaper
            if (isMyServiceRunningLiveWallpaper(LiveWallpaperService::class.java)) {
                tinyDB!!.putBoolean("swipe", false)
                tinyDB!!.putBoolean("dobuletap", false)
                tinyDB!!.putBoolean("shake", false)
            }
            if (isMyServiceRunning(UpdateService::class.java)) {
                DayChangedReceiver.stoptimertask()
                val serviceIntent =
                    Intent(applicationContext, UpdateService::class.java)
                SharedPrefs.save(this@DefaultFullImageActivity, "serviceStart", "null")
                stopService(serviceIntent)
                UpdateService.stoptimertask()
                DayChangedReceiver.stoptimertask()
            }
            // Reached only after a successful set, or when bitmap was null. It marks a single
            // fixed wallpaper and turns off the scheduled-alarm flag.
            tinyDB!!.putBoolean("singlerecivercheck", false)
            tinyDB!!.putBoolean("setSingleWallpaper", true)
            System.runFinalization()
            Runtime.getRuntime().gc()
            System.gc()
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            try {
                // The toast and the dismiss happen only while the dialog is still showing and the
                // activity is not finishing.
                if (dialogSetWallpaper != null && dialogSetWallpaper!!.isShowing) {
                    if (!isFinishing) {
                        if (!isSetFailed) ShowToast.show(
                            this@DefaultFullImageActivity,
                            resources.getString(R.string.msg_set_wallpaper)
                        )
                        dialogSetWallpaper!!.dismiss()
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "onPostExecute: " + e.message)
            }
        }
    }


}
