/*
 * Shows a list of albums in a RecyclerView, one row each, and reports taps back through the
 * ItemClickListener it was built with. Each bind loads the album's coverUri as a bitmap with
 * Glide, sets the name text, and sizes both image views to a quarter of Share.screenHeight.
 */
package com.auto.wallpaper.live.changer.screen.background.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.interfaces.ItemClickListener
import com.auto.wallpaper.live.changer.screen.background.model.Album
import com.bumptech.glide.Glide

/**
 * The album list is stored by reference rather than copied, so its size and contents at bind time
 * decide what the rows show.
 */
class AlbumActivityAdapter(
    private val context: Context,
    al_album: ArrayList<Album>,
    itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<AlbumActivityAdapter.ViewHolder>() {
    private var mListener: ItemClickListener
    private var arrayListAlbum: List<Album>
    private val arrayListImage: ArrayList<String> = ArrayList()

    init {
        mListener = itemClickListener
        arrayListAlbum = al_album
    }

    override fun getItemCount(): Int {
        return arrayListAlbum.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Marking the holder non-recyclable keeps it tied to this row, so the position captured by
        // the click listener below stays correct for the life of the view.
        holder.setIsRecyclable(false)


        // The placeholder shows while loading, a 30%-size thumbnail is requested alongside the
        // full image, and ic_currupt replaces the image if the load fails.
        Glide.with(context).asBitmap()
            .load(arrayListAlbum[position].coverUri).centerCrop().skipMemoryCache(false)
            .placeholder(R.drawable.progress_animation)
            .thumbnail(0.3f)
            .error(R.drawable.ic_currupt).into(holder.ivAlbumImage)

        // Integer division sets the height, so a screenHeight of 2001 gives 500 px for both image
        // views.
        holder.ivAlbumImage.layoutParams.height = Share.screenHeight / 4
        holder.ivCorruptImage.layoutParams.height = Share.screenHeight / 4
        holder.tvAlbumName.text = arrayListAlbum[position].name
        // The bind-time position is passed to the listener, which indexes the same album list.
        holder.itemView.setOnClickListener { mListener.onClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_phone_photo, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAlbumName: TextView
        var ivAlbumImage: ImageView
        var ivCorruptImage: ImageView

        init {
            tvAlbumName = itemView.findViewById(R.id.tv_album_name)
            ivAlbumImage = itemView.findViewById(R.id.iv_album_image)
            ivCorruptImage = itemView.findViewById(R.id.iv_corrupt_image)
        }
    }
}
