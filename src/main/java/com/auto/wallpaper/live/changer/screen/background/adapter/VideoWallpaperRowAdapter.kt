/*
 * Shows a list of video wallpapers and lets the user download one or set it as the live wallpaper.
 * Each row is bound to a bundled drawable named img_<position> and to a local file <position>.mp4,
 * kept under Wallpapers/LiveWallpaper on external storage (inside DCIM from Android R). The
 * download and pro icons lead to getAllVideos, which builds a URL from the row position and runs
 * DownloadFileFromURL; that task writes the file, reports progress to a ProgressDialog and, on
 * success, rebinds the row. Tapping a row whose file exists stores its path and calls setup, which
 * starts the live wallpaper chooser, copies the video to file.mp4 in the app's data directory and
 * stops the update services. The fields path, file_url, pos and pDialog are shared by all rows and
 * hold the latest download or selection, while the companion flag isSelect gates row selection.
 */
package com.auto.wallpaper.live.changer.screen.background.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.activity.Premiuam
import com.auto.wallpaper.live.changer.screen.background.adshelper.AdsManager
import com.auto.wallpaper.live.changer.screen.background.common.NetworkManager
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.databinding.VideoWallpaperRowBinding
import com.auto.wallpaper.live.changer.screen.background.fragment.VideoWallpaperFragment
import com.auto.wallpaper.live.changer.screen.background.model.VideoListModel
import com.auto.wallpaper.live.changer.screen.background.receiver.DayChangedReceiver
import com.auto.wallpaper.live.changer.screen.background.service.LiveWallpaperService
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import com.auto.wallpaper.live.changer.screen.background.service.VideoLiveWallpaperService
import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URL

class VideoWallpaperRowAdapter(private val context: Context, var parentFrag: Fragment?, private val mData: MutableList<VideoListModel>) : BaseAdapter<VideoListModel>(mData) {

    /**
     * Set by the row click handler just before setup runs; setup copies from it and sets it back
     * to null only after the copy did not throw.
     */
    private var path: String? = null
    /**
     * Built as base_url_video + "/public/videos/<position>.mp4", so row 5 downloads
     * ".../public/videos/5.mp4".
     */
    private var file_url: String? = null
    private var pDialog: ProgressDialog? = null
    /**
     * Row of the latest download. doInBackground names its output file after it, and onPostExecute
     * passes it to notifyItemChanged, so both refer to the last row that started a download.
     */
    private var pos: Int = 0
    /**
     * One timestamp for all rows. It is updated even when a click is ignored, so with a 1200 ms
     * delay a click 1000 ms after the previous one is dropped, and so is each later click that
     * comes within 1200 ms of the one before.
     */
    private var mLastClickTime: Long = 0
    private val MIN_DELAY_MS: Long = 1200

    /**
     * Reads the MediaStore DATA column for uri, narrowed by the optional selection, and returns
     * the first row's value. It returns null when the cursor is null or empty, and the finally
     * block closes the cursor on every path. A null uri throws NullPointerException at the !!
     * below, which is what getPath passes for a media document whose type is not image, video or
     * audio.
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = MediaStore.MediaColumns.DATA
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    @SuppressLint("NewApi")
    fun getPath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()

                if ("primary".equals(split[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {

                val id = DocumentsContract.getDocumentId(uri)
                // Long.valueOf throws NumberFormatException if the download document id is not
                // numeric.
                val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        java.lang.Long.valueOf(id)
                )
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]

                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])

                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(context, uri, null, null)
        } else if (ContentResolver.SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }

        return null
    }

    /**
     * Same lookup as getDataColumn, but with the video DATA column and no selection. The cursor is
     * closed on both branches.
     */
    fun getRealPathFromURI(contentUri: Uri?): String? {
        val proj = arrayOf(MediaStore.Video.Media.DATA)
        val cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
        return if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor
                    .getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val result = cursor.getString(columnIndex)
            cursor.close()
            result
        } else {
            cursor?.close()
            null
        }
    }

    /**
     * setup clears isSelect first, then hands the wallpaper change to the parent
     * VideoWallpaperFragment when there is one, or to this adapter's own setToWallPaper.
     */
    private fun setup() {
        var intent: Intent
        isSelect = false
        if (parentFrag is VideoWallpaperFragment) {
            Log.e("TAG", "setup: (if)")
            (parentFrag as VideoWallpaperFragment).setToWallPaper(context)
        } else {
            setToWallPaper(context)
        }

        Runtime.getRuntime().gc()

        try {
            // The previous copy is deleted first, so file.mp4 always holds only the newly selected
            // video.
            val oldCopy = File(context.dataDir.path + "/file.mp4")
            if (oldCopy.exists()) {
                oldCopy.delete()
            }
            val src = FileInputStream(path)
            val srcChannel = src.channel
            val dest = FileOutputStream(context.dataDir.path + "/file.mp4")
            val destChannel = dest.channel
            // The copy runs only when both channels exist. An IOException from opening or copying
            // is swallowed, so the services below are still stopped.
            if (destChannel != null && srcChannel != null) {
                // This copies the whole source, from offset 0 for srcChannel.size() bytes, into
                // the destination.
                destChannel.transferFrom(srcChannel, 0, srcChannel.size())
            }
            srcChannel?.close()
            destChannel?.close()
            path = null
        } catch (e: IOException) {
        }

        // The timers are stopped before their services so nothing restarts work while the services
        // shut down. The serviceStart preference is set to the string "null".
        UpdateService.stoptimertask()
        DayChangedReceiver.stoptimertask()
        intent = Intent(context, UpdateService::class.java)
        SharedPrefs.save(context, "serviceStart", "null")
        context.stopService(intent)
        intent = Intent(context, LiveWallpaperService::class.java)
        context.stopService(intent)
    }

    /**
     * Rows at position 27 and above show the pro icon instead of the download icon while ads are
     * needed. The thumbnail is looked up by name, so position 3 loads drawable img_3. A position
     * with no such drawable gets id 0 from getIdentifier, and getDrawable then throws
     * Resources.NotFoundException.
     */
    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        val myHolder = holder as ViewHolder
        Log.e("TAG", "onBindHolder: position ----- >   $position")

        if (AdsManager(context as Activity).isNeedToShowAds() && position >= 27) {
            myHolder.fBinding.ivPro.visibility = View.VISIBLE
            myHolder.fBinding.ivDownload.visibility = View.GONE
        } else {
            myHolder.fBinding.ivPro.visibility = View.GONE
            myHolder.fBinding.ivDownload.visibility = View.VISIBLE
        }

        val imageName = "img_$position"
        val imageId = context.resources.getIdentifier(imageName, "drawable", context.packageName)
        val drawable = context.resources.getDrawable(imageId)

        myHolder.fBinding.ivVideoImage.setImageDrawable(drawable)

        // This is the same path the click handler and the download task use, so a file the task
        // has written hides the download icon on the next bind.
        val file: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            file = File(Environment.getExternalStorageDirectory().toString() + "/DCIM/Wallpapers/LiveWallpaper/$position.mp4")
        } else {
            file = File(Environment.getExternalStorageDirectory().toString() + "/Wallpapers/LiveWallpaper/$position.mp4")
        }

        if (file.exists()) {
            myHolder.fBinding.ivDownload.visibility = View.GONE
        } else {
            // The premium test is repeated here so that a premium row with no file keeps its
            // download icon hidden, as set above.
            if (AdsManager(context as Activity).isNeedToShowAds() && position >= 27) {
                myHolder.fBinding.ivDownload.visibility = View.GONE
            } else {
                myHolder.fBinding.ivDownload.visibility = View.VISIBLE
            }
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = VideoWallpaperRowBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        return ViewHolder(binding)
    }

    /**
     * The listeners read adapterPosition when clicked rather than when bound, so they follow the
     * row as it moves.
     */
    inner class ViewHolder(itemView: VideoWallpaperRowBinding) : BaseViewHolder<VideoWallpaperRowBinding>(itemView) {

        init {
            fBinding.ivPro.setOnClickListener {
                // On a premium row while ads are needed, this opens the Premiuam screen; otherwise
                // it behaves like the download icon.
                if (AdsManager(context as Activity).isNeedToShowAds() && adapterPosition >= 27) {
                    val intent = Intent(context, Premiuam::class.java)
                    context.startActivity(intent)
                } else {
                    getAllVideos(this)
                }
            }
            fBinding.ivDownload.setOnClickListener {
                getAllVideos(this)
            }

            fBinding.rlMain.setOnClickListener {
                val lastClickTime = mLastClickTime
                val currentTime = System.currentTimeMillis()
                mLastClickTime = currentTime
                // For example, a last click at t = 0 and this one at t = 800 gives 800 < 1200, so
                // it is ignored.
                if (currentTime - lastClickTime < MIN_DELAY_MS) {
                    // Too many clicks
                    Log.d("TAG", "onClick Clicked too quickly: ignored")
                    return@setOnClickListener
                }

                // isSelect lives in the companion object, so it blocks a second selection across
                // all adapter instances until setup, setToWallPaper or a missing file clears it.
                if (!isSelect) {
                    isSelect = true

                    val file: File
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        file = File(Environment.getExternalStorageDirectory().toString() + "/DCIM/Wallpapers/LiveWallpaper/$adapterPosition.mp4")
                    } else {
                        file = File(Environment.getExternalStorageDirectory().toString() + "/Wallpapers/LiveWallpaper/$adapterPosition.mp4")
                    }

                    if (file.exists()) {

                        // Uri.fromFile always yields a file scheme uri, so the first branch sets
                        // path straight from it and returns after setup.
                        val fileUri = Uri.fromFile(file)
                        val isFileScheme = ContentResolver.SCHEME_FILE.equals(fileUri.scheme, ignoreCase = true)
                        path = null
                        if (isFileScheme) {
                            path = fileUri.path
                            setup()
                            return@setOnClickListener
                        }

                        path = getPath(context, fileUri)
                        setup()


                    } else {
                        // The flag is cleared here so that after downloading the user can select
                        // the row again.
                        isSelect = false
                        // Premium rows keep their download icon hidden, as in onBindHolder.
                        if (!(AdsManager(context as Activity).isNeedToShowAds() && adapterPosition >= 27)) {
                            fBinding.ivDownload.visibility = View.VISIBLE
                        }
                        ShowToast.show(context, "First Download wallpaper.")
                    }
                }
            }
        }

        /**
         * Needs a connection. It records the URL and row in the shared fields, creates the folder
         * if it is missing, and starts the download. Without a connection it shows the download
         * icon again and an alert dialog instead.
         */
        private fun getAllVideos(holder: ViewHolder) {
            if (NetworkManager.isInternetConnected(context)) {
                file_url = ""
                file_url = context.getString(R.string.base_url_video) + "/public/videos/" + holder.adapterPosition + ".mp4"
                pos = holder.adapterPosition

                val localfile: File
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val filePath = Environment.getExternalStorageDirectory().toString() + "/DCIM/Wallpapers/LiveWallpaper/"
                    localfile = File(filePath)
                } else {
                    val filePath = Environment.getExternalStorageDirectory().toString() + "/Wallpapers/LiveWallpaper/"
                    localfile = File(filePath)
                }

                if (!localfile.exists()) {
                    localfile.mkdirs()
                }

                // A model already marked as downloaded starts no task, and nothing else happens on
                // the click.
                if (!mData[holder.adapterPosition].download) {
                    try {
                        // The task gets the row's icon and image views so onPostExecute can update
                        // that row's icon directly.
                        DownloadFileFromURL(holder.fBinding.ivDownload, holder.fBinding.ivVideoImage).execute(file_url)
                        Log.e("TAG", "getAllVideos:file_url --->  $file_url")
                    } catch (e: Exception) {
                        Log.e("TAG", "getAllVideos:file_url --->  $e")
                    }
                }
            } else {
                holder.fBinding.ivDownload.visibility = View.VISIBLE
                val builder = AlertDialog.Builder(context)
                builder.setMessage("").setTitle("No internet connection")
                builder.setMessage("Please check internet connection.")
                builder.setCancelable(false)
                builder.setPositiveButton(
                        "Ok"
                ) { dialog, _ -> dialog.dismiss() }
                val alert = builder.create()
                alert.show()
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class DownloadFileFromURL(var ivDownload: ImageView, var ivVideoImage: ImageView) : AsyncTask<String, String, String>() {
        /**
         * Before starting background thread,
         * Show Progress Bar Dialog
         */
        override fun onPreExecute() {
            super.onPreExecute()

            try {
                // Each download creates a new dialog and stores it in the shared pDialog,
                // replacing the reference to any earlier one.
                pDialog = ProgressDialog(context)
                pDialog!!.setMessage("Downloading video...")
                pDialog!!.setCancelable(false)
                pDialog!!.setCanceledOnTouchOutside(false)
                pDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                pDialog!!.max = 100
                pDialog!!.progress = 1
                if (pDialog != null)
                    pDialog!!.show()
            } catch (e: Exception) {
                e.message
            }

        }

        /**
         * Downloading file in background thread
         */
        override fun doInBackground(vararg fileUrl: String): String? {
            // It first opens a connection only to read the content length, then opens a second
            // stream to read the data. Any exception is swallowed, which leaves the size at 0, so
            // the size check below deletes the file and the result is null.
            var count: Int
            var filedatatotalSizeInMB: Long = 0
            try {
                val url = URL(fileUrl[0])
                val connection = url.openConnection()
                connection.connect()
                // getting file length
                val lengthOfFile: Int = connection.contentLength

                // input stream to read file - with 8k buffer
                val input = BufferedInputStream(url.openStream(), 8192)

                val output: OutputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    FileOutputStream(Environment.getExternalStorageDirectory().toString() + "/DCIM/Wallpapers/LiveWallpaper/" + pos + ".mp4")
                } else {
                    FileOutputStream(Environment.getExternalStorageDirectory().toString() + "/Wallpapers/LiveWallpaper/" + pos + ".mp4")
                }

                val data = ByteArray(1024)
                var total: Long = 0

                while (true) {
                    count = input.read(data)
                    if (count == -1) {
                        break
                    }
                    total += count.toLong()
                    // The percentage is total * 100 / length, so 2 MB read of an 8 MB file gives
                    // 25. A length of 0 throws ArithmeticException, which ends up in the failure
                    // path. An unknown length of -1 gives negative values, which onProgressUpdate
                    // ignores.
                    publishProgress("" + (total * 100 / lengthOfFile).toInt())
                    output.write(data, 0, count)
                }

                val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File(Environment.getExternalStorageDirectory().toString() + "/DCIM/Wallpapers/LiveWallpaper/" + pos + ".mp4")
                } else {
                    File(Environment.getExternalStorageDirectory().toString() + "/Wallpapers/LiveWallpaper/" + pos + ".mp4")
                }
                // The length is read before flush and close. FileOutputStream has no buffer of its
                // own, so every byte written so far is already counted.
                val filedatatotalSize = file.length()
                // Integer division rounds down: 5,000,000 bytes gives 4 MB and the file is kept,
                // while 4,000,000 bytes gives 3 MB and the file is deleted.
                filedatatotalSizeInMB = filedatatotalSize / 1024 / 1024
                output.flush()
                output.close()
                input.close()
            } catch (e: Exception) {
            }

            // A file smaller than 4 MB counts as a failed download. What was written of it is
            // deleted, so a rebind does not take the row for downloaded.
            return if (filedatatotalSizeInMB >= 4) {
                "data"
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File(Environment.getExternalStorageDirectory().toString() + "/DCIM/Wallpapers/LiveWallpaper/" + pos + ".mp4").delete()
                } else {
                    File(Environment.getExternalStorageDirectory().toString() + "/Wallpapers/LiveWallpaper/" + pos + ".mp4").delete()
                }
                null
            }
        }

        /**
         * Updating progress bar
         */
        override fun onProgressUpdate(vararg progress: String) {
            // setting progress percentage
            if (progress[0].toInt() > 1) {
                // Values of 1 or less, including the negatives from an unknown length, leave the
                // bar at its starting value of 1.
                pDialog!!.progress = progress[0].toInt()
            }
        }

        override fun onPostExecute(result: String?) {
            // If the activity held by VideoWallpaperFragment is destroyed, the method returns
            // before touching any view or dialog, so the progress dialog is not dismissed here.
            if ((VideoWallpaperFragment.activity as Activity).isDestroyed) {
                return
            }

            Log.e("TAG", "onPostExecute: file_url ====>   $result")
            if (result != null) {
                ivDownload.visibility = View.GONE
                // Rebinding the row makes onBindHolder check the file again and hide the download
                // icon.
                notifyItemChanged(pos)
                if (pDialog!!.isShowing && pDialog != null)
                    pDialog!!.dismiss()
            } else {
                // Every null result lands here and shows the no-internet dialog, including a
                // download that completed but measured under 4 MB. Its file is already deleted.
                ivDownload.visibility = View.VISIBLE
                val builder = AlertDialog.Builder(context)
                builder.setMessage("").setTitle("No internet connection")
                builder.setMessage("Please check internet connection.")
                builder.setCancelable(false)
                builder.setPositiveButton(
                        "Ok"
                ) { dialog, _ -> dialog.dismiss() }
                val alert = builder.create()
                alert.show()

                if (pDialog!!.isShowing && pDialog != null)
                    pDialog!!.dismiss()
            }

            // Both calls are only requests to the collector.
            System.gc()
            Runtime.getRuntime().gc()
        }
    }

    /**
     * This and the two checks below pick the branch in getPath by the uri's authority.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Sets IsMulti to false, clears the current wallpaper and opens the system live wallpaper
     * screen with VideoLiveWallpaperService preselected. If clear fails, the failure is logged and
     * the chooser still opens. If startActivity throws, a toast is shown and isSelect is not
     * cleared here; setup has already cleared it before calling.
     */
    fun setToWallPaper(context: Context) {
        Log.e("wall", "setToWallPaper: videowallpaper ")
        SharedPrefs.savePref(context, "IsMulti", false)
        val wallpaperManager = WallpaperManager.getInstance(context)

        // Read before clear so the log lines show the wallpaper being replaced.
        val drawable = wallpaperManager.drawable

        val intent = Intent()
        try {
            Log.e("wallpaper", "setToWallPaper: clear wallpaper if")
            Log.e("wallpaper", "setToWallPaper: PeekDrawable ===>>" + wallpaperManager.peekDrawable())
            Log.e("wallpaper", "setToWallPaper: Drawable ===>>$drawable")
            try {

                wallpaperManager.clear()

            } catch (e: Exception) {
                Log.e("wallpaper", "setToWallPaper: catch ====>>" + e.message)
                e.printStackTrace()
            }
            intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, VideoLiveWallpaperService::class.java))
            // The chooser is started with the context given by the caller, so the call depends on
            // what kind of context that is.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
            isSelect = false
        } catch (e: Exception) {
            ShowToast.show(context, "This device can not support Live Wallpaper.")
        }
    }

    companion object {
        var isSelect = false

        private const val progress_bar_type = 0
    }
}
