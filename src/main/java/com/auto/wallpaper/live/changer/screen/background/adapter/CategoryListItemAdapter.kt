/*
 * Shows categories with their names and a bundled drawable picked by row number. Tapping a row
 * while online stores that row's 1-based number in categoryId, then calls getCategoryList. That
 * method shows a blocking progress dialog and requests the category's items through Retrofit. When
 * responseCode is "1", it serializes the image list to JSON and opens CategoryItemShowActivity
 * with that JSON and the category name. Offline taps show an alert instead. categoryId and the
 * three response fields are adapter-wide state written by each click and response.
 */
package com.auto.wallpaper.live.changer.screen.background.adapter

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.auto.wallpaper.live.changer.screen.background.activity.CategoryItemShowActivity
import com.auto.wallpaper.live.changer.screen.background.api.ApiClient
import com.auto.wallpaper.live.changer.screen.background.common.NetworkManager
import com.auto.wallpaper.live.changer.screen.background.databinding.AdapterCategoryListItemBinding
import com.auto.wallpaper.live.changer.screen.background.model.CategoryListModel
import com.auto.wallpaper.live.changer.screen.background.model.CategotyItemsModel
import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("NAME_SHADOWING")
class CategoryListItemAdapter(
    private val context: Context,
    private val categoryList: ArrayList<CategoryListModel.Datum>
) : BaseAdapter<CategoryListModel.Datum>(categoryList) {

    /**
     * These three fields hold the most recent response only and are overwritten by each new one.
     */
    private var categoryItemsModel: CategotyItemsModel? = null
    private var categoryItemsData: CategotyItemsModel.Data? = null
    private var categoryImages: List<CategotyItemsModel.Image>? = null
    /**
     * The value is written by the row click just before getCategoryList reads it, so it always
     * reflects the last tapped row.
     */
    private var categoryId = 0
    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        // This cast holds because onCreateHolder only ever creates RecycleViewHolder.
        val holder = holder as RecycleViewHolder
        holder.fBinding.tvCategoryName.text =
            categoryList[position].name
        // Position 0 maps to "cat_1", position 4 to "cat_5". Each row therefore needs a drawable
        // with that exact name in the app package.
        val drawableResourceName = "cat_" + (position + 1)
        holder.fBinding.ivItemImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                context.resources.getIdentifier(
                    drawableResourceName, "drawable", context.packageName
                )
            )
        )
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The binding is inflated without a parent, so the row's root layout params come from the
        // binding alone.
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mBinding: AdapterCategoryListItemBinding = AdapterCategoryListItemBinding.inflate(layoutInflater)
        return RecycleViewHolder(mBinding)
    }

    private fun getCategoryList() {
        val progressDialog = ProgressDialog(context)
        // The dialog can't be cancelled, so the screen stays blocked until one of the callbacks
        // below dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Please Wait")
        progressDialog.show()

        // The request is built with the categoryId value current at this moment.
        val call = ApiClient.getClient().getCategoryItemData(categoryId)

        call.enqueue(object : Callback<CategotyItemsModel> {
            override fun onResponse(call: Call<CategotyItemsModel>,
                response: Response<CategotyItemsModel>
            ) {

                // The body is null for an unsuccessful HTTP status, which leaves the data null and
                // the equals check false.
                categoryItemsModel = response.body()
                categoryItemsData = categoryItemsModel?.data


                // Only responseCode "1", compared case-insensitively, opens the next screen. Any
                // other code, or no body (an error HTTP status), just closes the dialog.
                if (categoryItemsModel?.responseCode.equals("1",ignoreCase = true)) {
                    categoryImages = categoryItemsData!!.image

                    // The images travel as one JSON string extra, keyed "CategoryShowDataList",
                    // next to the name under "CategoryShowDataName".
                    val json = Gson().toJson(categoryImages)

                    val intent = Intent(context, CategoryItemShowActivity::class.java)
                    intent.putExtra("CategoryShowDataList", json)
                    intent.putExtra("CategoryShowDataName", categoryItemsData!!.name)

                    context.startActivity(intent)
                }

                // This runs on every response, whether or not the next screen was started.
                progressDialog.dismiss()
            }

            override fun onFailure(call: Call<CategotyItemsModel>, t: Throwable) {
                // A failed call only removes the dialog; nothing is shown to the user.
                progressDialog.dismiss()
            }
        })
    }
    inner class RecycleViewHolder(itemView: AdapterCategoryListItemBinding) : BaseViewHolder<AdapterCategoryListItemBinding>(itemView) {
        init {
            // The listener is attached once per holder and reads adapterPosition at tap time, so
            // it follows the row's current position.
            fBinding.llMain.setOnClickListener {
                val isInternetConnected: Boolean = NetworkManager.isInternetConnected(context)

                if (isInternetConnected) {
                    // Tapping the third row (adapterPosition 2) requests category 3, the same
                    // 1-based numbering as the cat_3 drawable.
                    categoryId =adapterPosition+1
                    getCategoryList()

                } else {
                    val builder = AlertDialog.Builder(context)
                    // The empty message is replaced by the setMessage call on the next line.
                    builder.setMessage("").setTitle("No internet connection")
                    builder.setMessage("Please check internet connection.")
                        .setCancelable(false)
                        .setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }

                    val alert = builder.create()
                    alert.show()
                }
            }
        }
    }
}
