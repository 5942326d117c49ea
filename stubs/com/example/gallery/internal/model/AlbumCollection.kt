// Stand-in for the maker's gallery picker library (outside code, never fetched): the albums of
// MediaStore's images ("All" first, then one per bucket), handed over on the main thread as a cursor
// of AlbumFast rows.
package com.example.gallery.internal.model

import android.content.ContentUris
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity

class AlbumCollection {
    private var mActivity: FragmentActivity? = null
    private var mCallbacks: AlbumCallbacks? = null

    interface AlbumCallbacks {
        fun onAlbumLoad(cursor: Cursor)
        fun onAlbumReset()
    }

    fun onCreate(activity: FragmentActivity, callbacks: AlbumCallbacks) {
        mActivity = activity
        mCallbacks = callbacks
    }

    fun loadAlbums() {
        Handler(Looper.getMainLooper()).post {
            val activity = mActivity ?: return@post
            if (activity.isDestroyed) return@post
            albums(activity).use { mCallbacks?.onAlbumLoad(it) }
        }
    }

    private fun albums(activity: FragmentActivity): Cursor {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val names = LinkedHashMap<String, String>()
        val covers = HashMap<String, Uri>()
        val counts = HashMap<String, Long>()
        var allCover = Uri.EMPTY
        var total = 0L
        activity.contentResolver.query(
            images,
            arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            ),
            null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC"
        )?.use { c ->
            while (c.moveToNext()) {
                val uri = ContentUris.withAppendedId(images, c.getLong(0))
                val bucket = c.getString(1) ?: continue
                if (total++ == 0L) allCover = uri
                if (bucket !in names) {
                    names[bucket] = c.getString(2) ?: ""
                    covers[bucket] = uri
                }
                counts[bucket] = (counts[bucket] ?: 0L) + 1
            }
        }
        val result = MatrixCursor(
            arrayOf(AlbumFast.COLUMN_ID, AlbumFast.COLUMN_NAME, AlbumFast.COLUMN_COVER, AlbumFast.COLUMN_COUNT)
        )
        result.addRow(arrayOf<Any>(AlbumFast.ALBUM_ID_ALL, "All", allCover.toString(), total))
        for ((bucket, name) in names) {
            result.addRow(arrayOf<Any>(bucket, name, covers[bucket].toString(), counts[bucket]!!))
        }
        return result
    }
}
