package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.Application
import android.content.Intent
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.fragment.PhotoFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryActivityTest {

    @Test
    fun hostsTheAlbumsAndShowsItsStartToTheAlbumScreen() {
        val intent = Intent().putExtra("splash_dobule_tap_change", "value")
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.simpleFrameLayout) is PhotoFragment)
        assertTrue(GalleryActivity.getPhotoActivity().intent.hasExtra("splash_dobule_tap_change"))
    }
}
