/*
 * Tests the playlist of VideoLiveWallpaperService under Robolectric's ShadowMediaPlayer.
 * showVideoWallpaper registers each path as a 2 s video and captures the MediaPlayer the engine
 * creates. It then gives the engine a surface before making it visible, in the order a host uses.
 * The tests drive the player's completion listener and double taps, and read the shadow's data
 * source and state. The playlist sits in TinyDB under images_arrayList with IsMulti set, and some
 * tests rewrite that list while the engine runs to check that playback follows the newly saved
 * list.
 */
package com.auto.wallpaper.live.changer.screen.background.service

import android.media.MediaPlayer
import android.os.SystemClock
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceView
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException

/** Android's part: creates the wallpaper service and its engine on a surface; returns the engine's player. */
fun showVideoWallpaper(vararg videos: String): Pair<WallpaperService.Engine, MediaPlayer> {
    // The shadow player knows these files as 2 s videos.
    videos.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(2000, 0)) }
    // Filled by the create listener. The !! below fails the test if the engine never created a
    // player.
    var player: MediaPlayer? = null
    // The listener has to be set before the service and engine exist, or the player's creation
    // goes unseen.
    ShadowMediaPlayer.setCreateListener { created: MediaPlayer, _: ShadowMediaPlayer -> player = created }
    val service = Robolectric.buildService(VideoLiveWallpaperService::class.java).create().get()
    val engine = service.onCreateEngine()
    engine.onSurfaceCreated(SurfaceView(service).holder)
    engine.onVisibilityChanged(true)
    return engine to player!!
}

@RunWith(RobolectricTestRunner::class)
class VideoLiveWallpaperServiceTest {

    /**
     * Every event is at (100, 100), and the given time serves as both down time and event time.
     */
    private fun tap(engine: WallpaperService.Engine, time: Long, action: Int) =
        engine.onTouchEvent(MotionEvent.obtain(time, time, action, 100f, 100f, 0))

    /**
     * Down at 0, up at 50, down at 150 and up at 200 ms: two short taps 150 ms apart.
     */
    private fun doubleTap(engine: WallpaperService.Engine, t: Long) =
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP)
            .forEach { (dt, action) -> tap(engine, t + dt, action) }

    @Test
    fun playlistAdvancesOnCompletionAndOnDoubleTapAndWraps() {
        val context = RuntimeEnvironment.getApplication()
        val (a, b) = listOf("a.mp4", "b.mp4").map { File(context.filesDir, it).path }
        TinyDB(context).putListString("images_arrayList", arrayListOf(a, b))
        SharedPrefs.savePref(context, "IsMulti", true)
        val (engine, mediaPlayer) = showVideoWallpaper(a, b)
        val player = shadowOf(mediaPlayer)
        // Playback begins on the first entry, a.
        assertEquals(DataSource.toDataSource(a), player.dataSource)

        // A completion moves on to the next entry, b.
        player.invokeCompletionListener()
        assertEquals(DataSource.toDataSource(b), player.dataSource)

        val t = SystemClock.uptimeMillis()
        // Only down, up, down are sent here. That second down alone must move from b on to a,
        // wrapping past the end of the two-entry list.
        tap(engine, t, MotionEvent.ACTION_DOWN)
        tap(engine, t + 50, MotionEvent.ACTION_UP)
        tap(engine, t + 150, MotionEvent.ACTION_DOWN)
        assertEquals(DataSource.toDataSource(a), player.dataSource)
        // The wrapped entry is playing, not only loaded.
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
    }

    @Test
    fun aShorterPlaylistSavedWhilePlayingGoesOnFromItsFirst() {
        val context = RuntimeEnvironment.getApplication()
        val (a, b, c) = listOf("a.mp4", "b.mp4", "c.mp4").map { File(context.filesDir, it).path }
        TinyDB(context).putListString("images_arrayList", arrayListOf(a, b, c))
        SharedPrefs.savePref(context, "IsMulti", true)
        val (engine, mediaPlayer) = showVideoWallpaper(a, b, c)
        val player = shadowOf(mediaPlayer)
        // This completion moves from a to b, index 1.
        player.invokeCompletionListener()
        // the running wallpaper keeps its engine when a new list is set
        TinyDB(context).putListString("images_arrayList", arrayListOf(c))
        // The saved list now holds only c, so index 1 is past its end; the next completion goes on
        // from the list's first entry, c.
        player.invokeCompletionListener()
        assertEquals(DataSource.toDataSource(c), player.dataSource)

        // The list goes back to a, b, c for two double taps a second apart, then shrinks to b
        // alone. The third double tap must land on b, whatever index the first two reached.
        TinyDB(context).putListString("images_arrayList", arrayListOf(a, b, c))
        val t = SystemClock.uptimeMillis()
        doubleTap(engine, t)
        doubleTap(engine, t + 1000)
        TinyDB(context).putListString("images_arrayList", arrayListOf(b))
        doubleTap(engine, t + 2000)
        assertEquals(DataSource.toDataSource(b), player.dataSource)
    }

    @Test
    fun aVideoThatCannotBeReadIsNotPlayed() {
        val context = RuntimeEnvironment.getApplication()
        val (a, gone) = listOf("a.mp4", "gone.mp4").map { File(context.filesDir, it).path }
        // deleted after it was chosen: the host cannot read it
        ShadowMediaPlayer.addException(DataSource.toDataSource(gone), IOException("gone"))
        // The file used in single-video mode, in the app's data dir, is made unreadable as well.
        ShadowMediaPlayer.addException(DataSource.toDataSource(context.dataDir.path + "/file.mp4"), IOException("gone"))
        // the single video: the surface is created once, with nothing to play
        val service = Robolectric.buildService(VideoLiveWallpaperService::class.java).create().get()
        service.onCreateEngine().onSurfaceCreated(SurfaceView(service).holder)

        // The multi list is now a and the unreadable gone; only a is registered as a video.
        TinyDB(context).putListString("images_arrayList", arrayListOf(a, gone))
        SharedPrefs.savePref(context, "IsMulti", true)
        val (engine, mediaPlayer) = showVideoWallpaper(a)
        val player = shadowOf(mediaPlayer)
        // The completion moves on to gone, which fails to open, so the player stays IDLE instead
        // of starting.
        player.invokeCompletionListener()
        assertEquals(ShadowMediaPlayer.State.IDLE, player.state)
        val t = SystemClock.uptimeMillis()
        // A double tap wraps from gone back to a, which starts; the next double tap lands on gone
        // again and leaves the player IDLE.
        doubleTap(engine, t)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        doubleTap(engine, t + 1000)
        assertEquals(ShadowMediaPlayer.State.IDLE, player.state)
    }
}
