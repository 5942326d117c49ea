package com.auto.wallpaper.live.changer.screen.background.activity

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.model.DateModel
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import com.example.gallery.AGallery
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/** Steps the date-mode tests share, done the way a user does them. */
object DateModeSteps {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A solid PNG; the changers keep its aspect ratio, so its shape tells it apart once set. */
    fun png(name: String, w: Int, h: Int): String {
        val file = File(app.filesDir, "$name.png")
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    fun day(offset: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }

    /** Today + from .. today + to, as a range keeps its days and the changers match today. */
    fun days(from: Int, to: Int): ArrayList<String> =
        (from..to).mapTo(ArrayList()) { SimpleDateFormat("dd/M/yyyy").format(day(it).time) }

    /** Screens drop a click within 1.5 s of the last one. */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun latestDialog() = ShadowDialog.getLatestDialog()

    /** Share's flags as a new process has them (other tests in this JVM may have set them). */
    private fun newProcess() {
        Share.bothtypeflag = false; Share.hometypeflag = false; Share.locktypeflag = false
        Share.flagSubmitDatewWallpaper = false; Share.flagDateCropActivity = false; Share.isFromGallery = false
        Share.newActivityFlag = false; Share.selected_image_list = ArrayList()
    }

    /** Home menu "calendar" in a new process, notification access being on already. */
    fun reopenCalendarFromHome(): ActivityController<SelectedListImagesActivity> {
        newProcess()
        val home = Robolectric.buildActivity(SplashMenuActivity::class.java).setup().get()
        click(home.findViewById(R.id.splash_set_calender_multiple_wallpaper))
        return Robolectric.buildActivity(SelectedListImagesActivity::class.java, shadowOf(home).nextStartedActivity).setup()
    }

    /** Home menu "calendar": storage allowed, notification access turned on in the settings it opens. */
    fun openCalendarFromHome(): ActivityController<SelectedListImagesActivity> {
        newProcess()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(SplashMenuActivity::class.java).setup().get()
        click(home.findViewById(R.id.splash_set_calender_multiple_wallpaper))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the listener settings, and the guide shown over them
        val started = listOf(shadowOf(home).nextStartedActivity, shadowOf(home).nextStartedActivity)
        val settings = started.single { it.action == "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS" }
        check(started.any { it.component?.className == PermissionGuideActivity::class.java.name })
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, UpdateService::class.java).flattenToString()
        )
        // with access on, the system keeps the listener (UpdateService) bound: it shows as running
        listRunning()
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null)
        val next = shadowOf(home).nextStartedActivity
        check(next.component!!.className == SelectedListImagesActivity::class.java.name) { "$next" }
        return Robolectric.buildActivity(SelectedListImagesActivity::class.java, next).setup()
    }

    fun pickDate(activity: Activity, field: Int, date: Calendar) {
        click(activity.findViewById(field))
        val picker = latestDialog() as DatePickerDialog
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The calendar's "+" opens the range screen; start and end days are offsets from today. */
    fun openRange(calendar: Activity, start: Int, end: Int): ActivityController<DateandImagesSelectionActivity> {
        click(calendar.findViewById(R.id.iv_select_date_images))
        val screen = Robolectric.buildActivity(
            DateandImagesSelectionActivity::class.java, shadowOf(calendar).nextStartedActivity
        ).setup()
        pickDate(screen.get(), R.id.tv_start_date_and_images, day(start))
        pickDate(screen.get(), R.id.tv_end_date_and_images, day(end))
        return screen
    }

    /** "Select images", the gallery answering with these files. False if no gallery opened. */
    fun chooseImages(screen: Activity, paths: List<String>): Boolean {
        click(screen.findViewById(R.id.ll_images_selected))
        val gallery = shadowOf(screen).nextStartedActivity ?: return false
        val result = Intent()
            .putStringArrayListExtra(AGallery.EXTRA_RESULT_SELECTION_PATH, ArrayList(paths))
            .putParcelableArrayListExtra(AGallery.EXTRA_RESULT_SELECTION, paths.mapTo(ArrayList()) { Uri.fromFile(File(it)) })
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }

    fun submit(screen: Activity) = click(screen.findViewById(R.id.tv_submit_button))

    /** A whole range: dates, images, submit. */
    fun makeRange(calendar: Activity, start: Int, end: Int, paths: List<String>) {
        val screen = openRange(calendar, start, end)
        chooseImages(screen.get(), paths)
        submit(screen.get())
    }

    /** A range around today, as the range screen stores one (it refuses today as a start or end). */
    fun storeRangeAroundToday(paths: List<String>, hours: Int, minutes: Int) {
        val range = DateModel(
            SimpleDateFormat("d/M/yyyy").format(day(-20).time), SimpleDateFormat("d/M/yyyy").format(day(20).time),
            true, ArrayList(paths), days(-20, 20)
        )
        range.hourTime = hours
        range.minuteTime = minutes
        TinyDB(app).putListObjectDateModel(Share.DateModelClassListKey, arrayListOf(range))
    }

    /** The calendar's settings icon (the unpaid interstitial stand-in calls back at once). */
    fun openSettings(calendar: Activity): ActivityController<SettingActivity> {
        click(calendar.findViewById(R.id.iv_settings))
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(calendar).nextStartedActivity).setup()
    }

    /** What the system does for a started service: create it and hand it the start. */
    fun runStartedService(): ServiceController<UpdateService> {
        val start = shadowOf(app).nextStartedService
        check(start.component!!.className == UpdateService::class.java.name) { "$start" }
        return Robolectric.buildService(UpdateService::class.java, start).create().startCommand(0, 1)
    }

    /** The system lists the changer as running (SettingActivity and the calendar ask it). */
    fun listRunning() {
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, UpdateService::class.java) }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))
    }

    fun itemView(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 600)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
