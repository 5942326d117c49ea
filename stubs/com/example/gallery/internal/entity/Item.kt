// Stand-in for the maker's gallery picker library (outside code, never fetched): one image of
// MediaStore.
package com.example.gallery.internal.entity

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

class Item(val id: Long) {

    val contentUri: Uri
        get() = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)

    companion object {
        /** The row at the cursor's position, which needs the _id column. */
        @JvmStatic
        fun valueOf(cursor: Cursor) = Item(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)))
    }
}
