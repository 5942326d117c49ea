/*
 * Runs date mode end to end: it stores a two-image range around today, turns the date switch on in
 * the settings screen with home as the target, starts UpdateService and watches the home bitmap of
 * the shadow WallpaperManager change. DayChangedReceiver's timer and counter are shared static
 * state. The test therefore waits for the first real tick, stops the timer and runs the later
 * ticks itself. It then checks that a boot broadcast starts UpdateService again, and that choosing
 * alarm mode resets serviceStart and stops the service.
 */
package com.auto.wallpaper.live.changer.screen.background.service

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.RadioButton
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.Sdk35ShadowWallpaperManager
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.click
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.latestDialog
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.openCalendarFromHome
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.openSettings
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.png
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.runStartedService
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.storeRangeAroundToday
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.receiver.DayChangedReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Sdk35ShadowWallpaperManager::class])
class UpdateServiceTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * J13: the date switch starts the changer; today's range sets its first image on the home
     * screen at once and the next one after the interval; boot starts it again; alarm mode stops it.
     */
    @Test
    fun changesTheHomeWallpaperOnARangesDaysAtItsInterval() {
        // The shadow's home and lock bitmaps are shared through the class, so they are cleared
        // first; the wait below then sees only the wallpaper set in this run.
        Sdk35ShadowWallpaperManager.reset()
        storeRangeAroundToday(listOf(png("a", 8, 8), png("b", 16, 8)), 0, 1)
        val settings = openSettings(openCalendarFromHome().get()).get()
        click(settings.findViewById(R.id.iv_box_date))
        click(settings.findViewById(R.id.ll_select_wallpaper_type))
        latestDialog().findViewById<RadioButton>(R.id.rbhome).performClick()
        // Choosing the home radio button is what stores "date" under serviceStart. The default
        // "null" makes a missing value fail this check.
        assertEquals("date", SharedPrefs.getString(app, "serviceStart", "null"))

        val service = runStartedService()
        // the first tick of DayChangedReceiver's timer, 1.3 s after the start
        for (i in 0 until 50) {
            // Polls up to 50 times at 100 ms, about 5 s in all, which gives the 1.3 s first tick
            // plenty of room.
            if (Sdk35ShadowWallpaperManager.home != null) break
            Thread.sleep(100)
        }
        // Stops the timer so that its own ticks cannot race the tick run by hand below.
        DayChangedReceiver.stoptimertask()
        // The two images end up with different home widths, 707 for the first and 1000 for the
        // second, which tells them apart.
        assertEquals(707, Sdk35ShadowWallpaperManager.home!!.width)
        // home only: "both" would give the lock screen the same bitmap
        assertNotSame(Sdk35ShadowWallpaperManager.home, Sdk35ShadowWallpaperManager.lock)
        // the timer's next ticks, run here: one a second, the next image at 60
        DayChangedReceiver.counter = 59
        // One run moves the counter from 59 to 60, so a single tick reaches the change to the next
        // image.
        DayChangedReceiver.timerTask.run()
        DayChangedReceiver.stoptimertask()
        assertEquals(1000, Sdk35ShadowWallpaperManager.home!!.width)

        // setPackage makes the broadcast explicit to the app's own package, and idling the main
        // looper delivers it.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UpdateService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // Switching to alarm mode opens a confirmation dialog. Only OK resets serviceStart to
        // "null" and stops UpdateService.
        click(settings.findViewById(R.id.iv_box_alarm))
        latestDialog().findViewById<Button>(R.id.dialog_ok).performClick()
        assertEquals("null", SharedPrefs.getString(app, "serviceStart", "date"))
        assertEquals(UpdateService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Destroys the service so that it does not outlive the test.
        service.destroy()
    }
}
