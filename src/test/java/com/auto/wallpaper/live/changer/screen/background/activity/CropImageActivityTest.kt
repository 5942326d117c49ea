package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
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
class CropImageActivityTest {

    @Test
    fun handsTheDateScreenTheCroppedPath() {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.filesDir, "second.png")
        photo.outputStream().use {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        Share.selected_image_list = arrayListOf("/none.png", photo.path)
        Share.flagDateCropActivity = false

        val intent = Intent().putExtra("pos", 1).putExtra("activityname", Share.DateActivity)
        val activity = Robolectric.buildActivity(CropImageActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.buttonDone).performClick()

        val cropped = TinyDB(context).getString("cropimagepathdate")
        assertTrue(cropped != photo.path && File(cropped).exists())
        assertTrue(Share.flagDateCropActivity && activity.isFinishing)
    }
}
