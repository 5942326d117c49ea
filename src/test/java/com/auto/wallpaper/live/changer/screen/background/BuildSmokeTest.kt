package com.auto.wallpaper.live.changer.screen.background

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildSmokeTest {
    @Test
    fun resourcesLoad() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Auto Wallpaper Changer", context.getString(R.string.app_name))
    }
}
