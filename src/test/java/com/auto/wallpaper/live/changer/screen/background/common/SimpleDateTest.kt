/*
 * Checks under Robolectric that SimpleDate's daysLeft spans a month end: 30/1/2024 to 2/2/2024
 * passes 31 January and gives 3.
 */
package com.auto.wallpaper.live.changer.screen.background.common

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimpleDateTest {

    @Test
    fun daysLeftCountsAcrossMonthEnd() {
        // End date first: 2/2/2024, then the start 30/1/2024.
        assertEquals(3, SimpleDate(2024, 2, 2, 2024, 1, 30).daysLeft)
    }
}
