/*
 * Shows a three-column grid of 36 placeholder video wallpaper entries and lets the user pick a
 * video from the system content picker to use as a live wallpaper. A pick comes back to
 * onActivityResult, which resolves a file path with FileUtils.getPath and stores it in the path
 * field. For non-file URIs it also checks the size. setup then copies that file to file.mp4 in the
 * app's data directory, confirms it has a video track, and calls setToWallPaper, which opens the
 * system live-wallpaper chooser for VideoLiveWallpaperService. initView must run first: it sets
 * the companion activity that setup and showDialog read, and registers the network receiver that
 * onDestroyView unregisters.
 */
package com.auto.wallpaper.live.changer.screen.background.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.adapter.VideoWallpaperRowAdapter
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.databinding.VideoWallpaperFragmentBinding
import com.auto.wallpaper.live.changer.screen.background.model.VideoListModel
import com.auto.wallpaper.live.changer.screen.background.receiver.NetworkReceiver
import com.auto.wallpaper.live.changer.screen.background.service.LiveWallpaperService
import com.auto.wallpaper.live.changer.screen.background.service.VideoLiveWallpaperService
import com.auto.wallpaper.live.changer.screen.background.utilities.FileUtils
import com.fancy.fonts.style.keyboard.emojis.screen.number.baseclass.BaseBindingFragment

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class VideoWallpaperFragment : BaseBindingFragment<VideoWallpaperFragmentBinding>() {

    /**
     * Resolved path of the picked video, written by onActivityResult and read by setup. setup
     * resets it to null once the video passes the track check.
     */
    var path: String? = null
    private var mRequestTakeGalleryVideo = 121
    var adapter: VideoWallpaperRowAdapter? = null
    var tinyDB: TinyDB? = null
    /**
     * Backing list handed to the adapter; initView fills it with placeholder models only while it
     * is empty.
     */
    var VideoList: ArrayList<VideoListModel> = ArrayList()
    var receiver: NetworkReceiver? = null
    /**
     * Index of the checked radio option in showDialog; 99 means nothing is chosen and is restored
     * after every button press.
     */
    var selectedOption: Int = 99


    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VideoWallpaperFragmentBinding {
        return VideoWallpaperFragmentBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun initView() {
        super.initView()
        VideoWallpaperFragment.activity = getActivity()

        // Local path that shadows the field. It names the folder whose file count decides whether
        // the rate dialog is shown.
        val path: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.getExternalStorageDirectory().toString() + "/DCIM/Wallpapers/LiveWallpaper/"
        } else {
            Environment.getExternalStorageDirectory().toString() + "/Wallpapers/LiveWallpaper/"
        }
        // listFiles returns null when the folder is missing or unreadable, so the null check skips
        // the rate dialog in that case.
        val list = File(path).listFiles()
        if (list != null && list.size >= 3) {
            Share.show_Rate_Dialog(getActivity())
        }
        receiver = NetworkReceiver()
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered on every initView call and paired with the unregister in onDestroyView.
        requireContext().registerReceiver(receiver, filter)
        tinyDB = TinyDB(context)
        mBinding.rvLiveWallpaperShow.setHasFixedSize(true)
        // The range 0..35 is inclusive and gives 36 models with positions 0 to 35. The emptiness
        // check stops a repeat initView on the same instance from adding them twice.
        if (VideoList.size == 0) {
            for (i in 0..35) {
                val model = VideoListModel()
                model.setPosition(i)
                VideoList.add(model)
            }
        }
        Log.e(TAG, "initView: image array size "+VideoList.size)
        val mLayoutManager = GridLayoutManager(context, 3)
        mBinding.rvLiveWallpaperShow.layoutManager = mLayoutManager
        val spanCount = 3 // 3 columns
        val spacing = 5
        val includeEdge = true
        // The spacing is 5 dp, converted to pixels so the gaps look the same on every screen
        // density.
        mBinding.rvLiveWallpaperShow.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                dpToPx(spacing),
                includeEdge
            )
        )
        mBinding.rvLiveWallpaperShow.itemAnimator = DefaultItemAnimator()
        adapter = VideoWallpaperRowAdapter(requireContext(), this, VideoList)
        mBinding.rvLiveWallpaperShow.adapter = adapter
        mBinding.fabVideoWallpaper.setOnClickListener { chooseVideo() }
    }

    /**
     * Sets per-item insets so that all columns get equal gaps. With includeEdge set, the outer
     * edges also get the full spacing.
     */
    inner class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val includeEdge: Boolean
    ) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position =
                parent.getChildAdapterPosition(view) // item position
            // The column comes from the adapter position, which is correct only for a grid where
            // every item spans one column.
            val column = position % spanCount // item column
            if (includeEdge) {
                // Worked example with spacing 15 px and 3 columns, using integer division. Column
                // 0 gets left 15 and right 5, column 1 gets 10 and 10, column 2 gets 5 and 15.
                // Each inner gap is therefore 5+10 = 15, matching the outer edges.
                outRect.left =
                    spacing - column * spacing / spanCount // spacing - column * ((1f / spanCount) * spacing)
                outRect.right =
                    (column + 1) * spacing / spanCount // (column + 1) * ((1f / spanCount) * spacing)
                // Only the first row gets a top inset; every later row is separated by the bottom
                // inset of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                // Without edges and with spacing 15, columns get left/right of 0/10, 5/5 and 10/0.
                // Inner gaps are still 15 and the outer edges get none.
                outRect.left =
                    column * spacing / spanCount // column * ((1f / spanCount) * spacing)
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Every row except the first gets a top inset, giving the vertical gap between
                // rows.
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        }
    }

    private fun dpToPx(dp: Int): Int {
        // Uses the display density to convert dp to pixels and rounds to whole pixels. At density
        // 3.0, 5 dp becomes 15.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics))

    }

    /**
     * Request code 1 is the only code onActivityResult acts on, so any caller that reuses this
     * picker must keep it.
     */
    private fun chooseVideo() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, 1)
    }

    /**
     * Requests storage write access only when it is not already granted. The result goes to the
     * activity's permission callback with code 1.
     */
    private fun getPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }


    /**
     * Only a successful code 1 result with data goes on to setup. Other results, and cancellations
     * with no data, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e(TAG, "onActivityResult: RESULT ==>>>>>>$requestCode")

        // Request code 1 is the one used by chooseVideo and showDialog.
        if (requestCode == 1 && data != null && resultCode == Activity.RESULT_OK) {
            try {
                val uri = data.data
                Log.e(TAG, "onActivityResult: data.getData()-->$uri")
                // A null data URI throws here. The catch below then logs it and nothing else
                // happens.
                Log.e(TAG, "onActivityResult: uri-->" + uri!!.scheme)
                // File-scheme URIs go straight to setup with no size check. Only other schemes are
                // limited to the size range below.
                if (ContentResolver.SCHEME_FILE.equals(uri.scheme, true)) {
                    path = FileUtils.getPath(context, uri)
                    Log.e(TAG, "onActivityResult: if 1 $path")
                    if (path != null) {
                        setup()
                    }
                } else {
                    Log.e(TAG, "onActivityResult: if Uri====>>$uri")
                    path = FileUtils.getPath(context, uri)
                    Log.e(TAG, "onActivityResult: if 2$path")
                    if (path != null) {
                        val file = File(path)
                        // Integer division rounds down to whole megabytes. A 3.9 MB file counts as
                        // 3 and a 20.9 MB file counts as 20.
                        val fileSizeInMB: Long = file.length() / 1024 / 1024
                        Log.e(TAG, "onBindViewHolder: toooo111111--?>" + path!!.length)
                        Log.e(TAG, "onBindViewHolder: F--?>" + file.length())
                        Log.e(TAG, "onBindViewHolder: fileSizeInMB1111111--?>$fileSizeInMB")
                        // The bounds are inclusive, so 4 MB through 20 MB is accepted and anything
                        // outside gets the validation alert.
                        if (fileSizeInMB in 4..20) {
                            setup()
                        } else {
                            Log.e("val", "onActivityResult: fileSizeInMB1234567---->$fileSizeInMB")
                            val builder = AlertDialog.Builder(requireContext())
                            builder.setMessage("").setTitle("Live Wallpaper couldn't set")
                            builder.setMessage(resources.getString(R.string.msg_video_validation))
                                .setCancelable(false)
                                .setPositiveButton("Ok") { dialog: DialogInterface, _: Int ->
                                    dialog.dismiss()
                                }
                            val alert = builder.create()
                            alert.show()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception during resolution or validation is only logged, and the wallpaper
                // stays unchanged.
                Log.e(TAG, "onActivityResult: Catch "+e.message )
            }
        }
    }

    /**
     * Copies the picked video into a fixed file in the app's data directory, then decides whether
     * to hand off to the wallpaper chooser.
     */
    private fun setup() {
        try {
            // Any earlier copy is deleted first, so the fixed file.mp4 always holds only the
            // newest pick.
            val file = File(requireContext().dataDir.path + "/file.mp4")
            if (file.exists()) {
                file.delete()
            }
            // Channel transfer copies src.size() bytes from position 0. Any IOException during the
            // copy is swallowed, and the track check below still runs.
            val src = FileInputStream(path).channel
            val dst = FileOutputStream(requireContext().dataDir.path + "/file.mp4").channel
            dst?.transferFrom(src, 0, src.size())
            src?.close()
            dst?.close()
        } catch (ignored: IOException) {
        }
        Runtime.getRuntime().gc()
        // The track check reads the original picked path, not the copy in the data directory.
        if (hasVideoTrack(path)) {
            // Cleared before the chooser opens, so a later result cannot reuse a stale path.
            path = null
            setToWallPaper(context)
        } else {
            VideoWallpaperFragment.activity?.let { ShowToast.show(it, "Video might be corrupted. Please select another one.") }
        }
    }

    /**
     * Returns true only when the media metadata reports a video track. A failure to open the
     * source returns false after the retriever is released.
     */
    private fun hasVideoTrack(videoPath: String?): Boolean {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(getActivity(), Uri.parse(videoPath))
        } catch (e: Exception) {
            e.printStackTrace()
            retriever.release()
            return false
        }
        val hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)
        retriever.release()
        // The metadata key returns the string "yes" when a video track exists, or null otherwise,
        // so anything else counts as no video.
        return "yes" == hasVideo
    }

    /**
     * Returns the DATA column of the first row for the given URI and selection, or null when the
     * cursor is null or empty. The query goes through requireContext() regardless of the context
     * argument, and the cursor is closed in every path.
     */
    fun getDataColumn(
        context: Context?, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val cursor: Cursor?
        val column = MediaStore.MediaColumns.DATA
        val projection = arrayOf(column)
        cursor = requireContext().contentResolver.query(
            uri!!, projection, selection, selectionArgs,
            null
        )
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(columnIndex)
                }
            } finally {
                cursor.close()
            }
        }
        return null
    }

    /**
     * Same lookup as getDataColumn but with no selection: returns the first row's DATA value or
     * null, closing the cursor either way.
     */
    fun getRealPathFromURI(contentUri: Uri?): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = requireContext().contentResolver.query(
            contentUri!!, proj, null, null,
            null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val result = cursor.getString(columnIndex)
            cursor.close()
            return result
        }
        cursor?.close()
        return null
    }

    /**
     * Turns a picker URI into a filesystem path. Document URIs are handled by provider, then plain
     * content URIs, then file URIs. Every unmatched case, and any exception inside the provider
     * branches, ends in null.
     */
    @SuppressLint("NewApi")
    fun getPath(context: Context?, uri: Uri?): String? {


        if (DocumentsContract.isDocumentUri(context, uri)) {
            Log.e("uri", "getPath: uri$uri")
// ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                // Document IDs have the form type:rest. For example, "primary:DCIM/a.mp4" becomes
                // the external storage root + "/DCIM/a.mp4".
                val split: Array<String> = docId.split(":").toTypedArray()
                val type = split[0]
                // Only the primary volume is mapped. Other volume types fall through to return
                // null.
                if ("primary".equals(type, ignoreCase = true)) {
                    Log.e(
                        "file",
                        "getPath: show--->" + Environment.getExternalStorageDirectory()
                            .toString() + "/" + split[1]
                    )
                    return Environment.getExternalStorageDirectory()
                        .toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                try {
                    val id: String = DocumentsContract.getDocumentId(uri)
                    // The document ID is parsed as a number. A non-numeric ID throws, and the
                    // empty catch then leads to null.
                    val contentUri: Uri = ContentUris.withAppendedId(
                        Uri.parse(
                            "content://downloads/public_downloads"
                        ), java.lang.Long.valueOf(id)
                    )
                    return getDataColumn(context, contentUri, null, null)
                } catch (e: Exception) {
                }
            } else if (isMediaDocument(uri)) {
                try {
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    val split: Array<String> = docId.split(":").toTypedArray()
                    val type = split[0]
                    var contentUri: Uri? = null
                    // For example, "video:42" selects the video collection and queries _id=42. An
                    // unknown type leaves contentUri null, so getDataColumn throws and the catch
                    // yields null.
                    when (type) {
                        "image" -> {

                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }
                        "video" -> {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }
                        "audio" -> {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                    }
                    val selection = "_id=?"
                    val selectionArgs: Array<String> = arrayOf(split[1])
                    Log.e("contentUri", "getPath:contentUri--> $contentUri")

                    return getDataColumn(context, contentUri, selection, selectionArgs)
                } catch (e: Exception) {
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri!!.scheme, ignoreCase = true)) {


            // Non-document content URIs are queried directly for their DATA column, and failures
            // return null.
            return try {
                getDataColumn(context, uri, null, null)

            } catch (e: Exception) {

                e.printStackTrace()
                null
            }
        } else if (ContentResolver.SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
            // File URIs already carry the path, so no query is needed.
            return uri.path
        }
        return null
    }


    /**
     * Detects the external storage documents provider by its authority. Like the two checks below,
     * it throws on a null uri.
     */
    fun isExternalStorageDocument(uri: Uri?): Boolean {
        return "com.android.externalstorage.documents" == uri!!.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    fun isDownloadsDocument(uri: Uri?): Boolean {
        return "com.android.providers.downloads.documents" == uri!!.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    fun isMediaDocument(uri: Uri?): Boolean {
        return "com.android.providers.media.documents" == uri!!.authority
    }

    /**
     * Launches the system chooser preset to VideoLiveWallpaperService. The service is expected to
     * play the file.mp4 copy that setup just wrote.
     */
    fun setToWallPaper(context: Context?) {
        Log.e("wall", "setToWallPaper: videowallpaper ")
        // Records that single-video mode is active by storing IsMulti as false.
        SharedPrefs.savePref(context, "IsMulti", false)
        val wallpaperManager = WallpaperManager.getInstance(context)
        val intent = Intent()
        try {
            Log.e("wallpaper", "setToWallPaper: clear wallpaper if")
            // Leaves the wallpaper alone when LiveWallpaperService is the current one. Otherwise
            // it clears the current wallpaper before the chooser opens, and errors there do not
            // stop the chooser launch.
            val wallpaperInfo = wallpaperManager.wallpaperInfo
            if (wallpaperInfo != null && wallpaperInfo.component == ComponentName(
                    requireContext(),
                    LiveWallpaperService::class.java
                )
            ) {
                Log.e("fasdsfgdsgds", "We're already running")
            } else {
                Log.e("fasdsfgdsgds", "We're not running, this should be a preview")
                wallpaperManager.clear()
            }

        } catch (e: Exception) {
            Log.e(TAG, "setToWallPaper: catch ==> "+e.message )
            e.printStackTrace()
        }
        try {
            intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(
                    requireContext(),
                    VideoLiveWallpaperService::class.java
                )
            )
            Log.e(TAG, "setToWallPaper: startactivity $intent")
            // Started from the activity with code 10. This fragment's onActivityResult acts only
            // on code 1, so it does nothing with this result.
            requireActivity().startActivityForResult(intent, 10)
        } catch (e: Exception) {
            Log.e(TAG, "setToWallPaper: catch---->>" + e.message)
        }
    }

    /**
     * Refreshes the grid each time the fragment becomes visible, so changes made while away are
     * shown.
     */
    override fun onResume() {
        super.onResume()
        Log.e("heello", "onResume: videoadapterrrrr")
        adapter!!.notifyDataSetChanged()
        // The view must be focusable and focused to get key events. Back is handled on key release
        // only, which keeps a single press from firing twice.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                Log.e("data", "onKey: backclickkkkkkk")
                requireActivity().onBackPressed()
                true
            } else {
                false
            }
        }
    }

    /**
     * Balances the registerReceiver call in initView.
     */
    override fun onDestroyView() {
        requireContext().unregisterReceiver(receiver!!)
        super.onDestroyView()
    }

    /**
     * Clears the grid's views and recycled view pool once the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.rvLiveWallpaperShow.destroyDrawingCache()
        mBinding.rvLiveWallpaperShow.removeAllViews()
        mBinding.rvLiveWallpaperShow.removeAllViewsInLayout()
        mBinding.rvLiveWallpaperShow.recycledViewPool.clear()
        Runtime.getRuntime().gc()
        System.gc()
    }

    /**
     * Shows a two-option picker dialog. Option 0 shows the validation hint once, then opens the
     * video picker. Option 1 opens the picker directly.
     */
    fun showDialog() {
        val dialog = VideoWallpaperFragment.activity?.let { Dialog(it) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialogselectvideo)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val radioGroup = dialog.findViewById<RadioGroup>(R.id.radioGroup)
        val btnNo = dialog.findViewById<Button>(R.id.btn_no)
        val btnYes = dialog.findViewById<Button>(R.id.btn_yes)
        // Cancelling resets the choice so the next dialog starts with no option selected.
        btnNo.setOnClickListener {
            selectedOption = 99
            dialog.dismiss()
        }
        btnYes.setOnClickListener {
            when (selectedOption) {
                0 ->{
                    Log.e(TAG, "onCslick: ")
                    // The videodialog flag records whether the hint has been shown. Once it is
                    // true, later picks skip the hint.
                    val videodialog = SharedPrefs.getBoolean(context, "videodialog")
                    Share.videoOpenDialog = videodialog
                    if (videodialog) {
                        SharedPrefs.save(context, "videodialog", true)
                        SharedPrefs.savePref(context, "IsMulti", false)
                        val intent = Intent()
                        intent.type = "video/*"
                        intent.action = Intent.ACTION_GET_CONTENT
                        startActivityForResult(intent, 1)
                    } else {
                        SharedPrefs.save(context, "videodialog", true)
                        // First-time path: the flag is saved before the hint appears. The picker
                        // opens only when the user taps Ok.
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setMessage("").setTitle("Video selection hint")
                        builder.setMessage(resources.getString(R.string.msg_video_validation))
                            .setCancelable(false)
                            .setPositiveButton("Ok") { dialog: DialogInterface, id: Int ->
                                dialog.dismiss()
                                SharedPrefs.save(context, "videodialog", true)
                                SharedPrefs.savePref(context, "IsMulti", false)
                                val intent = Intent()
                                intent.type = "video/*"
                                intent.action = Intent.ACTION_GET_CONTENT
                                startActivityForResult(intent, 1)
                            }
                        val alert = builder.create()
                        alert.show()
                    }
                }
                1-> {
                    Log.e(TAG, "onsClick: ")
                    chooseVideo()
                }

                // With no option checked, the user gets a prompt, but the dialog still closes
                // below.
                99 -> {
                    Toast.makeText(VideoWallpaperFragment.activity,"Please Select Option",Toast.LENGTH_SHORT).show()
                }
            }
            // Resets after every Yes press so the next dialog does not inherit the last choice.
            selectedOption = 99

            dialog.dismiss()
        }
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioId = group.indexOfChild(group.findViewById(checkedId))
            Log.e(TAG, "onCheckedChanged: $radioId")
            selectedOption = radioId
        }
        dialog.show()
    }


    /**
     * Holds the activity set in initView, which setup and showDialog use for toasts and dialogs.
     * It stays null until initView has run.
     */
    companion object {
        @JvmField
        var activity: Activity? = null

    }


}
