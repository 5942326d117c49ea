/*
 * Checks DayChangedReceiver's timed wallpaper changes for a date range around today. Ticks come
 * from calling the shared timerTask by hand, with the timer stopped so no other ticks run. The
 * counter and timer are static, so each test resets the shadow's wallpapers first and stops the
 * timer afterwards. The home bitmap's width tells the images apart: 707 for the 8×8 image, 1000
 * for the 16×8 one.
 */
package com.auto.wallpaper.live.changer.screen.background.receiver

import android.content.Intent
import com.auto.wallpaper.live.changer.screen.background.Sdk35ShadowWallpaperManager
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.days
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.png
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.storeRangeAroundToday
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.model.DateModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The date change starts the timer; its ticks are run here, one call a second. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Sdk35ShadowWallpaperManager::class])
class DayChangedReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clear() = Sdk35ShadowWallpaperManager.reset()

    @After
    fun stop() = DayChangedReceiver.stoptimertask()

    /**
     * onReceive starts the timer, which is stopped at once so the one manual run is the only tick;
     * it is stopped again because a tick can restart it.
     */
    private fun dateChangedThenTick() {
        DayChangedReceiver().onReceive(app, Intent(Intent.ACTION_DATE_CHANGED))
        DayChangedReceiver.stoptimertask()
        DayChangedReceiver.timerTask.run()
        DayChangedReceiver.stoptimertask()
    }

    @Test
    fun waitsTheSumOfHoursAndMinutes() {
        storeRangeAroundToday(listOf(png("a", 8, 8), png("b", 16, 8)), 2, 30)
        dateChangedThenTick()
        assertEquals(707, Sdk35ShadowWallpaperManager.home!!.width)

        // 2 h 30 min is 9000 seconds. With the counter two below that, the first run leaves the
        // image and the second reaches the interval and sets the 16×8 image.
        DayChangedReceiver.counter = 2 * 3600 + 30 * 60 - 2
        DayChangedReceiver.timerTask.run()
        assertEquals(707, Sdk35ShadowWallpaperManager.home!!.width)
        DayChangedReceiver.timerTask.run()
        DayChangedReceiver.stoptimertask()
        assertEquals(1000, Sdk35ShadowWallpaperManager.home!!.width)
    }

    @Test
    fun changesNothingOnADayOutsideEveryRange() {
        val images = arrayListOf(png("a", 8, 8), png("b", 16, 8))
        // Start and end strings are empty; the day lists place one range from five days back to
        // yesterday and one from tomorrow onwards.
        val ended = DateModel("", "", true, images, days(-5, -1))
        val coming = DateModel("", "", true, images, days(1, 3))
        TinyDB(app).putListObjectDateModel(Share.DateModelClassListKey, arrayListOf(ended, coming))
        dateChangedThenTick()
        assertNull(Sdk35ShadowWallpaperManager.home)
    }

    @Test
    fun keepsTimingAfterAnImageThatCannotBeDecoded() {
        // the second image was deleted after it was picked
        storeRangeAroundToday(listOf(png("a", 8, 8), File(app.filesDir, "gone.png").path), 0, 1)
        dateChangedThenTick()
        // With a 0 h 1 min interval, 60 seconds, a counter of 59 makes this run reach it. The next
        // image fails to decode, so the 8×8 image stays.
        DayChangedReceiver.counter = 59
        DayChangedReceiver.timerTask.run()
        assertEquals(707, Sdk35ShadowWallpaperManager.home!!.width)
        // the timer's own next tick, 1.3 s after the restart
        for (i in 0 until 50) {
            if (DayChangedReceiver.counter > 0) break
            Thread.sleep(100)
        }
        assertTrue(DayChangedReceiver.counter > 0)
    }
}
