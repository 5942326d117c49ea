/*
 * Checks the settings screen, opened the way a user reaches it: from the calendar overview's
 * settings button. Helpers seed TinyDB with a date range for today and with an armed time alarm,
 * and set the list of services the ActivityManager shadow reports as running. Each test then flips
 * a mode or switch and checks four things: the started or stopped service, the saved preferences,
 * the AlarmManager shadow's scheduled alarms and which indicator views are visible. A pause and
 * resume checks that the screen rebuilds the same state from storage.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.model.DateModel
import com.auto.wallpaper.live.changer.screen.background.receiver.TimeReceiver
import com.auto.wallpaper.live.changer.screen.background.service.LiveWallpaperService
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import com.example.app.ads.helper.purchase.AdsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * Shared by all helpers, so what storeRange and storeAlarm write is what the activity reads.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val tinyDB = TinyDB(context)
    /**
     * The shadow records alarms set or cancelled through the app's AlarmManager, so tests can read
     * scheduledAlarms directly.
     */
    private val alarms: ShadowAlarmManager = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    private fun storeRange() {
        // Start and end are both today, in dd/M/yyyy, with two images and today as the only marked
        // date.
        val today = SimpleDateFormat("dd/M/yyyy").format(Date())
        tinyDB.putListObjectDateModel(Share.DateModelClassListKey,
            arrayListOf(DateModel(today, today, true, arrayListOf("a.png", "b.png"), arrayListOf(today))))
    }

    /** A time alarm as DefaultFullImageActivity's "alarm" leaves it: 00:01, wallpaper row 3, armed. */
    private fun storeAlarm() {
        tinyDB.putInt("timehours", 0)
        tinyDB.putInt("timemin", 1)
        tinyDB.putInt("alwallpaperpos", 3)
        tinyDB.putBoolean("singlerecivercheck", true)
        // The PendingIntent targets TimeReceiver, so the activity's cancel of the same broadcast
        // empties scheduledAlarms.
        val operation = PendingIntent.getBroadcast(context, 0, Intent(context, TimeReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC, 0, operation)
    }

    /** What getRunningServices reports: the services the system runs or keeps bound. */
    private fun running(vararg services: Class<*>) {
        // Replaces the whole reported list, so a call with no arguments means no service is
        // running.
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(
            services.map { ActivityManager.RunningServiceInfo().apply { service = ComponentName(context, it) } })
    }

    /** The calendar overview's settings button. */
    private fun open(): ActivityController<SettingActivity> {
        val overview = Robolectric.buildActivity(SelectedListImagesActivity::class.java).setup().get()
        click(overview.findViewById(R.id.iv_settings))
        // SettingActivity is built from the intent the overview really sent, so any extras it
        // carries reach the screen.
        val intent = shadowOf(overview).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
    }

    private fun click(view: View) {
        // Advances the main looper and its clock by two seconds, running anything posted in that
        // time, before the click is performed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    /**
     * Presses the OK of the dialog shown most recently, which is the confirm that follows a mode
     * choice.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).performClick()

    /**
     * True only for VISIBLE; both GONE and INVISIBLE count as not shown.
     */
    private fun shown(activity: SettingActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun dateModeTargetAndUnlockFromTheCalendarOverview() {
        storeRange()
        storeAlarm()
        val controller = open()
        val activity = controller.get()
        // The armed flag from storeAlarm is what shows the alarm-on switch on opening.
        assertTrue(shown(activity, R.id.iv_alarm_on))

        // Choosing date mode and confirming does four things: it starts UpdateService, saves
        // serviceStart as "date", cancels the stored alarm and clears its armed flag.
        click(activity.findViewById(R.id.iv_box_date))
        confirm()
        assertEquals(UpdateService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
        assertEquals("date", SharedPrefs.getString(context, "serviceStart"))
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(tinyDB.getBoolean("singlerecivercheck"))
        // From here UpdateService counts as running, which the checks after resume rely on.
        running(UpdateService::class.java)

        click(activity.findViewById(R.id.ll_select_wallpaper_type))
        // The lock radio button stores "lock" as the wallpaper type.
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.rblock).performClick()
        assertEquals("lock", SharedPrefs.getString(context, "settypechoosevalue"))
        click(activity.findViewById(R.id.ll_change_unlock))
        assertTrue(tinyDB.getBoolean("PowerOnOffReciver"))

        controller.pause().resume()
        // After resume: the date mode check and the unlock switch show, and the alarm shows as
        // off.
        assertEquals(listOf(true, true, false, true),
            listOf(R.id.iv_right_date, R.id.iv_change_unlock_on, R.id.iv_alarm_on, R.id.iv_alarm_off).map { shown(activity, it) })
        assertTrue(tinyDB.getBoolean("date_start"))

        click(activity.findViewById(R.id.iv_rate_app))
        assertEquals("market://details?id=" + context.packageName, shadowOf(activity).nextStartedActivity.dataString)
        click(activity.findViewById(R.id.iv_more_app_setting))
        // More apps starts no activity in this setup.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun dateModeIsRefusedWithoutARange() {
        val activity = open().get()
        // With no stored range, date mode is refused with a toast. No service starts, the check
        // stays hidden and serviceStart is left unwritten, so the "null" default comes back.
        click(activity.findViewById(R.id.iv_box_date))
        assertEquals("Please first select wallpaper", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(context).nextStartedService)
        assertFalse(shown(activity, R.id.iv_right_date))
        assertEquals("null", SharedPrefs.getString(context, "serviceStart", "null"))
    }

    @Test
    fun alarmSwitchCancelsAndReArmsTheStoredAlarm() {
        storeAlarm()
        val controller = open()
        val activity = controller.get()
        // Tapping the on switch cancels the stored alarm and clears its armed flag.
        click(activity.findViewById(R.id.iv_alarm_on))
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(tinyDB.getBoolean("singlerecivercheck"))

        // Tapping the row arms exactly one new alarm for TimeReceiver at the stored 00:01.
        click(activity.findViewById(R.id.ll_alarm_on_off))
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(TimeReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(0, 1), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))
        // a time already past today waits for tomorrow
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())

        controller.pause().resume()
        // The re-armed state survives a pause and resume through the stored flag.
        assertTrue(shown(activity, R.id.iv_alarm_on))
        assertTrue(tinyDB.getBoolean("singlerecivercheck"))
    }

    @Test
    fun alarmModeTurnsDateModeOff() {
        storeRange()
        SharedPrefs.save(context, "serviceStart", "date")
        // The service counts as running and serviceStart is "date", so the screen opens with date
        // mode checked.
        running(UpdateService::class.java)
        val controller = open()
        val activity = controller.get()
        assertTrue(shown(activity, R.id.iv_right_date))

        // Choosing alarm mode and confirming stops UpdateService and writes "null" to
        // serviceStart. Only the alarm check stays visible.
        click(activity.findViewById(R.id.iv_box_alarm))
        confirm()
        assertEquals(UpdateService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
        assertEquals("null", SharedPrefs.getString(context, "serviceStart"))
        assertEquals(listOf(true, false), listOf(R.id.iv_right_alarm, R.id.iv_right_date).map { shown(activity, it) })

        // Notification access keeps the listener bound: it still runs, yet date mode stays off.
        controller.pause().resume()
        // running() still lists UpdateService here, yet the date check stays hidden and date_start
        // is false.
        assertFalse(shown(activity, R.id.iv_right_date))
        assertFalse(tinyDB.getBoolean("date_start"))
    }

    @Test
    fun tapShakeModeTurnsTheAlarmOffAndGoesOnToTheLiveWallpaper() {
        storeAlarm()
        // Two stored images give tap/shake mode something to show.
        tinyDB.putListString("Dobule_Tap_images_list", arrayListOf("a.png", "b.png"))
        val activity = open().get()
        // Confirming tap/shake mode cancels the alarm, clears both alarm flags and sets
        // DobuleTapSetClick.
        click(activity.findViewById(R.id.iv_box_tapshake))
        confirm()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertEquals(listOf(false, false, true),
            listOf("singlerecivercheck", "chclickalarm", "DobuleTapSetClick").map { tinyDB.getBoolean(it) })
        // The live wallpaper picker is started for a result, with LiveWallpaperService passed as
        // the component to preview.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(ComponentName(activity, LiveWallpaperService::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
    }

    @Test
    fun gestureSwitchesShowAndStoreTheirState() {
        // With LiveWallpaperService running and DobuleTapSetClick set, the tap/shake mode shows as
        // chosen. Of the gesture switches, only the stored swipe shows as on.
        running(LiveWallpaperService::class.java)
        tinyDB.putBoolean("DobuleTapSetClick", true)
        tinyDB.putBoolean("swipe", true)
        val activity = open().get()
        assertEquals(listOf(true, true, false, false),
            listOf(R.id.iv_right_tapshake, R.id.iv_swipe_on, R.id.iv_dobuletap_on, R.id.iv_shake_on).map { shown(activity, it) })

        // Tapping the double-tap label turns double tap on. Tapping the swipe-on icon turns swipe
        // off. Shake stays off throughout.
        click(activity.findViewById(R.id.tv_dobule_tap))
        click(activity.findViewById(R.id.iv_swipe_on))
        assertEquals(listOf(false, true, false), listOf("swipe", "dobuletap", "shake").map { tinyDB.getBoolean(it) })
        assertEquals(listOf(false, true), listOf(R.id.iv_swipe_on, R.id.iv_dobuletap_on).map { shown(activity, it) })
    }

    @Test
    fun shareSendsTheAppTextThroughAChooser() {
        // With sPaid set the share button is visible; it is reset in finally so the static flag
        // does not carry into later tests, even when an assertion fails.
        AdsManager.sPaid = true
        try {
            val activity = open().get()
            assertTrue(shown(activity, R.id.iv_share))
            click(activity.findViewById(R.id.iv_share))
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            // The shared text ends with the store details link for this package.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + context.packageName))
        } finally {
            AdsManager.sPaid = false
        }
    }
}
