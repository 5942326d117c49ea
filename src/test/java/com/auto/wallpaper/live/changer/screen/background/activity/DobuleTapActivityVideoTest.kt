/*
 * Runs the same add, crop, remove and set flows on DobuleTapActivityVideo, which is built directly
 * instead of from the menu. Adding goes through GalleryActivity and then
 * AlbumImagesChooseListActivity. The album's contents come from the static
 * Share.selected_folder_album_image, which the test sets. Setting reuses setAndExpectTheChooser
 * and setWhileOurWallpaperIsShown from DobuleTapActivityTest, so both screens are held to the same
 * rules.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.Sdk35ShadowWallpaperManager
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.service.solidPngs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Only the wallpaper-manager shadow is installed here; no test in this class runs the wallpaper
 * engine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Sdk35ShadowWallpaperManager::class])
class DobuleTapActivityVideoTest {
    private val context = RuntimeEnvironment.getApplication()
    private val tinyDB = TinyDB(context)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun click(view: View) {
        idle()
        view.performClick()
    }

    /**
     * Returns the whole row view. The !! fails the test if that position has no bound holder.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun stored() = tinyDB.getListString("Dobule_Tap_images_list")

    /** Nothing opens this screen; started, it adds (gallery, album), edits, removes and sets. */
    @Test
    fun addsEditsRemovesAndSets() {
        // Permissions are granted here because this screen is not reached through open().
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val list = solidPngs(Color.RED, Color.GREEN, Color.BLUE)
        tinyDB.putListString("new_dobule_Tap_images_list", list)
        val controller = Robolectric.buildActivity(DobuleTapActivityVideo::class.java).setup()
        val activity = controller.get()
        idle()
        val rows = activity.findViewById<RecyclerView>(R.id.dobule_tap_recyclerView)
        // Each of the three seeded paths becomes one grid row.
        assertEquals(3, rows.adapter!!.itemCount)

        click(activity.findViewById(R.id.fbbtn_dtap_select_images))
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, gallery.component!!.className)
        // The gallery is only started, to match the real path; the test never reads its result.
        Robolectric.buildActivity(GalleryActivity::class.java, gallery).setup()
        val picked = File(context.filesDir, "picked.png").apply { File(list[0]).copyTo(this, true) }
        // Puts the copy's path into the shared static list the album screen shows here, so the
        // album's row 0 is the picked image.
        Share.selected_folder_album_image = arrayListOf(picked.path)
        // The double-tap screen is paused while the album screen runs. Resuming it after Done is
        // when the added path is expected.
        controller.pause()
        val album = Robolectric.buildActivity(AlbumImagesChooseListActivity::class.java,
            Intent().putExtra("album_name", "Pictures")).setup().get()
        idle()
        row(album.findViewById(R.id.rcv_album_images), 0).performClick()
        album.findViewById<View>(R.id.iv_done).performClick()
        controller.resume()
        idle()
        assertEquals(list + picked.path, stored())
        assertEquals("Wallpaper added successfully", ShadowToast.getTextOfLatestToast())

        click(row(rows, 1).findViewById(R.id.iv_edit))
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        crop.findViewById<View>(R.id.buttonDone).performClick()
        // The pause and resume let the screen pick up the cropped path stored by
        // CropImageActivity.
        controller.pause().resume()
        idle()
        val cropped = tinyDB.getString("cropimagepathtapshake")
        assertEquals(listOf(list[0], cropped, list[2], picked.path), stored())

        click(row(rows, 0).findViewById(R.id.iv_minus))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(cropped, list[2], picked.path), stored())

        // Only the double-tap row is clicked, so only "dobuletap" ends up true.
        setAndExpectTheChooser(activity, R.id.ll_dobule_tap)
        assertEquals(listOf(true, false, false), listOf("dobuletap", "shake", "swipe").map { tinyDB.getBoolean(it) })
    }

    @Test
    fun theLastImageIsNotRemoved() {
        val list = solidPngs(Color.RED)
        tinyDB.putListString("new_dobule_Tap_images_list", list)
        val activity = Robolectric.buildActivity(DobuleTapActivityVideo::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.dobule_tap_recyclerView)
        click(row(rows, 0).findViewById(R.id.iv_minus))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Only one wallpaper left so you can not remove this wallpaper.", ShadowToast.getTextOfLatestToast())
        assertEquals(list, stored())
        rows.requestLayout()
        idle()
        // The image is still in the grid after a layout pass.
        row(rows, 0)
    }

    @Test
    fun setWhileOurWallpaperIsShownOnlyStoresTheGestures() =
        setWhileOurWallpaperIsShown { Robolectric.buildActivity(DobuleTapActivityVideo::class.java).setup().get() }
}
