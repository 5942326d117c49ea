/*
 * Inserts three paths into SQLiteHelper and checks that displayData returns them in insertion
 * order. It then deletes the middle row by the id read back from displayData and checks that the
 * other two remain, still in order.
 */
package com.auto.wallpaper.live.changer.screen.background.databasewallpaper

import com.auto.wallpaper.live.changer.screen.background.model.BeanClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SQLiteHelperTest {

    @Test
    fun listKeepsInsertionOrderAndDeleteRemovesById() {
        val helper = SQLiteHelper(RuntimeEnvironment.getApplication())
        for (path in listOf("/a.jpg", "/b.jpg", "/c.jpg")) {
            helper.insertdata(BeanClass().apply { pathString = path })
        }
        val rows = helper.displayData()
        assertEquals(listOf("/a.jpg", "/b.jpg", "/c.jpg"), rows.map { it.pathString })

        // Deletion takes the row id, not the list index; rows[1] is the "/b.jpg" row.
        helper.deletedata(rows[1].id)
        assertEquals(listOf("/a.jpg", "/c.jpg"), helper.displayData().map { it.pathString })
    }
}
