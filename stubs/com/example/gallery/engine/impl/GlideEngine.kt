// Stand-in for the maker's gallery picker library (outside code, never fetched): thumbnails through
// Glide.
package com.example.gallery.engine.impl

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.gallery.engine.ImageEngine

class GlideEngine : ImageEngine {

    override fun loadThumbnail(context: Context, resize: Int, imageView: ImageView, uri: Uri) {
        Glide.with(context).load(uri).override(resize, resize).centerCrop().into(imageView)
    }
}
