/*
 * Round-trips two object lists through TinyDB and checks that each field comes back. Every put and
 * get uses a new TinyDB on the same application context, so the values must travel through storage
 * that the instances share, not through any one instance. The keys "dates" and "days" are kept
 * apart, so the two lists don't overwrite each other.
 */
package com.auto.wallpaper.live.changer.screen.background.common

import com.auto.wallpaper.live.changer.screen.background.model.DateModel
import com.auto.wallpaper.live.changer.screen.background.model.SelectedDateListModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TinyDBTest {

    @Test
    fun objectListsRoundTripEveryField() {
        val context = RuntimeEnvironment.getApplication()
        val dateModel = DateModel("30/1/2024", "2/2/2024", true, arrayListOf("/a.jpg", "/b.jpg"), arrayListOf("30/1/2024", "31/1/2024"))
        // hourTime and minuteTime are set after construction, so the round trip also covers fields
        // outside the constructor.
        dateModel.hourTime = 7
        dateModel.minuteTime = 45
        TinyDB(context).putListObjectDateModel("dates", arrayListOf(dateModel))
        TinyDB(context).putListObjectSelectedDateListModel("days", arrayListOf(SelectedDateListModel(2, 2, 2024)))

        val readDate = TinyDB(context).getListObjectDateModel("dates").single()
        assertEquals("30/1/2024", readDate.selectedStartDate)
        assertEquals("2/2/2024", readDate.selectedEndDate)
        assertEquals(true, readDate.isImgesSelectedFlag)
        assertEquals(listOf("/a.jpg", "/b.jpg"), readDate.dateSelectedImageModels)
        assertEquals(listOf("30/1/2024", "31/1/2024"), readDate.dateSelectedModels)
        assertEquals(7, readDate.hourTime)
        assertEquals(45, readDate.minuteTime)
        val readDay = TinyDB(context).getListObjectSelectedDateListModel("days").single()
        assertEquals(listOf(2, 2, 2024), listOf(readDay.day, readDay.month, readDay.year))
    }
}
