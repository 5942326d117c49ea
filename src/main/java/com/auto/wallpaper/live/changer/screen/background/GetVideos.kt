/*
 * Lets the user pick videos from the device, shows them in a grid, and hands the chosen list to a
 * live wallpaper service. A pick starts from clickme with request code 121 and returns through
 * onActivityResult. That method resolves the shared field path, checks the size of non-file picks,
 * and calls setup. setup confirms a video track before adding the path to selectedVideos and
 * Share.temp_image_list. The confirm button clickmea saves the list and calls setToWallPaper,
 * which opens the system live wallpaper chooser with request code 10; a successful result from
 * that chooser closes the activity.
 */
package com.auto.wallpaper.live.changer.screen.background

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.databinding.ActivityGetvideosBinding
import com.auto.wallpaper.live.changer.screen.background.fragment.VideoWallpaperFragment
import com.auto.wallpaper.live.changer.screen.background.service.VideoLiveWallpaperService
import com.auto.wallpaper.live.changer.screen.background.utilities.asyncBackgroundWork
import com.example.gallery.internal.utils.PathUtils
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity
import java.io.File
import java.io.IOException

class GetVideos : BaseBindingActivity<ActivityGetvideosBinding>() {
    /**
     * Items shown by the grid adapter. After every add or removeAt the code calls
     * notifyDataSetChanged and checkimage, so the grid, title and empty state stay in step with
     * the list.
     */
    var selectedVideos = ArrayList<String>()
    /**
     * Refilled from the IsMultilist preference inside setToWallPaper; here it is only logged.
     */
    var savedVideos = ArrayList<String>()
    private var tinyDB: TinyDB? = null
    private var selectedImageAdapter: AlbumImagesChooseListAdaptera? = null
    /**
     * Links the picker launched from clickme to its branch in onActivityResult; the wallpaper
     * chooser uses code 10 instead.
     */
    private var mRequestTakeGalleryVideo = 121
    /**
     * Last resolved location of a picked video; onActivityResult sets it before calling setup,
     * which reads it.
     */
    var path = ""
    override fun getActivityContext(): AppCompatActivity = this

    override fun setBinding(layoutInflater: LayoutInflater): ActivityGetvideosBinding {
        return ActivityGetvideosBinding.inflate(layoutInflater)
    }

    /**
     * With zero selected videos, noselected shows and clickmaea hides; otherwise the reverse. It
     * runs once during initView and again after each change to the list.
     */
    private fun checkimage() {
        if (selectedVideos.size != 0) {
            mBinding.noselected.visibility = View.GONE
            mBinding.clickmaea.visibility = View.VISIBLE

        } else {
            mBinding.noselected.visibility = View.VISIBLE
            mBinding.clickmaea.visibility = View.GONE

        }

    }

    /**
     * Clears the current wallpaper, stores selectedVideos in TinyDB under images_arrayList, then
     * opens the system live wallpaper chooser preset to VideoLiveWallpaperService with request
     * code 10, so onActivityResult can react. If starting that chooser throws, a toast reports
     * that live wallpaper is unsupported.
     */
    @SuppressLint("MissingPermission")
    private fun setToWallPaper(context: Context) {
        Log.e("wall", "setToWallPaper: videowallpaper ")
        var progressDialog: ProgressDialog? = null
        asyncBackgroundWork({
            val wallpaperManager =
                WallpaperManager.getInstance(this)
            // An IOException from clear is ignored, so the list is still saved and the chooser
            // still opens.
            try {
                wallpaperManager.clear()
            } catch (e: IOException) {
            }

            // Removing the key before writing leaves only the current selection stored under it.
            tinyDB!!.remove("images_arrayList")
            tinyDB!!.putListString("images_arrayList", selectedVideos)

            try {
                requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                progressDialog = ProgressDialog(this)
                progressDialog!!.setMessage("Please wait...")
                progressDialog!!.setCancelable(false)
                if (progressDialog != null) {
                    progressDialog!!.show()
                }
            } catch (e: Exception) {
                e.message
            }

        }, {

        }, {

            val intent = Intent()
            try {
                savedVideos.clear()

                // Reads back the list that the click handler wrote under IsMultilist just before
                // this call. A failing cast falls into the catch and shows the unsupported-device
                // toast.
                savedVideos.addAll(SharedPrefs.getList(context, "IsMultilist") as ArrayList<String>)
                for (i in savedVideos.indices) {
                    Log.e("TAG", "VideoEassadngine: " + savedVideos[i])
                }

                Log.e("wallpaper", "setToWallPaper: clear wallpaper if")


                intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(this, VideoLiveWallpaperService::class.java)
                )
                startActivityForResult(intent, 10)
            } catch (e: Exception) {
                ShowToast.show(this, "This device can not support Live Wallpaper.")
            }
            if (progressDialog!!.isShowing) {

                progressDialog!!.dismiss()
            }

        })
    }

    /**
     * Accepts path only if hasVideoTrack confirms it. It then adds the path to both selectedVideos
     * and the shared Share.temp_image_list, refreshes the grid and updates the title count.
     * Otherwise only a toast shows and nothing is stored.
     */
    private fun setup() {
        Log.e("TAG", "setup: " + selectedVideos.size)

        Log.e("TAG", "temp_image_list: " + Share.temp_image_list.size)

        if (hasVideoTrack(path)) {

            selectedVideos.add(path)
            Share.temp_image_list.add(path)
            for (video in selectedVideos) {
                Log.e("TAG", "setup: " + video)
            }
            for (item in Share.temp_image_list) {
                Log.e("TAG", "temp_image_list: " + item)
            }
            selectedImageAdapter!!.notifyDataSetChanged()
            mBinding.tvTitle.text = "${selectedVideos.size} Video Selected  "
            checkimage()
        } else
        {
            Toast.makeText(
                this,
                "Video might be corrupted. Please select another one.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // True when the source can be opened and contains a video track
    private fun hasVideoTrack(videoUri: String): Boolean {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(baseContext, Uri.parse(videoUri))
        } catch (e: Exception) {
            e.printStackTrace()
            // The retriever is released on this failure path and again after the key is read, so
            // every call frees it.
            retriever.release()
            return false
        }
        val hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)
        retriever.release()

        // METADATA_KEY_HAS_VIDEO yields the string yes when a video track exists; a null result or
        // any other value gives false.
        return "yes" == hasVideo
    }

    /**
     * Wires the buttons and builds the grid. tinyDB is created here, so setToWallPaper must not
     * run before initView.
     */
    override fun initView() {
        super.initView()

        tinyDB = TinyDB(baseContext)
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.clickmaea.setOnClickListener {
            if (selectedVideos.size == 0) {
                Toast.makeText(this, "Please select atlas one video ", Toast.LENGTH_SHORT)
                    .show()
            } else {
                SharedPrefs.setList(baseContext, "IsMultilist", selectedVideos)
                SharedPrefs.savePref(this, "IsMulti", true)
                setToWallPaper(baseContext)
            }
        }
        // This assignment replaces the listener set just above, so tapping clickmaea closes the
        // screen.
        mBinding.clickmaea.setOnClickListener {
            finish()
        }

        // Opens a chooser limited to video types; the answer arrives in onActivityResult under
        // mRequestTakeGalleryVideo.
        mBinding.clickme.setOnClickListener {
            val intent = Intent()
            intent.type = "video/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    "Select Video"
                ), mRequestTakeGalleryVideo
            )
        }
        // Refuses an empty selection. Otherwise it writes the list and the IsMulti flag before
        // calling setToWallPaper, which reads IsMultilist back.
        mBinding.clickmea.setOnClickListener {
            if (selectedVideos.size == 0) {
                Toast.makeText(this, "Please select atlas one video ", Toast.LENGTH_SHORT)
                    .show()
            } else {
                SharedPrefs.setList(baseContext, "IsMultilist", selectedVideos)
                SharedPrefs.savePref(this, "IsMulti", true)
                setToWallPaper(baseContext)
            }
        }
        mBinding.rcvSelectedimages.layoutManager = GridLayoutManager(this, 3)
        checkimage()
        selectedImageAdapter =
            AlbumImagesChooseListAdaptera(this, selectedVideos,
                object : AlbumImagesChooseListAdaptera.OnItemClickListener {
                    override fun onItemClick(view: View, pos: Int) {
                        // Only taps on the minus icon delete, and removal waits for the Yes
                        // button. pos is the index captured at tap time.
                        if (view.id == R.id.iv_minus) {
                            val builder = AlertDialog.Builder(this@GetVideos)
                            builder.setMessage(resources.getString(R.string.delete_video_msg))
                                .setPositiveButton("Yes") { dialogInterface, i ->
                                    selectedVideos.removeAt(pos)
                                    mBinding.tvTitle.text =
                                        selectedVideos.size.toString() + " Video Selected"
                                    selectedImageAdapter!!.notifyDataSetChanged()
                                    checkimage()
                                    dialogInterface.dismiss()
                                }
                                .setNegativeButton("No") { _, _ ->
                                }.show()
                        }
                    }
                })
        if (mBinding.rcvSelectedimages != null) {
            mBinding.rcvSelectedimages!!.adapter = selectedImageAdapter
        }
    }

    /**
     * Handles two request codes. 121 adds a picked video after validation, and 10 reports the
     * outcome of the wallpaper chooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Exceptions here, including those from the !! checks on a null URI or path, are caught
        // and ignored, so the selection stays as it was.
        try {
            if (data != null && requestCode == mRequestTakeGalleryVideo && resultCode == RESULT_OK) {

                val uri = data.data
                Log.e("data", "onActivityResult: data.getData()-->$uri")
                Log.e("data", "onActivityResult: uri-->" + uri!!.scheme)
                // A file URI already carries a usable path and skips the size check. Other schemes
                // are resolved through PathUtils and must pass the megabyte range below.
                if ("file".equals(uri.scheme, ignoreCase = true)) {
                    path = uri.path!!
                    Log.e("say", "onActivityResult: if 1 $path")
                    this.setup()

                } else {
                    path = PathUtils.getPath(this, uri)!!
                    Log.e("say", "onActivityResult: if 2$path")

                    val f = File(path)


                    val fileSize = f.length()

                    // Both divisions are integer divisions that round down. For example, 5,242,880
                    // bytes gives 5120 KB and then 5 MB.
                    val fileSizeInKB = fileSize / 1024
                    val fileSizeInMB = fileSizeInKB / 1024
                    Log.e("file", "onBindViewHolder: toooo111111--?>" + path.length)
                    Log.e("file", "onBindViewHolder: F--?>" + f.length())
                    Log.e("file", "onBindViewHolder: fileSizeInMB1111111--?>$fileSizeInMB")
                    // The range includes both ends after rounding down. A 4,194,303 byte file
                    // becomes 4095 KB, which is 3 MB, and is rejected. A 21,900,000 byte file
                    // becomes 21386 KB, which is 20 MB, and is accepted.
                    if (fileSizeInMB in 4..20) {
                        this.setup()

                    } else {
                        Log.e(
                            "val",
                            "onActivityResult: fileSizeInMB1234567---->$fileSizeInMB"
                        )
                        // A rejected size shows a non-cancelable dialog and leaves path unused by
                        // setup.
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage("").setTitle("Live Wallpaper couldn't set")
                        builder.setMessage(resources.getString(R.string.msg_video_validation))
                            .setCancelable(false)
                            .setPositiveButton(
                                "Ok"
                            ) { dialogInterface, i -> dialogInterface.dismiss() }

                        val dialog: AlertDialog = builder.create()
                        dialog.show()
                    }
                }
            }
            // Success from the chooser started with code 10 shows a toast, sets IsMulti again and
            // closes the screen.
            if (requestCode == 10 && resultCode == RESULT_OK) {
                ShowToast.show(this, resources.getString(R.string.msg_set_wallpaper))
                SharedPrefs.savePref(this, "IsMulti", true)
                finish()
            }
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }


}
