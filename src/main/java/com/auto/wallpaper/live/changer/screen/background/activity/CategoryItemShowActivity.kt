/*
 * Shows one category's images in a three-column grid, built from a JSON image list and a category
 * name read from the intent that started it. The companion activity field points at the live
 * instance from initView until onDestroy, so other code can finish this screen while it is open.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.auto.wallpaper.live.changer.screen.background.adapter.CategoryShowDataAdapter
import com.auto.wallpaper.live.changer.screen.background.databinding.FragmentMyPhotoBinding
import com.auto.wallpaper.live.changer.screen.background.model.CategotyItemsModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity

/**
 * Grid of one category's images. The list comes as JSON in "CategoryShowDataList" and the name,
 * shown as the title, in "CategoryShowDataName". The adapter's dialogs close this screen through
 * activity.
 */
class CategoryItemShowActivity : BaseBindingActivity<FragmentMyPhotoBinding>() {

    companion object {
        /**
         * Holds the most recent instance, and is null once that instance is destroyed.
         */
        var activity: Activity? = null
    }

    override fun getActivityContext(): AppCompatActivity = this

    override fun setBinding(layoutInflater: LayoutInflater) =
        FragmentMyPhotoBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        activity = this
        // A missing name becomes an empty title and is passed to the adapter as it is.
        val name = intent.getStringExtra("CategoryShowDataName") ?: ""
        title = name
        // Gson returns null for a null or empty string, so a missing extra falls back to an empty
        // list and shows the placeholder.
        val images: List<CategotyItemsModel.Image> = Gson().fromJson(
            intent.getStringExtra("CategoryShowDataList"),
            object : TypeToken<List<CategotyItemsModel.Image>>() {}.type
        ) ?: emptyList()
        mBinding.llNoPhotos.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
        mBinding.rcvImages.layoutManager = GridLayoutManager(this, 3)
        mBinding.rcvImages.adapter = CategoryShowDataAdapter(this, images, name)
    }

    override fun onClick(v: View) {}

    override fun onDestroy() {
        // Checked by identity, so destroying an older instance does not clear a newer one already
        // stored in activity.
        if (activity === this) activity = null
        super.onDestroy()
    }
}
