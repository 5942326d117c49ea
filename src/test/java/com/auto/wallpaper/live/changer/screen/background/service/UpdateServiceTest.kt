package com.auto.wallpaper.live.changer.screen.background.service

import android.app.Application
import android.graphics.Bitmap
import com.auto.wallpaper.live.changer.screen.background.Sdk35ShadowWallpaperManager
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.model.DateModel
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [Sdk35ShadowWallpaperManager::class])
class UpdateServiceTest {

    @Test
    fun setsTheImageOfTodaysRange() {
        val context = RuntimeEnvironment.getApplication()
        Sdk35ShadowWallpaperManager.reset()
        val image = File(context.filesDir, "range.png")
        image.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val today = SimpleDateFormat("dd/M/yyyy").format(Date())
        val range = DateModel(today, today, true, arrayListOf(image.path, image.path), arrayListOf(today))
        TinyDB(context).putListObjectDateModel(Share.DateModelClassListKey, arrayListOf(range))
        SharedPrefs.save(context, "serviceStart", "date")

        val controller = Robolectric.buildService(UpdateService::class.java).create().startCommand(0, 1)
        // DayChangedReceiver's timer sets the first image on its first tick, 1.3 s after the start.
        for (i in 0 until 50) {
            if (Sdk35ShadowWallpaperManager.home != null) break
            Thread.sleep(100)
        }
        controller.destroy()
        assertNotNull(Sdk35ShadowWallpaperManager.home)
    }
}
