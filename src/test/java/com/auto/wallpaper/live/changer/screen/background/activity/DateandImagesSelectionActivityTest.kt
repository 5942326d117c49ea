/*
 * Robolectric tests of the date-range screen reached from the home menu's calendar, driven through
 * DateModeSteps the way a user would. The first test builds a range from tomorrow to 40 days on.
 * It sets a 2 h 30 min interval in the time dialog, crops the first image and submits. It then
 * reads the single stored DateModel back and checks its days, image paths and interval, the start
 * of UpdateService and the "date" mode flag. The second test stores a range over days 3 to 5 and
 * shows that a range over days 5 to 7 is refused with a toast before any gallery opens.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.chooseImages
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.click
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.days
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.itemView
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.latestDialog
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.makeRange
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.openCalendarFromHome
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.openRange
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.png
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.submit
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DateandImagesSelectionActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** J11: a range over a month end with two images, an interval and one image cropped. */
    @Test
    fun storesARangeWithItsImagesAndIntervalAndStartsTheChanger() {
        val calendar = openCalendarFromHome().get()
        val controller = openRange(calendar, 1, 40)
        val screen = controller.get()
        chooseImages(screen, listOf(png("a", 8, 8), png("b", 16, 8)))

        click(screen.findViewById(R.id.btn_set_time))
        val time = latestDialog()
        time.findViewById<NumberPicker>(R.id.np_hours).value = 2
        time.findViewById<NumberPicker>(R.id.np_minutes).value = 30
        time.findViewById<Button>(R.id.btn_set).performClick()

        // itemView lays the list out at 1080x600 so that row 0, the first image, has a view; its
        // edit icon starts CropImageActivity, built here from that intent.
        itemView(screen.findViewById(R.id.rcv_date_selection_images), 0).findViewById<View>(R.id.iv_edit_date).performClick()
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        crop.findViewById<View>(R.id.buttonDone).performClick()
        // Pausing and resuming lets the screen take up the crop result, which replaces the first
        // image with the path stored under cropimagepathdate, as the assertion below expects.
        controller.pause().resume()
        submit(screen)

        val range = TinyDB(app).getListObjectDateModel(Share.DateModelClassListKey).single()
        // every day, days 1-9 of the next month too, as "dd/M/yyyy" (the changers' form for today)
        assertEquals(days(1, 40), range.dateSelectedModels)
        assertEquals(listOf(TinyDB(app).getString("cropimagepathdate"), png("b", 16, 8)), range.dateSelectedImageModels)
        assertEquals(2 to 30, range.hourTime to range.minuteTime)
        assertEquals(UpdateService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals("date", SharedPrefs.getString(app, "serviceStart", "null"))
    }

    /** A range sharing a day with a stored one is refused before any image is chosen. */
    @Test
    fun refusesARangeThatOverlapsAStoredOne() {
        val calendar = openCalendarFromHome().get()
        makeRange(calendar, 3, 5, listOf(png("a", 8, 8), png("b", 16, 8)))

        // Day 5 lies in both ranges, so a single shared day is enough for refusal; chooseImages
        // returns false because no gallery was started.
        val screen = openRange(calendar, 5, 7).get()
        assertFalse(chooseImages(screen, listOf(png("c", 8, 16))))
        assertEquals("This date already selected", ShadowToast.getTextOfLatestToast())
        assertEquals(1, TinyDB(app).getListObjectDateModel(Share.DateModelClassListKey).size)
    }
}
