package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.Sdk35ShadowWallpaperManager
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [Sdk35ShadowWallpaperManager::class])
class FullScreenCategoryImageActivityTest {

    @Test
    fun appliesTheShownImage() {
        Sdk35ShadowWallpaperManager.reset()
        val image = File(RuntimeEnvironment.getApplication().filesDir, "category.png")
        image.outputStream().use {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val intent = Intent().putExtra("applyUrl", image.path)
        val activity = Robolectric.buildActivity(FullScreenCategoryImageActivity::class.java, intent).setup().get()
        val apply = activity.findViewById<View>(R.id.ll_apply_wallpaper)
        // Glide loads off the main thread; applying does nothing until the image is there.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            apply.performClick()
            if (Sdk35ShadowWallpaperManager.home != null) break
            Thread.sleep(100)
        }
        assertNotNull(Sdk35ShadowWallpaperManager.home)
    }
}
