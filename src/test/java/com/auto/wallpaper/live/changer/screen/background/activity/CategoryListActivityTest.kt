package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryListActivityTest {

    @Test
    fun listsTheCategoriesOfTheServer() {
        val server = StubServer()
        try {
            // Created only: the rows are not laid out, so only the list that arrived is checked.
            val activity = Robolectric.buildActivity(CategoryListActivity::class.java).create().get()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (list.adapter != null) break
                Thread.sleep(100)
            }
            val categories = File("stubs/server/categories").listFiles()!!.count { it.isDirectory }
            assertEquals(categories, list.adapter!!.itemCount)
        } finally {
            server.stop()
        }
    }
}
