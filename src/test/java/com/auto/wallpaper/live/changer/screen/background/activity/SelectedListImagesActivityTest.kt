/*
 * Drives the calendar overview screen in Robolectric through the DateModeSteps helpers: it stores
 * two date ranges with their images, checks the marked days, taps a day to load that range's
 * images and changes its interval. It then reopens the screen, removes images down to the minimum
 * and clears both ranges until the changer service stops. tapDay turns a date into a real tap on
 * the calendar view. It first pages the months with the arrow buttons, then works out where the
 * day's cell sits in the grid. Each step idles the main looper so posted work, dialogs and toasts
 * exist before the next assertion reads them.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.click
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.day
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.itemView
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.latestDialog
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.makeRange
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.openCalendarFromHome
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.png
import com.auto.wallpaper.live.changer.screen.background.activity.DateModeSteps.reopenCalendarFromHome
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.importlibclass.CompactCalendarView
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SelectedListImagesActivityTest {

    /**
     * A getter, so each use asks Robolectric for the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** J12: marked days, a day's images, change the interval; reopened: remove images, clear both ranges. */
    @Test
    fun showsTheRangesOfTheMonthAndEditsThem() {
        val controller = openCalendarFromHome()
        var screen = controller.get()
        // The first range covers day(1) to day(40) with three images; the second covers day(45)
        // and day(46) with two, so the ranges leave a gap of days between them.
        makeRange(screen, 1, 40, listOf(png("a", 8, 8), png("b", 16, 8), png("c", 8, 16)))
        makeRange(screen, 45, 46, listOf(png("d", 8, 8), png("e", 16, 8)))
        // Runs the screen through onPause and onResume before the stored list is read.
        controller.pause().resume()

        // The stored marks must be every day of both ranges in order, with no extra entries or
        // duplicates. They use the d/M/yyyy form, so a single-digit day or month has no leading
        // zero.
        val marked = TinyDB(app).getListObjectSelectedDateListModel("selectlistmodelclass").map { it.date }
        val expected = ((1..40) + (45..46)).map { SimpleDateFormat("d/M/yyyy").format(day(it).time) }
        assertEquals(expected, marked)

        // A day inside the second range loads that range's two images into the shared selection
        // and nothing from the first range.
        tapDay(screen, day(45))
        assertEquals(listOf(png("d", 8, 8), png("e", 16, 8)), Share.selected_image_list)
        click(screen.findViewById(R.id.txt_time_select_image_list))
        // One hour and fifteen minutes; this is the interval read back from ranges[1] further
        // down.
        latestDialog().findViewById<NumberPicker>(R.id.np_hours).value = 1
        latestDialog().findViewById<NumberPicker>(R.id.np_minutes).value = 15
        latestDialog().findViewById<Button>(R.id.btn_set).performClick()

        // neither range holds today, so the reopened calendar shows no images until a day is tapped
        screen = reopenCalendarFromHome().get()
        // Day 1 lies in the first range, so the image list shows its three images a, b and c.
        tapDay(screen, day(1))
        val images = screen.findViewById<RecyclerView>(R.id.newActivity_recyclerView)
        // The first pass removes image a and leaves two. The second pass is refused with the
        // toast, so exactly one image is removed.
        repeat(2) {
            itemView(images, 0).findViewById<View>(R.id.iv_minus).performClick()
            (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Lets the confirm handler and its toast run before the next pass looks up item 0
            // again.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Only two image left you can not remove it", ShadowToast.getTextOfLatestToast())
        assertEquals(2, images.adapter!!.itemCount)
        val ranges = TinyDB(app).getListObjectDateModel(Share.DateModelClassListKey)
        assertEquals(listOf(png("b", 16, 8), png("c", 8, 16)), ranges[0].dateSelectedImageModels)
        assertEquals(1 to 15, ranges[1].hourTime to ranges[1].minuteTime)

        // clearing the last range stops the changer
        repeat(2) {
            // The first pass clears the range shown for day 1. The day-45 tap then loads the
            // second range, so the second pass clears it and no range is left.
            click(screen.findViewById(R.id.txt_clear_selected_image_list))
            latestDialog().findViewById<Button>(R.id.btn_yes).performClick()
            if (it == 0) tapDay(screen, day(45))
        }
        assertEquals(0, TinyDB(app).getListObjectDateModel(Share.DateModelClassListKey).size)
        assertEquals(UpdateService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // The default is "date", so this passes only if the string "null" was actually stored, not
        // if the key is missing.
        assertEquals("null", SharedPrefs.getString(app, "serviceStart", "date"))
    }

    /** Months scroll with the arrows until the day's month shows; then the day's cell is tapped. */
    private fun tapDay(screen: SelectedListImagesActivity, date: Calendar) {
        // month is a lambda so that each arrow click is seen: it rereads the view's first shown
        // day every time.
        val view = screen.findViewById<CompactCalendarView>(R.id.compactcalendar_view)
        val month = { Calendar.getInstance().apply { time = view.firstDayOfCurrentMonth } }
        // Year*12+month gives one running count of months, so months of different years compare in
        // order. Month index 11 of year Y is Y*12+11, and the next January is (Y+1)*12+0, one
        // more.
        val target = date.get(Calendar.YEAR) * 12 + date.get(Calendar.MONTH)
        while (month().let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) } != target) {
            val shown = month().let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }
            click(screen.findViewById(if (shown < target) R.id.iv_showNextMonth else R.id.iv_showPreviousMonth))
        }
        assertEquals(
            SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(date.time),
            screen.findViewById<TextView>(R.id.tv_month_display).text.toString()
        )
        // the grid starts on the Sunday on or before the 1st, below one row of weekday names
        val first = month()
        // Cell index from the grid's top-left: the 1st's weekday offset from Sunday plus the day
        // minus one. For a 1st on Tuesday (3 - 1 = 2), day 10 gives 2 + 9 = 11, which is column 11
        // % 7 = 4 in week row 11 / 7 = 1.
        val cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + date.get(Calendar.DAY_OF_MONTH) - 1
        // The centre of the column, with the view's width split into seven equal columns.
        val x = (cell % 7 + 0.5f) * view.width / 7f
        // The height is split into seven rows, one for the weekday names and six for weeks. The
        // +1.5 skips the names row and lands mid-row; cell 11 gives y = 2.5/7 of the height.
        val y = (cell / 7 + 1.5f) * view.height / 7f
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
