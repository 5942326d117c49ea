/*
 * Resolves a uri to a file-system path in one of three ways, chosen by getPath. Primary
 * external-storage documents get a path built from the storage directory. Downloads and media
 * documents, and plain content uris, are first resolved to a content uri, and getDataColumn then
 * reads that uri's data column. File uris return their own path. Failures inside the query
 * branches end in null rather than an exception.
 */
package com.auto.wallpaper.live.changer.screen.background.utilities

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * Turns a picked uri into a file path. This is the fuller of the two copies of getPath in
 * VideoWallpaperFragment and VideoWallpaperRowAdapter.
 */
object FileUtils {

    /**
     * Returns the "_data" column of the first row, or null when there is no row or no cursor.
     */
    private fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val column = MediaStore.MediaColumns.DATA
        val projection = arrayOf(column)
        // A null uri throws here, and so does a null contentUri from the media branch; getPath's
        // catch blocks turn that into null.
        val cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(column))
                }
            } finally {
                // The finally block closes the cursor even when the return inside the try has
                // already been taken.
                cursor.close()
            }
        }
        return null
    }

    @JvmStatic
    fun getPath(context: Context?, uri: Uri?): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // "primary:DCIM/a.jpg" splits into ["primary", "DCIM/a.jpg"] and gives the storage
                // directory plus "/DCIM/a.jpg"; any other volume falls through to the closing
                // null.
                val split = DocumentsContract.getDocumentId(uri).split(":").toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                try {
                    // A non-numeric id makes Long.valueOf throw, and the method returns null.
                    val id = DocumentsContract.getDocumentId(uri)
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                    )
                    return getDataColumn(context!!, contentUri, null, null)
                } catch (e: Exception) {
                }
            } else if (isMediaDocument(uri)) {
                try {
                    // "video:42" queries the video collection with _id = 42. Another type leaves
                    // contentUri null, getDataColumn throws and the method returns null.
                    val split = DocumentsContract.getDocumentId(uri).split(":").toTypedArray()
                    val contentUri: Uri? = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    return getDataColumn(context!!, contentUri, "_id=?", arrayOf(split[1]))
                } catch (e: Exception) {
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri!!.scheme, ignoreCase = true)) {
            return try {
                getDataColumn(context!!, uri, null, null)
            } catch (e: Exception) {
                // Unlike the document branches, this one logs the failure before returning null.
                e.printStackTrace()
                null
            }
        } else if (ContentResolver.SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
            // A file uri needs no lookup; its path is returned as is.
            return uri.path
        }
        return null
    }

    /**
     * These three authority checks run only after isDocumentUri has matched, and they decide which
     * document branch getPath takes.
     */
    private fun isExternalStorageDocument(uri: Uri?): Boolean {
        return "com.android.externalstorage.documents" == uri!!.authority
    }

    private fun isDownloadsDocument(uri: Uri?): Boolean {
        return "com.android.providers.downloads.documents" == uri!!.authority
    }

    private fun isMediaDocument(uri: Uri?): Boolean {
        return "com.android.providers.media.documents" == uri!!.authority
    }
}
