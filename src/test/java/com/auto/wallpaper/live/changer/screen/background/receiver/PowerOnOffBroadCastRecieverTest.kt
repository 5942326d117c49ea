package com.auto.wallpaper.live.changer.screen.background.receiver

import android.content.Intent
import android.os.Looper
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
class PowerOnOffBroadCastRecieverTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** J14: with the unlock switch on, each screen-on sets the next image of today's range. */
    @Test
    fun setsTheNextImageOnTheLockScreenAtEachScreenOn() {
        Sdk35ShadowWallpaperManager.reset()
        storeRangeAroundToday(listOf(png("a", 8, 8), png("b", 16, 8)), 0, 5)
        val settings = openSettings(openCalendarFromHome().get()).get()
        click(settings.findViewById(R.id.iv_box_date))
        click(settings.findViewById(R.id.iv_change_unlock_off))
        click(settings.findViewById(R.id.ll_select_wallpaper_type))
        latestDialog().findViewById<RadioButton>(R.id.rblock).performClick()
        val service = runStartedService()
        // only the screen is watched here, not the interval
        DayChangedReceiver.stoptimertask()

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
}
