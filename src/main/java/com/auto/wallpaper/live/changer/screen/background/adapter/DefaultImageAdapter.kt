/*
 * Binds BeanClass items into ItemBgLayoutBinding rows through the BaseAdapter
 * onCreateHolder/onBindHolder pair. Each bind loads the item's pathString with Glide and decides
 * whether to show the pro badge from AdsManager and the position. A tap forwards the view and
 * position to the OnItemClickListener given at construction, but only when the item's path is
 * non-empty; otherwise a toast is shown.
 */
package com.auto.wallpaper.live.changer.screen.background.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.adshelper.AdsManager
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.databinding.ItemBgLayoutBinding
import com.auto.wallpaper.live.changer.screen.background.model.BeanClass
import com.bumptech.glide.Glide
import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder

class DefaultImageAdapter(var activity: Activity, var array_image: ArrayList<BeanClass>, var context: Context,private val mOnItemClickListener: OnItemClickListener) :
        BaseAdapter<BeanClass>(array_image) {
    var progressBar: ProgressBar? = null
    /**
     * Becomes true once any item with a non-empty path is tapped; nothing in this adapter resets
     * it.
     */
    var SELECTED_ALREADY = false

    override fun getItemCount(): Int {
        return array_image.size
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {

        holder.setIsRecyclable(false)
        (holder as MyViewHolder)
        Log.e(TAG, "onBindHolder: c" + array_image.size)


        // The check is made afresh on each bind; when ads are needed, positions 12 and up show the
        // badge (position 12 is the thirteenth item), while positions 0 to 11 keep the layout's
        // own badge visibility.
        val needToShowAds = AdsManager(activity).isNeedToShowAds()
        if (needToShowAds) {
            if (position >= 12) {
                holder.fBinding.ivPro.visibility = View.VISIBLE
            }

        } else {
            holder.fBinding.ivPro.visibility = View.GONE
        }

        if (array_image.size != 0) {
            Glide.with(context).load(array_image[position].pathString).placeholder(R.drawable.animation).into(holder.fBinding.ivItemBg)
        }

        holder.fBinding.ivItemBg.setOnClickListener {


         // The click handler uses the position from bind time to look up the item when it is
         // tapped.
         val pathString = array_image[position].pathString

            Log.e(TAG, "onBindHolder: test click -> " + array_image[position].pathString)

            if (pathString.isNotEmpty()) {
                SELECTED_ALREADY = true
                mOnItemClickListener.onItemClick(it, position)
            } else {
                ShowToast.show(activity, "Something went wrong")
            }

        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        // Inflated without a parent, so the root's XML layout attributes are not applied.
        val binding = ItemBgLayoutBinding.inflate(inflater)
        return MyViewHolder(binding)
    }


    inner class MyViewHolder(view: ItemBgLayoutBinding) : BaseViewHolder<ItemBgLayoutBinding>(view)


    /**
     * Receives the tapped image view and its adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)

    }

    companion object {
        private const val TAG = "tga"
    }


}
