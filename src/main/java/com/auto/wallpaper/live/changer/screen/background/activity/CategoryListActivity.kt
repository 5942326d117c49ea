/*
 * Loads the online category list when the screen opens and shows it in a vertical list. A progress
 * dialog stays up until the request ends either way. On success the body's data fills a
 * CategoryListItemAdapter. On failure a toast asks the user to check the connection and the list
 * stays empty.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.auto.wallpaper.live.changer.screen.background.adapter.CategoryListItemAdapter
import com.auto.wallpaper.live.changer.screen.background.api.ApiClient
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.databinding.FragmentDefaultWallpaperBinding
import com.auto.wallpaper.live.changer.screen.background.model.CategoryListModel
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Online categories: the list comes from the category server; a row opens its images.
 */
class CategoryListActivity : BaseBindingActivity<FragmentDefaultWallpaperBinding>() {

    override fun getActivityContext(): AppCompatActivity = this

    override fun setBinding(layoutInflater: LayoutInflater) =
        FragmentDefaultWallpaperBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val dialog = ProgressDialog(this)
        // The dialog is not cancelable, so the user cannot dismiss the wait before a callback
        // runs. Both callback paths dismiss it.
        dialog.setCancelable(false)
        dialog.setMessage("Please Wait")
        dialog.show()
        // The request runs asynchronously. ApiClient posts its callbacks to the main thread, so
        // they can set the adapter and dismiss the dialog directly.
        ApiClient.getClient().getCategoryList().enqueue(object : Callback<CategoryListModel> {
            override fun onResponse(call: Call<CategoryListModel>, response: Response<CategoryListModel>) {
                dialog.dismiss()
                // An HTTP error or a missing body makes body() null, which gives an empty list
                // instead of a crash. The data is copied into a new ArrayList before it goes to
                // the adapter.
                val categories = ArrayList(response.body()?.data ?: emptyList())
                mBinding.recyclerView.adapter = CategoryListItemAdapter(this@CategoryListActivity, categories)
            }

            override fun onFailure(call: Call<CategoryListModel>, t: Throwable) {
                dialog.dismiss()
                ShowToast.show(this@CategoryListActivity, "Please check internet connection.")
            }
        })
    }

    override fun onClick(v: View) {}
}
