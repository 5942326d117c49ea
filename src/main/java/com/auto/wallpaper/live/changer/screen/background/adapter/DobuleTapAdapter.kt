/*
 * Shows a list of image strings as rows, each loaded by Glide into an image view with an animation
 * placeholder and carrying edit and minus buttons. Row clicks go through the inner holder to one
 * DobuleTapClick listener set by setDobuleTapMinusClick, and until it is set, clicks do nothing.
 * The minus button is debounced with a timestamp shared by all rows and asks for confirmation in a
 * dialog before calling the listener.
 */
package com.auto.wallpaper.live.changer.screen.background.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.databinding.DobuleTapAdapterLayoutBinding
import com.auto.wallpaper.live.changer.screen.background.interfaces.DobuleTapClick
import com.bumptech.glide.Glide
import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder

class DobuleTapAdapter(var context: Context, var selected_image_list_for_dobule_tap: ArrayList<String>) : BaseAdapter<String>(selected_image_list_for_dobule_tap) {

    private var dobuleTapClick: DobuleTapClick? = null
    /**
     * Kept on the adapter rather than per holder, so a quick tap on one row's minus button also
     * blocks a tap on another row's.
     */
    private var mLastClickTime: Long = 0
    private val MIN_DELAY_MS: Long = 1000

    /**
     * Returning the position gives every row its own view type, so holders are not shared between
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        holder.setIsRecyclable(false)
        Log.e("TAG", "onBindViewHolder: position-->" + position)
        Log.e("TAG", "onBindViewHolder: -->" + selected_image_list_for_dobule_tap[position])
        if (selected_image_list_for_dobule_tap.size != 0) {
            // The cast holds because onCreateHolder only builds RecyclerMVH.
            Glide.with(context).load(selected_image_list_for_dobule_tap[position]).placeholder(R.drawable.animation).into((holder as RecyclerMVH).fBinding.imgDobuleTapLayout)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val mLayoutInflater = (context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        return RecyclerMVH(DobuleTapAdapterLayoutBinding.inflate(mLayoutInflater))
    }

    fun setDobuleTapMinusClick(dobuleTapClick: DobuleTapClick?) {
        this.dobuleTapClick = dobuleTapClick
    }

    inner class RecyclerMVH(itemView: DobuleTapAdapterLayoutBinding) : BaseViewHolder<DobuleTapAdapterLayoutBinding>(itemView), View.OnClickListener {

        init {
            fBinding.ivEdit.setOnClickListener(this)
            fBinding.ivMinus.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.iv_edit -> {
                    try {
                        // adapterPosition is read at click time, so it reflects moves since the
                        // row was bound.
                        dobuleTapClick!!.DobuleTabEdit(v, adapterPosition)
                    } catch (e: Exception) {
                    }
                }
                R.id.iv_minus -> {
                    try {
                        // Every click restarts the delay window, even an ignored one
                        val lastClickTime = mLastClickTime
                        mLastClickTime = System.currentTimeMillis()
                        // Example: taps at 5000 ms and 5600 ms differ by 600, so the second is
                        // ignored; a third at 6400 ms is 800 after the ignored one and is ignored
                        // too.
                        if (mLastClickTime - lastClickTime < MIN_DELAY_MS) {
                            Log.d("TAG", "onClick Clicked too quickly: ignored")
                            return
                        }
                        if (dobuleTapClick != null) {
                            // The Yes lambda reads adapterPosition when it is pressed, not when
                            // the dialog opened.
                            AlertDialog.Builder(context)
                                    .setMessage(context.resources
                                            .getString(R.string.delete_image_msg)).setPositiveButton("Yes") { _, _ -> dobuleTapClick!!.DobuleTapMinusClick(v, adapterPosition) }
                                    .setNegativeButton("No") { _, _ -> }.show()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
