package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryItemShowActivityTest {

    @Test
    fun showsTheImagesOfTheJsonExtra() {
        val intent = Intent()
            .putExtra("CategoryShowDataList", """[{"image":"http://127.0.0.1/a.png"},{"image":"http://127.0.0.1/b.png"}]""")
            .putExtra("CategoryShowDataName", "Nature")
        val activity = Robolectric.buildActivity(CategoryItemShowActivity::class.java, intent).setup().get()

        val grid = activity.findViewById<RecyclerView>(R.id.rcv_images)
        assertEquals(2, grid.adapter!!.itemCount)
        assertEquals("Nature", activity.title)
    }
}
