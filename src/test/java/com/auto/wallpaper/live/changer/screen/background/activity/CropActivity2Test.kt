package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.databasewallpaper.SQLiteHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CropActivity2Test {

    @Test
    fun storesTheCropInTheWallpapersTable() {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.filesDir, "photo.png")
        photo.outputStream().use {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        Share.BG_GALLERY = Uri.parse(photo.path)
        Share.isFromDefaultFRomBack = false

        val activity = Robolectric.buildActivity(
            CropActivity2::class.java, Intent().putExtra("isFromGallery", true)
        ).setup().get()
        activity.findViewById<View>(R.id.buttonDone).performClick()

        val stored = SQLiteHelper(context).displayData().map { it.pathString }
        assertTrue(stored.size == 1 && File(stored[0]).exists())
        assertTrue(Share.isFromDefaultFRomBack && activity.isFinishing)
    }
}
