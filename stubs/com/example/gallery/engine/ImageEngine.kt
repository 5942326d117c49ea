// Stand-in for the maker's gallery picker library (outside code, never fetched).
package com.example.gallery.engine

import android.content.Context
import android.net.Uri
import android.widget.ImageView

interface ImageEngine {
    /** Loads the image at uri into imageView, scaled down to about resize x resize pixels. */
    fun loadThumbnail(context: Context, resize: Int, imageView: ImageView, uri: Uri)
}
