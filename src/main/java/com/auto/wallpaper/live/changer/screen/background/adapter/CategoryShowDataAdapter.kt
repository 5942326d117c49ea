/*
 * Shows one category's images, loaded from their URLs with Glide, and opens a full-screen view of
 * the tapped image. Each bind checks connectivity first. A failed image load or an offline bind
 * raises a "No internet connection" alert at most once per adapter, guarded by isshow. The alert's
 * OK button finishes the activity held in CategoryItemShowActivity.activity. A tap while online
 * starts FullScreenCategoryImageActivity with the image URL; a tap while offline shows the same
 * alert, but without the once-only guard.
 */
package com.auto.wallpaper.live.changer.screen.background.adapter

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.activity.CategoryItemShowActivity
import com.auto.wallpaper.live.changer.screen.background.activity.FullScreenCategoryImageActivity
import com.auto.wallpaper.live.changer.screen.background.common.NetworkManager
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.databinding.AdapterCategoryShowItemBinding
import com.auto.wallpaper.live.changer.screen.background.model.CategotyItemsModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder

@Suppress("PrivatePropertyName", "NAME_SHADOWING")
class CategoryShowDataAdapter(
    private val context: Context,
    private val categoryList: List<CategotyItemsModel.Image>,
    private val CatName: String
) : BaseAdapter<CategotyItemsModel.Image>(categoryList) {
    private val TAG = "CategoryListItemAdapter"
    private var path: String? = null
    private var file_url: String? = null
    private var pDialog: ProgressDialog? = null
    /**
     * Set to true when the first bind-time alert appears and never reset here. Failed loads and
     * offline binds therefore raise at most one alert per adapter instance.
     */
    private var isshow = false
    private val tinyDB: TinyDB = TinyDB(context)
    private var categoryListModel: CategotyItemsModel? = null
    private var categoryListModelData: CategotyItemsModel.Data? = null
    private var categoryListItems: List<CategotyItemsModel.Image>? = null
    private var pos = 0

    override fun getItemCount(): Int {
        // The count comes from the list given at construction, which is never replaced.
        return categoryList.size
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        val holder = holder as RecycleViewHolder
        // Non-recyclable holders keep each row's Glide listener bound to its own image view.
        holder.setIsRecyclable(false)
        // Connectivity is checked on every bind, so rows bound after the device goes offline take
        // the alert branch instead of loading.
        if (NetworkManager.isInternetConnected(context)) {
            file_url = ""
            // The URL is written to a shared field but read straight into the load call, so later
            // binds overwriting it don't affect this request.
            file_url = categoryList[position].image
            // An exception thrown while building the request is only printed, and the row stays
            // without an image.
            try {
                Glide.with(context).load(file_url)
                    .placeholder(R.drawable.animation).addListener(object :RequestListener<Drawable>{
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Many rows can fail at once when the network drops; this flag lets
                            // only the first failure show a dialog.
                            if (!isshow) {
                                isshow = true
                                val builder = AlertDialog.Builder(context)
                                builder.setMessage("").setTitle("No internet connection")
                                builder.setMessage("Please check internet connection.")
                                    .setCancelable(false)
                                    .setPositiveButton("Ok") { dialog, _ ->
                                        dialog.dismiss()
                                        // The !! requires CategoryItemShowActivity.activity to be
                                        // set whenever this button is pressed.
                                        CategoryItemShowActivity.activity!!.finish()
                                    }
                                val alert = builder.create()
                                alert.show()
                            }
                            // Returning false leaves failure handling on the target to Glide.
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The drawable is set here by hand, and returning true tells Glide not
                            // to set it on the target a second time.
                            holder.fBinding.ivShowItemImage.setImageDrawable(
                                resource
                            )
                            return true
                        }
                    }).into(holder.fBinding.ivShowItemImage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Offline binds use the same once-only flag, so a single alert covers both this path
            // and load failures.
            if (!isshow) {
                isshow = true
                val builder = AlertDialog.Builder(context)
                builder.setMessage("").setTitle("No internet connection")
                builder.setMessage("Please check internet connection.").setCancelable(false)
                    .setPositiveButton("Ok") { dialog, _ ->
                        dialog.dismiss()
                        CategoryItemShowActivity.activity!!.finish()
                    }
                val alert = builder.create()
                alert.show()
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, matching the category list adapter.
        val mBinding: AdapterCategoryShowItemBinding = AdapterCategoryShowItemBinding.inflate(
            layoutInflater
        )

        return RecycleViewHolder(mBinding)
    }

    inner class RecycleViewHolder(viewBinding: AdapterCategoryShowItemBinding) : BaseViewHolder<AdapterCategoryShowItemBinding>(viewBinding) {
        init {
            // Attached once per holder; adapterPosition is read at tap time to pick the URL.
            fBinding.llMain.setOnClickListener {
                // check the internet

                val isInternetConnected = NetworkManager.isInternetConnected(context)

                if (isInternetConnected) {
                    val intent = Intent(
                        context, FullScreenCategoryImageActivity::class.java
                    )
                    // The tapped row's image URL is sent under the "applyUrl" key, e.g. row 0
                    // sends categoryList[0].image.
                    intent.putExtra("applyUrl", categoryList[adapterPosition].image)
                    context.startActivity(intent)
                } else {
                    // Unlike the bind path, this alert isn't guarded by isshow, so every offline
                    // tap opens a new dialog.
                    val builder = AlertDialog.Builder(context)
                    builder.setMessage("").setTitle("No internet connection")
                    builder.setMessage("Please check internet connection.")
                        .setCancelable(false)
                        .setPositiveButton("Ok") { dialog, _ ->
                            dialog.dismiss()
                            CategoryItemShowActivity.activity!!.finish()
                        }
                    val alert = builder.create()
                    alert.show()
                }
            }
        }
    }
}
