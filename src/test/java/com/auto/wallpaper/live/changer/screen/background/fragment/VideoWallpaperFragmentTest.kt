/*
 * Drives the "Live Wallpaper" tab of MyWallpaperMainActivity under Robolectric, with
 * WallpaperManager replaced by Sdk35ShadowWallpaperManager, and checks catalog downloads, the
 * premium rows and videos picked by the user. openLiveTab must run first, since row, download and
 * the other helpers read the activity and list it sets. Tests that download start a StubServer and
 * stop it in finally. A video set as wallpaper is checked as the copy file.mp4 in the app's data
 * directory, which showVideoWallpaper plays looped and muted; videos under 4 MiB, downloaded or
 * picked, are refused.
 */
package com.auto.wallpaper.live.changer.screen.background.fragment

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.Sdk35ShadowWallpaperManager
import com.auto.wallpaper.live.changer.screen.background.StubServer
import com.auto.wallpaper.live.changer.screen.background.activity.MyWallpaperMainActivity
import com.auto.wallpaper.live.changer.screen.background.activity.Premiuam
import com.auto.wallpaper.live.changer.screen.background.service.VideoLiveWallpaperService
import com.auto.wallpaper.live.changer.screen.background.service.showVideoWallpaper
import com.example.app.ads.helper.purchase.AdsManager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Sdk35ShadowWallpaperManager::class])
class VideoWallpaperFragmentTest {

    /**
     * A getter, so each use takes the main looper's shadow at the time of the call.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var activity: MyWallpaperMainActivity
    private lateinit var list: RecyclerView

    /** The hub's "Live Wallpaper" tab. */
    private fun openLiveTab() {
        activity = Robolectric.buildActivity(MyWallpaperMainActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Tab index 1 is the second tab. Two seconds of looper time let delayed main-thread work
        // finish before the fragment and its list are looked up; first throws if no
        // VideoWallpaperFragment is attached.
        looper.idleFor(Duration.ofSeconds(2))
        val fragment = activity.supportFragmentManager.fragments.first { it is VideoWallpaperFragment }
        list = fragment.requireView().findViewById(R.id.rv_live_wallpaper_show)
    }

    private fun row(position: Int): View {
        // Only bound rows have a view holder, so the row is scrolled to and laid out first; for an
        // unbound row findViewHolderForAdapterPosition gives null and the !! throws.
        list.scrollToPosition(position)
        looper.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks the row's download and lets the download run until its dialogs are done. */
    private fun download(position: Int) {
        row(position).findViewById<View>(R.id.iv_download).performClick()
        // At most 100 rounds of 100 ms, about ten seconds. Each round runs the main looper's due
        // tasks and stops once the latest dialog is an AlertDialog or no longer shows; the sleep
        // gives work off the main looper time to go on.
        for (i in 0 until 100) {
            looper.idle()
            if (ShadowDialog.getLatestDialog() is AlertDialog || !ShadowDialog.getLatestDialog().isShowing) break
            Thread.sleep(100)
        }
    }

    /**
     * Drains every started intent, so a later call only sees activities started after this one; of
     * those it returns the last live-wallpaper chooser, or null.
     */
    private fun startedWallpaperChooser(): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull { it.action == WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER }

    private fun fileMp4() = File(activity.dataDir, "file.mp4")

    /** The fab's picker answers with [uri]. */
    private fun pickOwnVideo(uri: Uri) {
        activity.findViewById<View>(R.id.fab_video_wallpaper).performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT to "video/*", pick.action to pick.type)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        looper.idle()
    }

    /** A gallery video (in MediaStore) made from [source], padded to [size] bytes; returns its uri. */
    private fun galleryVideo(source: String, size: Long): Uri {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "own.mp4")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/")
        }
        // Inserting into MediaStore gives the uri; the DATA column gives the file path behind it,
        // where the source is then copied.
        val uri = activity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
        val path = activity.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        File(path).parentFile!!.mkdirs()
        File(source).copyTo(File(path), true)
        // setLength pads the copy out to size, or cuts it if size is smaller, so the file's length
        // is what the app's size check sees.
        RandomAccessFile(path, "rw").use { it.setLength(size) }
        // Registers a video track for the path with the shadow retriever, so the app's check for
        // one passes.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
        return uri
    }

    @Test
    fun j17_aDownloadedCatalogVideoBecomesTheLiveWallpaper() {
        val server = StubServer()
        // The server is stopped in finally, so a failed step does not leave it running for the
        // next test.
        try {
            openLiveTab()
            assertEquals(36, list.adapter!!.itemCount)
            val rows = activity.supportFragmentManager.fragments.filterIsInstance<VideoWallpaperFragment>().first().VideoList
            assertEquals((0..35).toList(), rows.map { it.position })
            download(0)
        } finally {
            server.stop()
        }
        val downloaded = File(Environment.getExternalStorageDirectory(), "DCIM/Wallpapers/LiveWallpaper/0.mp4")
        // 4L shl 20 is 4 × 1,048,576 = 4,194,304 bytes, exactly 4 MiB, so a full-size download is
        // kept.
        assertEquals(4L shl 20, downloaded.length())
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.iv_download).visibility)

        looper.idleFor(Duration.ofSeconds(2))
        row(0).findViewById<View>(R.id.rl_main).performClick()
        val chooser = startedWallpaperChooser()!!
        assertEquals(ComponentName(activity, VideoLiveWallpaperService::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // Setting the wallpaper copies the downloaded file byte for byte into file.mp4.
        assertTrue(downloaded.readBytes().contentEquals(fileMp4().readBytes()))

        val (_, player) = showVideoWallpaper(fileMp4().path)
        assertEquals(DataSource.toDataSource(fileMp4().path), shadowOf(player).dataSource)
        assertTrue(player.isLooping)
        assertEquals(0f, shadowOf(player).leftVolume)
    }

    @Test
    fun rowsFrom27ArePremiumUntilPaid() {
        openLiveTab()
        assertEquals(View.VISIBLE, row(26).findViewById<View>(R.id.iv_download).visibility)
        assertEquals(View.GONE, row(26).findViewById<View>(R.id.iv_pro).visibility)
        assertEquals(View.GONE, row(27).findViewById<View>(R.id.iv_download).visibility)
        row(27).findViewById<View>(R.id.iv_pro).performClick()
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.last()
        assertEquals(Premiuam::class.java.name, started.component!!.className)

        // a tap on a premium row not yet downloaded offers no download either
        looper.idleFor(Duration.ofSeconds(2))
        row(30).findViewById<View>(R.id.rl_main).performClick()
        assertEquals(View.GONE, row(30).findViewById<View>(R.id.iv_download).visibility)
        assertNull(startedWallpaperChooser())

        val server = StubServer()
        try {
            // sPaid is shared state, so it is set back to false in finally. notifyDataSetChanged
            // rebinds the rows so that row 30 shows its download button while paid.
            AdsManager.sPaid = true
            list.adapter!!.notifyDataSetChanged()
            download(30)
        } finally {
            AdsManager.sPaid = false
            server.stop()
        }
        assertTrue(File(Environment.getExternalStorageDirectory(), "DCIM/Wallpapers/LiveWallpaper/30.mp4").exists())
    }

    @Test
    fun aDownloadUnder4MiBCountsAsFailed() {
        // With min_video_bytes 0 the stub's download comes out under 4 MiB, which the app treats
        // as a failure.
        val server = StubServer(mapOf("min_video_bytes" to 0))
        try {
            openLiveTab()
            download(1)
        } finally {
            server.stop()
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Please check internet connection.", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.iv_download).visibility)
        // the short file is not kept, so the row still offers its download when bound again
        list.adapter!!.notifyItemChanged(1)
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.iv_download).visibility)
        assertFalse(File(Environment.getExternalStorageDirectory(), "DCIM/Wallpapers/LiveWallpaper/1.mp4").exists())
    }

    @Test
    fun j18_theFabSetsAnOwnVideo() {
        openLiveTab()
        // Padded to exactly 4 MiB, the size the app accepts.
        pickOwnVideo(galleryVideo("stubs/server/videos/1.mp4", 4L shl 20))
        assertTrue(startedWallpaperChooser() != null)
        assertEquals(4L shl 20, fileMp4().length())
        val (_, player) = showVideoWallpaper(fileMp4().path)
        assertEquals(DataSource.toDataSource(fileMp4().path), shadowOf(player).dataSource)
    }

    @Test
    fun anOwnVideoUnder4MiBIsRefused() {
        openLiveTab()
        // The source file's own length, under 4 MiB, so the pick is refused.
        pickOwnVideo(galleryVideo("stubs/server/videos/1.mp4", File("stubs/server/videos/1.mp4").length()))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.msg_video_validation), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        assertNull(startedWallpaperChooser())
        assertFalse(fileMp4().exists())
    }

    @Test
    fun aFileWithoutVideoTrackIsRefused() {
        openLiveTab()
        // A text file with no metadata registered, so the shadow retriever finds no video track.
        val notVideo = File(activity.filesDir, "notes.txt").apply { writeText("not a video") }
        pickOwnVideo(Uri.fromFile(notVideo))
        assertEquals("Video might be corrupted. Please select another one.", ShadowToast.getTextOfLatestToast())
        assertNull(startedWallpaperChooser())
    }
}
