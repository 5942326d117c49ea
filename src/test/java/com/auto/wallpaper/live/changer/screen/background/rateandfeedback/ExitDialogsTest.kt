/*
 * Checks the home menu's exit path and when the rating dialog is offered. ExitSPHelper holds the
 * exit count and whether the app was rated. Tests raise counts through it and through SharedPrefs
 * keys, then open a screen and see whether a rating AlertDialog is showing. menu() grants storage
 * permissions, builds SplashMenuActivity and runs two seconds of looper time; overview() stores
 * date ranges before opening SelectedListImagesActivity. The count written by the activity is read
 * back through a separate helper, so counts persist outside any instance and calls within one test
 * build on each other.
 */
package com.auto.wallpaper.live.changer.screen.background.rateandfeedback

import android.Manifest
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.Sdk35ShadowWallpaperManager
import com.auto.wallpaper.live.changer.screen.background.activity.DefaultFullImageActivity
import com.auto.wallpaper.live.changer.screen.background.activity.DobuleTapActivity
import com.auto.wallpaper.live.changer.screen.background.activity.ExitActivity
import com.auto.wallpaper.live.changer.screen.background.activity.SelectedListImagesActivity
import com.auto.wallpaper.live.changer.screen.background.activity.SplashMenuActivity
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.model.DateModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Sdk35ShadowWallpaperManager::class])
class ExitDialogsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val helper = ExitSPHelper(context)

    private fun menu(): SplashMenuActivity {
        // Granted before setup(), which runs the activity's onCreate at once.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        return Robolectric.buildActivity(SplashMenuActivity::class.java).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
    }

    /**
     * Each saveExitCount call raises the count by one, as the Yes click does: one click leaves
     * exitCount at 1.
     */
    private fun exits(count: Int) = repeat(count) { helper.saveExitCount() }

    /** The calendar overview with this many date ranges stored. */
    private fun overview(ranges: Int) {
        // Each of the ranges is one day, n/1/2030 for n from 1, with two images;
        // SelectedListImagesActivity is built after they are stored.
        TinyDB(context).putListObjectDateModel(Share.DateModelClassListKey,
            ArrayList((1..ranges).map { DateModel("$it/1/2030", "$it/1/2030", true, arrayListOf("a.png", "b.png"), arrayListOf("$it/1/2030")) }))
        Robolectric.buildActivity(SelectedListImagesActivity::class.java).setup()
    }

    /**
     * Only a rating dialog that is still showing counts, so a prompt dismissed earlier reads as
     * null.
     */
    private fun rating(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    @Test
    fun backOnTheHomeMenuLeavesThroughExitActivity() {
        val menu = menu()
        menu.onBackPressed()
        assertNull(rating())
        // The exit confirmation is a separate dialog with btn_yes. Its Yes saves one exit,
        // finishes the menu and starts ExitActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertEquals(1, helper.exitCount)
        assertTrue(menu.isFinishing)
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(ExitActivity::class.java.name, intent.component!!.className)

        // ExitActivity shows its page; its one second (finishAffinity, System.exit) is not let run.
        val exit = Robolectric.buildActivity(ExitActivity::class.java, intent).setup()
        assertEquals(1, exit.get().findViewById<ViewGroup>(android.R.id.content).childCount)
        assertFalse(exit.get().isFinishing)
        exit.pause()
    }

    /** Whether opening a screen offers the rating dialog; an offer is closed again. */
    private fun offers(open: () -> Unit): Boolean {
        open()
        // The offer is dismissed so that the next check starts with nothing showing.
        return (rating() != null).also { rating()?.dismiss() }
    }

    @Test
    fun ratingDialogOnlyPastItsCounts() {
        // Each pair is one below the threshold and then at it: 3 stored ranges, a
        // Default_wallpaper_count of 5 and a Dobule_tap__wallpaper_count of 3 offer the dialog,
        // and one less does not.
        assertEquals(listOf(false, true), listOf(2, 3).map { offers { overview(it) } })
        assertEquals(listOf(false, true), listOf(4, 5).map {
            SharedPrefs.save(context, "Default_wallpaper_count", it)
            offers { Robolectric.buildActivity(DefaultFullImageActivity::class.java).setup() }
        })
        assertEquals(listOf(false, true), listOf(2, 3).map {
            SharedPrefs.save(context, "Dobule_tap__wallpaper_count", it)
            offers { Robolectric.buildActivity(DobuleTapActivity::class.java).setup() }
        })
        exits(4)
        assertFalse(offers { menu().onBackPressed() })
        // Back alone saves no exit, so four exits and then one more make five, the count at which
        // back offers the dialog.
        exits(1)
        assertTrue(offers { menu().onBackPressed() })
    }

    @Test
    fun rateOpensTheStorePageAndIsRemembered() {
        exits(5)
        val menu = menu()
        menu.onBackPressed()
        val dialog = rating()!!
        ((shadowOf(dialog).view as LinearLayout).getChildAt(0) as RatingBar).rating = 4f
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=" + context.packageName, shadowOf(menu).nextStartedActivity.dataString)
        assertTrue(helper.isRated)

        // Once rated, neither three ranges nor back on the menu offers the dialog again; back
        // falls through to the exit confirmation.
        overview(3)
        assertNull(rating())
        menu.onBackPressed()
        assertNull(rating())
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes))
    }
}
