package com.auto.wallpaper.live.changer.screen.background

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.service.showVideoWallpaper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Sdk35ShadowWallpaperManager::class])
class GetVideosTest {

    @Test
    fun j19_pickedVideosPlayInTurnAsTheLiveWallpaper() {
        val activity = Robolectric.buildActivity(GetVideos::class.java).setup().get()
        val videos = listOf("0.mp4", "2.mp4").map { File("stubs/server/videos/$it").absolutePath }
        for (video in videos) {
            // The shadow retriever answers only for paths given metadata, so each file is
            // described as having video before it is returned as the pick.
            ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
            activity.findViewById<View>(R.id.clickme).performClick()
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals("video/*", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
            shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(video))))
        }
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rcv_selectedimages).adapter!!.itemCount)
        assertEquals("2 Video Selected  ", activity.findViewById<TextView>(R.id.tv_title).text)

        activity.findViewById<View>(R.id.clickmea).performClick()
        var set: Intent? = null
        // Handling the set click may post work to the main looper, so the looper is idled up to 50
        // times until a started activity appears; set stays null if none does.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            set = shadowOf(activity).nextStartedActivity ?: continue
            break
        }
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", set!!.action)
        assertEquals(videos, TinyDB(activity).getListString("images_arrayList"))
        assertTrue(SharedPrefs.getBoolean(activity, "IsMulti"))

        val (_, player) = showVideoWallpaper(*videos.toTypedArray())
        assertEquals(DataSource.toDataSource(videos[0]), shadowOf(player).dataSource)
        // Finishing the first file should load the next path in the list as the player's data
        // source.
        shadowOf(player).invokeCompletionListener()
        assertEquals(DataSource.toDataSource(videos[1]), shadowOf(player).dataSource)
    }
}
