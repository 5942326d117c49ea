// Stand-in for the maker's gallery picker library (outside code, never fetched): one album (a
// MediaStore bucket, or "All" for every image), as a row of AlbumCollection's cursor.
package com.example.gallery.internal.model

import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class AlbumFast(val id: String, val coverUri: Uri, val displayName: String, val count: Long) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(coverUri, flags)
        dest.writeString(displayName)
        dest.writeLong(count)
    }

    override fun toString() = "AlbumFast($id, $displayName, $count)"

    companion object {
        const val ALBUM_ID_ALL = "-1"
        internal const val COLUMN_ID = "bucket_id"
        internal const val COLUMN_NAME = "bucket_display_name"
        internal const val COLUMN_COVER = "cover_uri"
        internal const val COLUMN_COUNT = "count"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AlbumFast> {
            override fun createFromParcel(source: Parcel) = AlbumFast(
                source.readString()!!,
                source.readParcelable(Uri::class.java.classLoader) ?: Uri.EMPTY,
                source.readString()!!,
                source.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<AlbumFast>(size)
        }

        /** The row at the cursor's position. */
        @JvmStatic
        fun valueOf(cursor: Cursor) = AlbumFast(
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID)),
            Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COVER))),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)),
            cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_COUNT))
        )
    }
}
