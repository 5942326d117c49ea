// Stand-in for the maker's gallery picker library (outside code, never fetched): loads the images of
// one album from MediaStore, newest first, and hands the cursor over on the main thread.
package com.example.gallery.internal.model

import android.app.Activity
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

class AlbumMediaCollectionFast {
    private var mActivity: Activity? = null
    private var mCallbacks: AlbumMediaCallbacks? = null

    interface AlbumMediaCallbacks {
        fun onAlbumMediaLoad(cursor: Cursor)
        fun onAlbumMediaReset()
    }

    fun onCreate(context: Activity, callbacks: AlbumMediaCallbacks) {
        mActivity = context
        mCallbacks = callbacks
    }

    /** Like a loader, delivers after the caller's current step, e.g. after the rest of onCreate. */
    fun load(target: AlbumFast) {
        Handler(Looper.getMainLooper()).post {
            val activity = mActivity ?: return@post
            if (activity.isDestroyed) return@post
            val all = target.id == AlbumFast.ALBUM_ID_ALL
            val cursor = activity.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.MediaColumns._ID),
                if (all) null else MediaStore.Images.Media.BUCKET_ID + "=?",
                if (all) null else arrayOf(target.id),
                MediaStore.MediaColumns.DATE_ADDED + " DESC"
            ) ?: MatrixCursor(arrayOf(MediaStore.MediaColumns._ID))
            cursor.use { mCallbacks?.onAlbumMediaLoad(it) }
        }
    }
}
