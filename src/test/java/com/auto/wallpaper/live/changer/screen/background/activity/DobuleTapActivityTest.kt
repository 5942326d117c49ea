/*
 * Drives the double-tap screen from the home menu, as a user reaches it, and checks what it writes
 * to TinyDB and which screens it starts. Each test first seeds "new_dobule_Tap_images_list" with
 * solid-colour PNG paths from solidPngs. It then opens the screen with open(), adds, crops,
 * removes or sets images, and compares "Dobule_Tap_images_list" with the expected paths. The two
 * internal top-level helpers are shared with the video screen's test. setWhileOurWallpaperIsShown
 * changes the static Sdk35ShadowWallpaperManager.info and resets it in a finally block, so no
 * later test inherits it. Main-looper time is advanced with idleFor, so work posted with a delay
 * of up to two seconds also runs.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.app.WallpaperInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.Sdk35ShadowWallpaperManager
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.service.LiveWallpaperService
import com.auto.wallpaper.live.changer.screen.background.service.ShadowWallpaperEngine
import com.auto.wallpaper.live.changer.screen.background.service.WallpaperHost
import com.auto.wallpaper.live.changer.screen.background.service.solidPngs
import com.example.gallery.AGallery
import com.example.gallery.internal.entity.SelectionSpec
import com.example.gallery.ui.AGalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Both custom shadows replace the platform wallpaper manager and wallpaper engine for every test
 * in this class, including WallpaperHost in the gesture test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = [Sdk35ShadowWallpaperManager::class, ShadowWallpaperEngine::class])
class DobuleTapActivityTest {
    /**
     * Robolectric builds a fresh application for each test, so the TinyDB values seeded here start
     * empty. They are the same preferences the activity reads and writes.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val tinyDB = TinyDB(context)

    /** The home menu's "double tap" entry. */
    private fun open(): ActivityController<DobuleTapActivity> {
        // Grants both storage permissions before any screen is built, so the screens find them
        // already held.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val menu = Robolectric.buildActivity(SplashMenuActivity::class.java).setup().get()
        click(menu.findViewById(R.id.splash_dobule_tap_change))
        // nextStartedActivity removes the menu's intent from the queue. The screen is then built
        // from that same intent, so any extras the menu set still reach it.
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(DobuleTapActivity::class.java.name, intent.component!!.className)
        // setup() runs create, start and resume. The idle afterwards lets the screen's posted work
        // finish before the test touches its views.
        return Robolectric.buildActivity(DobuleTapActivity::class.java, intent).setup().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Idles before the click so that pending layout has run and RecyclerView holders are bound.
     */
    private fun click(view: View) {
        idle()
        view.performClick()
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out. The !! then
     * fails the test at that point.
     */
    private fun row(activity: Activity, position: Int, id: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.dobule_tap_recyclerView)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /**
     * This is the list the screen saves. It is a different key from the
     * "new_dobule_Tap_images_list" key the tests seed.
     */
    private fun stored() = tinyDB.getListString("Dobule_Tap_images_list")

    @Test
    fun addsEditsAndRemovesImages() {
        val list = solidPngs(Color.RED, Color.GREEN, Color.BLUE)
        tinyDB.putListString("new_dobule_Tap_images_list", list)
        val controller = open()
        val activity = controller.get()

        click(activity.findViewById(R.id.fbbtn_dtap_select_images))
        // Keeps the intent that was started for a result, because receiveResult must be given the
        // same intent to reach the matching request.
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AGalleryActivity::class.java.name, gallery.intent.component!!.className)
        // The picked file is a copy of the red image under a new path, so the added entry can be
        // told apart from list[0].
        val picked = File(context.filesDir, "picked.png").apply { File(list[0]).copyTo(this, true) }
        // The screen is paused while the result arrives and resumed afterwards, as on a real
        // return from the gallery. The new path is expected only after resume.
        controller.pause()
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra(AGallery.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(picked)))
            .putStringArrayListExtra(AGallery.EXTRA_RESULT_SELECTION_PATH, arrayListOf(picked.path)))
        controller.resume()
        idle()
        // The three seeded paths stay in order, and the picked path is added at the end.
        assertEquals(list + picked.path, stored())

        // Editing row 1 (green) opens CropImageActivity. Done stores the crop's path under
        // "cropimagepathtapshake", and the pause and resume let the screen take it in.
        click(row(activity, 1, R.id.iv_edit))
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        crop.findViewById<View>(R.id.buttonDone).performClick()
        controller.pause().resume()
        idle()
        val cropped = tinyDB.getString("cropimagepathtapshake")
        // Only position 1 is replaced; the other three paths keep their order.
        assertEquals(listOf(list[0], cropped, list[2], picked.path), stored())

        // Removing row 0 and confirming the dialog drops the first entry.
        click(row(activity, 0, R.id.iv_minus))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(cropped, list[2], picked.path), stored())
        // After a removal, the seed key and the saved key hold the same list.
        assertEquals(stored(), tinyDB.getListString("new_dobule_Tap_images_list"))
    }

    @Test
    fun setChoosesGesturesAndTheEngineFollowsThem() {
        val list = solidPngs(Color.RED, Color.GREEN, Color.BLUE)
        tinyDB.putListString("new_dobule_Tap_images_list", list)
        val activity = open().get()

        // Turns on all three gesture rows, so each of the three flags is stored as true.
        setAndExpectTheChooser(activity, R.id.ll_dobule_tap, R.id.ll_shake, R.id.ll_swipe)
        assertEquals(listOf(true, true, true), listOf("dobuletap", "shake", "swipe").map { tinyDB.getBoolean(it) })

        // The host's asserts trace the gestures. Double tap moves from list[0] to list[1], and
        // shake moves on to list[2]. Two-finger swipe down leaves only the first two images, with
        // list[0] shown.
        val host = WallpaperHost()
        assertEquals(list[0], host.shown())
        host.doubleTap()
        assertEquals(list[1], host.shown())
        host.shake()
        assertEquals(list[2], host.shown())
        host.twoFingerSwipeDown()
        assertEquals(list.take(2), host.list())
        assertEquals(list[0], host.shown())
    }

    @Test
    fun setWhileOurWallpaperIsShownOnlyStoresTheGestures() = setWhileOurWallpaperIsShown { open().get() }

    @Test
    fun unpaidAddsStopAtFiveImages() {
        tinyDB.putListString("new_dobule_Tap_images_list", solidPngs(Color.RED, Color.GREEN, Color.BLUE))
        val activity = open().get()
        click(activity.findViewById(R.id.fbbtn_dtap_select_images))
        // Three images are already stored and the screen stops at five, so the gallery allows 5 -
        // 3 = 2 more picks.
        assertEquals(2, SelectionSpec.instance.maxSelectable)

        // Building a second screen after storing five images shows the full state: the add button
        // is gone and the crown icon is visible.
        tinyDB.putListString("new_dobule_Tap_images_list", solidPngs(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN, Color.GRAY))
        val full = open().get()
        assertEquals(View.GONE, full.findViewById<View>(R.id.fbbtn_dtap_select_images).visibility)
        assertEquals(View.VISIBLE, full.findViewById<View>(R.id.ic_crow).visibility)
        // Clears earlier starts, so the null check below concerns only this click.
        shadowOf(full).clearNextStartedActivities()
        click(full.findViewById(R.id.fbbtn_dtap_select_images))
        assertEquals("You can select max 25 images", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(full).nextStartedActivity)
    }

    @Test
    fun theLastImageIsNotRemoved() {
        val list = solidPngs(Color.RED)
        tinyDB.putListString("new_dobule_Tap_images_list", list)
        val activity = open().get()
        click(row(activity, 0, R.id.iv_minus))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Only one wallpaper left so you can not remove this wallpaper.", ShadowToast.getTextOfLatestToast())
        assertEquals(list, stored())
        // A fresh layout pass rebinds the grid, and row() would throw if position 0 had lost its
        // holder.
        activity.findViewById<View>(R.id.dobule_tap_recyclerView).requestLayout()
        idle()
        // The image is still in the grid after a layout pass.
        row(activity, 0, R.id.iv_minus)
    }
}

/**
 * "set" on a tap/shake screen: turns the given gesture rows on in its dialog, confirms, and checks
 * that Android is asked to show LiveWallpaperService as the live wallpaper.
 */
internal fun setAndExpectTheChooser(activity: Activity, vararg gestureRows: Int) {
    // A local lambda, because this top-level function cannot use the test class's idle().
    val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
    // Clears earlier starts, so the first intent found below is the one this set step starts.
    shadowOf(activity).clearNextStartedActivities()
    idle()
    activity.findViewById<View>(R.id.btn_set_wallpaper).performClick()
    val dialog = ShadowDialog.getLatestDialog()
    // Each click on a gesture row in the latest dialog turns that gesture on before Done is
    // pressed.
    for (id in gestureRows) dialog.findViewById<View>(id).performClick()
    dialog.findViewById<View>(R.id.btn_set_wallpaper_done).performClick()
    // Polls up to 50 times, sleeping 100 ms of real time and idling the looper each round. This
    // gives work that finishes off the main thread a chance to post the start.
    for (i in 0 until 50) {
        if (shadowOf(activity).peekNextStartedActivity() != null) break
        Thread.sleep(100)
        idle()
    }
    val chooser = shadowOf(activity).nextStartedActivity
    // The chooser must be the change-live-wallpaper action, with its component extra pointing at
    // this app's LiveWallpaperService.
    assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
    assertEquals(ComponentName(activity, LiveWallpaperService::class.java),
        chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
}

/**
 * "set" with shake alone while LiveWallpaperService is already the live wallpaper: the gestures are
 * stored, no chooser opens and the wallpaper stays ours.
 */
internal fun setWhileOurWallpaperIsShown(open: () -> Activity) {
    val context = RuntimeEnvironment.getApplication()
    val tinyDB = TinyDB(context)
    val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
    tinyDB.putListString("new_dobule_Tap_images_list", solidPngs(Color.RED, Color.GREEN))
    // Looks up this package's own wallpaper services. GET_META_DATA is needed because
    // WallpaperInfo parses the service's wallpaper meta-data.
    val ours = context.packageManager.queryIntentServices(
        Intent(WallpaperService.SERVICE_INTERFACE).setPackage(context.packageName), PackageManager.GET_META_DATA)
        .first { it.serviceInfo.name == LiveWallpaperService::class.java.name }
    // Makes the shadow report this app's service as the current live wallpaper.
    Sdk35ShadowWallpaperManager.info = WallpaperInfo(context, ours)
    try {
        val activity = open()
        shadowOf(activity).clearNextStartedActivities()
        idle()
        activity.findViewById<View>(R.id.btn_set_wallpaper).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.ll_shake).performClick()
        dialog.findViewById<View>(R.id.btn_set_wallpaper_done).performClick()
        // Polls until "ServiceOnOff" is non-empty, which is taken as the sign that the set step
        // has finished.
        for (i in 0 until 50) {
            if (tinyDB.getString("ServiceOnOff").isNotEmpty()) break
            Thread.sleep(100)
            idle()
        }
        // Only the shake row was clicked, so shake alone is true.
        assertEquals(listOf(false, true, false), listOf("dobuletap", "shake", "swipe").map { tinyDB.getBoolean(it) })
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // The reported live wallpaper is still this app's service.
        assertEquals(ours.serviceInfo.name, Sdk35ShadowWallpaperManager.info.serviceName)
    } finally {
        // Resets the shared static even when an assertion fails, so later tests do not see this
        // app's wallpaper as current.
        Sdk35ShadowWallpaperManager.reset()
    }
}
