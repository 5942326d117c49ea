package com.auto.wallpaper.live.changer.screen.background.importlibclass

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompactCalendarViewTest {

    @Test
    fun reportsTheTappedDay() {
        val view = CompactCalendarView(RuntimeEnvironment.getApplication(), null)
        view.setFirstDayOfWeek(Calendar.SUNDAY)
        // 1 June 2025 is a Sunday: the first cell of the first week row.
        view.setCurrentDate(Calendar.getInstance().apply { set(2025, Calendar.JUNE, 10) }.time)
        view.layout(0, 0, 700, 700)
        var clicked: Date? = null
        view.setListener(object : CompactCalendarView.CompactCalendarViewListener {
            override fun onDayClick(dateClicked: Date) {
                clicked = dateClicked
            }

            override fun onMonthScroll(firstDayOfNewMonth: Date) {}
        })

        // Row 2 of the grid (below the weekday names), column 3: Wednesday 11 June.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 350f, 250f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 350f, 250f, 0))

        val day = Calendar.getInstance().apply { time = clicked!! }
        assertEquals(11, day.get(Calendar.DAY_OF_MONTH))
        assertEquals(Calendar.JUNE, day.get(Calendar.MONTH))
    }
}
