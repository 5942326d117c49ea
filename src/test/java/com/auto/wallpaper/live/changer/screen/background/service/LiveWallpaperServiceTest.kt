/*
 * Drives LiveWallpaperService through WallpaperHost, which plays Android's part, and checks which
 * image the engine draws after double taps, shakes and two-finger swipes. Each test stores an
 * image list and the three gesture switches through setUp before it builds the host, so the values
 * are in TinyDB before the engine is created. The assertions then read back the last file drawn on
 * the screen bitmap and the list as it is stored now.
 */
package com.auto.wallpaper.live.changer.screen.background.service

import android.graphics.Color
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = [ShadowWallpaperEngine::class])
class LiveWallpaperServiceTest {
    private val tinyDB = TinyDB(RuntimeEnvironment.getApplication())

    /**
     * Writes the list under the key that WallpaperHost.list reads back, and gives all three
     * gesture switches the same value, so one call turns every gesture on or off.
     */
    private fun setUp(list: ArrayList<String>, on: Boolean) {
        tinyDB.putListString("Dobule_Tap_images_list", list)
        for (key in listOf("dobuletap", "shake", "swipe")) tinyDB.putBoolean(key, on)
    }

    @Test
    fun gesturesDoNothingWhileTheirSwitchesAreOff() {
        val list = solidPngs(Color.RED, Color.GREEN, Color.BLUE)
        setUp(list, false)
        val host = WallpaperHost()
        host.doubleTap()
        host.shake()
        host.twoFingerSwipeDown()
        // With every switch off, none of the three gestures replaces the first image or changes
        // the stored list.
        assertEquals(list[0], host.shown())
        assertEquals(list, host.list())
    }

    @Test
    fun swipeKeepsTheLastImage() {
        val list = solidPngs(Color.RED)
        setUp(list, true)
        val host = WallpaperHost()
        host.twoFingerSwipeDown()
        // With a one-image list, the swipe leaves the list as it was and the only image still on
        // screen.
        assertEquals(list, host.list())
        assertEquals(list[0], host.shown())
    }

    @Test
    fun anImageThatCannotBeOpenedLetsTheNextOneShow() {
        val list = solidPngs(Color.RED, Color.GREEN)
        // a picked image since deleted
        list.add(1, "content://media/external/images/media/404")
        setUp(list, true)
        val host = WallpaperHost()
        // The list is red, the unreadable URI, then green, and red is shown first; after two
        // double taps, green at index 2 must be the image drawn.
        host.doubleTap()
        host.doubleTap()
        assertEquals(list[2], host.shown())
    }

    @Test
    fun aDestroyedEngineNoLongerHearsShakes() {
        val list = solidPngs(Color.RED, Color.GREEN)
        setUp(list, true)
        val host = WallpaperHost()
        // After onDestroy, a shake changes nothing and the first image stays on screen.
        host.engine.onDestroy()
        host.shake()
        assertEquals(list[0], host.shown())
    }
}
