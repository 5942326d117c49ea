/*
 * Lists image paths from selected_image_list_for_date as Glide-loaded thumbnails, each row
 * carrying a delete and an edit button. The holder's onClick handles both buttons and forwards
 * them to the dateandImagesSelection callback with the tapped view and the row's adapter position.
 * Delete passes through a one-second tap throttle and a Yes/No confirmation dialog first. Edit
 * also records the row in Share.tapEditImage before calling back. The adapter never changes the
 * list itself, so removing or replacing an entry is up to the callback's owner.
 */
package com.auto.wallpaper.live.changer.screen.background.adapter

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.interfaces.DateandImagesSelection
import com.bumptech.glide.Glide
import com.nostra13.universalimageloader.core.DisplayImageOptions

class DateandImagesSelectionAdapter(
    var context: Context,
    var selected_image_list_for_date: ArrayList<String>
) : RecyclerView.Adapter<DateandImagesSelectionAdapter.RecyclerMVH>() {
    /**
     * Set by the owner; a delete tap does nothing while this is null, and an edit tap dereferences
     * it with !!.
     */
    var dateandImagesSelection: DateandImagesSelection? = null

    /**
     * Shared by all rows, so the one-second window covers taps on any row's delete button;
     * starting at 0 lets the first tap through.
     */
    private var mLastClickTime: Long = 0

    inner class RecyclerMVH(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var img_date_Layout: ImageView
        var iv_minus_date: ImageView
        var iv_edit_date: ImageView

        init {
            img_date_Layout = itemView.findViewById(R.id.img_date_Layout)
            iv_minus_date = itemView.findViewById(R.id.iv_minus_date)
            iv_edit_date = itemView.findViewById(R.id.iv_edit_date)
            iv_minus_date.setOnClickListener(this)
            iv_edit_date.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.iv_minus_date -> {
                    // Ignore repeated taps within one second
                    val lastClickTime = mLastClickTime
                    mLastClickTime = System.currentTimeMillis()
                    // The time is stored even for ignored taps, so taps at 0, 800 and 1600 ms are
                    // all measured against the previous one: 800 and 1600 are both ignored because
                    // each gap is 800 ms.
                    if (mLastClickTime - lastClickTime < 1000) {
                        return
                    } else if (dateandImagesSelection != null) {
                        // The callback runs only on Yes, and adapterPosition is read at that
                        // moment rather than when the button was tapped; No just dismisses.
                        AlertDialog.Builder(context).setMessage("Are you sure want to delete image ?")
                            .setPositiveButton("Yes",
                                DialogInterface.OnClickListener { _, _ ->
                                    dateandImagesSelection!!.DateandImagesSelectionMinus(
                                        view,
                                        this.adapterPosition
                                    )
                                })
                            .setNegativeButton("No",
                                DialogInterface.OnClickListener { _, _ -> })
                            .show()


                    }
                }
                R.id.iv_edit_date -> {

                    // The position is written to shared state before the callback so whatever
                    // handles the edit can read which row was chosen.
                    Share.tapEditImage= adapterPosition
                    dateandImagesSelection!!.DateandImagesSelectionEdit(view, adapterPosition)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: DateandImagesSelectionAdapter.RecyclerMVH, position: Int) {
        // Holders are kept out of the recycle pool, so each bound row keeps its own views.
        holder.setIsRecyclable(false)


        // Glide loads the path string asynchronously into the row's thumbnail.
        Glide.with(context).load(selected_image_list_for_date[position]).into(holder.img_date_Layout)


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DateandImagesSelectionAdapter.RecyclerMVH {
        val view = LayoutInflater.from(context).inflate(R.layout.date_selection_adapter_layout, parent,
            false)

        return RecyclerMVH(view)

    }


    override fun getItemCount(): Int {
        return selected_image_list_for_date.size

    }

   private val options: DisplayImageOptions

    init {

        // Universal Image Loader display options: a progress drawable while loading, memory and
        // disk caching, and RGB_565 bitmaps at two bytes per pixel instead of four.
        options = DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.progress_animation)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()


    }

}
