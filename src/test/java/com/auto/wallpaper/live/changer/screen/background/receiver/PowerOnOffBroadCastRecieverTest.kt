/*
 * Checks that screen-on broadcasts step the date-mode wallpaper through the images of the range
 * that lists today. The first test turns this on through the calendar settings screen, for the
 * lock screen only, and runs the started service. The second test starts UpdateService and then
 * PowerOnOffService and checks that both give the same sequence. The interval timer is stopped in
 * each case, so only the screen broadcasts change the image. Widths tell images apart: 707 for the
 * 8×8 image, 1000 for the 16×8 one.
 */
package com.auto.wallpaper.live.changer.screen.background.receiver

import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.Sdk35ShadowWallpaperManager
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.click
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.days
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.latestDialog
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.openCalendarFromHome
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.openSettings
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.png
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.runStartedService
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.storeRangeAroundToday
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.model.DateModel
import com.auto.wallpaper.live.changer.screen.background.service.PowerOnOffService
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Sdk35ShadowWallpaperManager::class])
class PowerOnOffBroadCastRecieverTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** J14: with the unlock switch on, each screen-on sets the next image of today's range. */
    @Test
    fun setsTheNextImageOnTheLockScreenAtEachScreenOn() {
        Sdk35ShadowWallpaperManager.reset()
        storeRangeAroundToday(listOf(png("a", 8, 8), png("b", 16, 8)), 0, 5)
        val settings = openSettings(openCalendarFromHome().get()).get()
        // Turns on date mode and change on unlock, then picks lock in the wallpaper type dialog.
        click(settings.findViewById(R.id.iv_box_date))
        click(settings.findViewById(R.id.iv_change_unlock_off))
        click(settings.findViewById(R.id.ll_select_wallpaper_type))
        latestDialog().findViewById<RadioButton>(R.id.rblock).performClick()
        val service = runStartedService()
        // only the screen is watched here, not the interval
        DayChangedReceiver.stoptimertask()

        // Each round sends off then on and runs the main looper so the receivers get both. The two
        // images alternate and wrap back to the first.
        val widths = (1..3).map {
            app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
            app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
            shadowOf(Looper.getMainLooper()).idle()
            Sdk35ShadowWallpaperManager.lock!!.width
        }
        assertEquals(listOf(707, 1000, 707), widths)
        // lock only: "both" would give the home screen the same bitmap
        assertNotSame(Sdk35ShadowWallpaperManager.lock, Sdk35ShadowWallpaperManager.home)
        service.destroy()
    }

    /**
     * The home screen's width after each screen-on among these broadcasts, with these ranges saved.
     */
    private fun screenOns(ranges: List<DateModel>, vararg actions: String): List<Int> {
        // Stores the ranges, then sends each action in order and runs the looper. Only screen-on
        // adds a width, so the list is as long as the count of screen-ons.
        TinyDB(app).putListObjectDateModel(Share.DateModelClassListKey, ArrayList(ranges))
        return actions.mapNotNull {
            app.sendBroadcast(Intent(it))
            shadowOf(Looper.getMainLooper()).idle()
            if (it == Intent.ACTION_SCREEN_ON) Sdk35ShadowWallpaperManager.home!!.width else null
        }
    }

    /** Both screen listeners: each screen-on sets one image, of the first range listing today. */
    private fun stepsTodaysRangeOncePerScreenOn() {
        Sdk35ShadowWallpaperManager.reset()
        // Saved as 0 at the start of each call; each call's first screen-on then gives the 8×8
        // image, 707.
        SharedPrefs.save(app, "imageValue", 0)
        val today = DateModel("", "", true, arrayListOf(png("a", 8, 8), png("b", 16, 8)), days(-1, 1))
        val tall = arrayListOf(png("c", 8, 16))
        val ended = DateModel("", "", true, tall, days(-5, -1))
        // The ended range is listed first yet skipped, since only a range listing today is used;
        // back-to-back screen-ons each step once.
        val on = Intent.ACTION_SCREEN_ON
        val off = Intent.ACTION_SCREEN_OFF
        // started again while the screen was off, the listener hears a screen-on first
        assertEquals(listOf(707, 1000, 707), screenOns(listOf(ended, today), on, off, on, on))
        // a second range listing today too
        val alsoToday = DateModel("", "", true, tall, days(0, 2))
        // Today's range comes first, so its images go on from where the last call left off, 1000
        // then 707, and the 8×16 image of the second range is never set.
        assertEquals(listOf(1000, 707), screenOns(listOf(today, alsoToday), off, on, off, on))
    }

    @Test
    fun screenOnStepsTheFirstRangeListingTodayOnce() {
        // Set before UpdateService is created and started, after which it listens for the screen;
        // the timer it starts is stopped so that intervals don't move the image.
        SharedPrefs.save(app, "serviceStart", "date")
        TinyDB(app).putBoolean("PowerOnOffReciver", true)
        val update = Robolectric.buildService(UpdateService::class.java).create().startCommand(0, 1)
        DayChangedReceiver.stoptimertask()
        stepsTodaysRangeOncePerScreenOn()
        update.destroy()

        // PowerOnOffService is only created, with no start command, and listens all the same.
        val service = Robolectric.buildService(PowerOnOffService::class.java).create()
        stepsTodaysRangeOncePerScreenOn()
        service.destroy()
    }
}
