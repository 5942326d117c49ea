/*
 * Shows a three-column grid of wallpapers stored in a local SQLite table. On the first run it
 * fills that table from the bundled asset images on a background task. Later it reloads the table
 * and removes rows from index 19 onward whose files are missing. Tapping a tile opens a
 * full-screen viewer, sometimes after an interstitial ad or a premium screen. The "firsttimeison"
 * preference, the `Share` flags and `MyWallpaperMainActivity.isImageClicked` coordinate this
 * fragment with other screens. The floating button opens a single-image gallery picker once
 * storage permission is held.
 */
package com.auto.wallpaper.live.changer.screen.background.fragment

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.activity.CategoryListActivity
import com.auto.wallpaper.live.changer.screen.background.activity.DefaultFullImageActivity
import com.auto.wallpaper.live.changer.screen.background.activity.MyWallpaperMainActivity
import com.auto.wallpaper.live.changer.screen.background.activity.Premiuam
import com.auto.wallpaper.live.changer.screen.background.adapter.DefaultImageAdapter
import com.auto.wallpaper.live.changer.screen.background.adshelper.AdsManager
import com.auto.wallpaper.live.changer.screen.background.common.NetworkManager
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.databasewallpaper.SQLiteHelper
import com.auto.wallpaper.live.changer.screen.background.databinding.ActivityDefaultBackgroundBinding
import com.auto.wallpaper.live.changer.screen.background.model.BeanClass
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.gallery.AGallery
import com.example.gallery.MimeType
import com.example.gallery.engine.impl.GlideEngine
import com.example.gallery.internal.entity.CaptureStrategy
import com.fancy.fonts.style.keyboard.emojis.screen.number.baseclass.BaseBindingFragment
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.io.File
import java.io.IOException

class DefaultWallpaperFragment : BaseBindingFragment<ActivityDefaultBackgroundBinding>(),
    DefaultImageAdapter.OnItemClickListener {
    /**
     * Built in initView or setRecyclerViewData around the current list, and only notified from
     * onResume.
     */
    private var defaultImageAdapter: DefaultImageAdapter? = null
    private var path: File? = null
    /**
     * Set in initView and used by the seeding task and onResume, so both depend on initView having
     * run first.
     */
    private var sqlHelper: SQLiteHelper? = null
    /**
     * Either reassigned to a fresh database result or cleared and refilled in place, depending on
     * the caller.
     */
    private var beanClassArrayList: ArrayList<BeanClass> = ArrayList()
    private var pituerfolder = false
    /**
     * Tapped position handed to the viewer as the "positionw" extra.
     */
    var selectedPosition = 0
    /**
     * Blocks further taps from the moment one tap is accepted until nextActivity runs, so an ad
     * callback and a quick second tap cannot both open the viewer.
     */
    var isSelected = false
    private var is_closed = true
    private var interstitial: InterstitialAd? = null

    companion object {
        /**
         * Request code passed to the storage permission request from the floating button.
         */
        const val FORSTORAGE = 1
    }

    private fun goToActivityForStorage() {
        // Sets the shared flag before the picker opens.
        Share.SingleWallpapersetActivityFlag = true
        is_closed = true
        choosePicture()
    }

    /**
     * Saves the "firsttimeison" flag before inserting anything, so a later initView takes the
     * reload path. If listing the assets throws, the flag is still set and no rows are added.
     */
    private fun seedBundledWallpapers(sqlHelper: SQLiteHelper?) {
        SharedPrefs.savePref(activity, "firsttimeison", true)
        try {
            // Each name under assets/imagesbg becomes one row, so the bundled images always come
            // first in the table.
            val fileList = requireContext().assets.list("imagesbg")!!
            if (fileList.size != 0) {
                for (index in fileList.indices) {
                    val beanClass = BeanClass()
                    // This makes sure the public Pictures folder exists on every loop pass. It
                    // creates the folder only when it is missing, and the value is not used in the
                    // row.
                    val path = Environment.getExternalStorageDirectory()
                    if (path != null) {
                        val mediaStorageDir = File(path, Environment.DIRECTORY_PICTURES)
                        if (!mediaStorageDir.exists()) {
                            mediaStorageDir.mkdirs()
                        }
                    }
                    // Stored as an asset URI rather than a file path, so rows written here are not
                    // file paths that File(...).exists() can confirm.
                    beanClass.setPathString("file:///android_asset/imagesbg/" + fileList[index])
                    sqlHelper!!.insertdata(beanClass)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // Requests storage permissions only when neither of them is granted yet
    private fun checkAndRequestPermissions(code: Int): Boolean {
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ),
                code
            )
            // False means nothing opens on this tap; the picker only opens on a later tap once a
            // permission check passes.
            return false
        }
        return true
    }

    private fun choosePicture() {
        // Opens a gallery picker that allows exactly one image (min and max of 1), locked to
        // portrait, with camera capture off and ads only when AdsManager asks for them; the choice
        // comes back under request code 101.
        AGallery.from(
            requireActivity()
        )
            .choose(
                MimeType.ofImage()
            ).countable(true)
            .showSingleMediaType(true)
            .capture(false).isNeedToShowAd(AdsManager(requireActivity()).isNeedToShowAds())
            .captureStrategy(
                CaptureStrategy(
                    false, "\$packageName.fileprovider", "temp"
                )
            )
            .maxSelectable(1).minSelectable(1)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .showPreview(true)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(101)
    }

    /**
     * Rounds the density-scaled value, so at a density of 2.75, 8 dp gives 22.0 and then 22 px.
     */
    private fun dpToPx(dp: Int): Int = Math.round(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        )
    ).also {
        Log.e(TAG, "dpToPx: Value==>$it")
    }

    private fun nextActivity() {
        // Resetting both flags here reopens the grid to taps when the user comes back from the
        // viewer.
        isSelected = false
        MyWallpaperMainActivity.isImageClicked = false
        val intent = Intent(
            activity, DefaultFullImageActivity::class.java
        )
        intent.putExtra("positionw", selectedPosition)
        startActivity(intent)
    }

    private fun setRecyclerViewData() {
        // With an empty list no adapter is attached, so the grid stays blank instead of getting an
        // empty adapter.
        if (beanClassArrayList.size != 0) {
            defaultImageAdapter = null
            defaultImageAdapter = DefaultImageAdapter(
                requireActivity(),
                beanClassArrayList,
                requireContext(),
                this
            )
            mBinding.rcvBackground.adapter = defaultImageAdapter
        }
    }


    override fun initView() {
        super.initView()
        // The field helper serves onResume and the seeding task, while the local one below serves
        // only this method's reload.
        sqlHelper = SQLiteHelper(context)
        path = File(Environment.getExternalStorageDirectory().toString() + "/Pictures")
        // Three columns per row, so position 7 sits in row 2, column 1 (zero-based).
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 3)
        mBinding.rcvBackground.setHasFixedSize(true)
        mBinding.rcvBackground.layoutManager = mLayoutManager
        mBinding.rcvBackground.itemAnimator = DefaultItemAnimator()
        val sqLiteHelper = SQLiteHelper(activity)
        // The flag decides the path. When it is set, rows are read straight from the database.
        // When it is not, SeedBundledWallpapersTask seeds the table first.
        if (SharedPrefs.getBoolean(activity, "firsttimeison", false)) {
            beanClassArrayList.clear()
            beanClassArrayList = sqLiteHelper.displayData()
            Log.e(TAG, "initView: beanClassArrayList -->  " + beanClassArrayList.size)
            // Drops saved entries after the bundled ones whose files no longer exist
            run {
                val size = beanClassArrayList.size
                // The first 19 rows are skipped by this check and are always kept.
                var index = 19
                // The loop bound comes from the list loaded before the deletes, and deletions
                // touch only the database, so every index stays valid during the loop.
                while (index < size) {
                    val path: String = beanClassArrayList[index].pathString
                    if (!File(path).exists()) {
                        sqLiteHelper.deletedata(beanClassArrayList[index].id)
                    }

                    index++
                }
            }
            // A second read returns the table without the rows just deleted.
            beanClassArrayList.clear()
            beanClassArrayList = sqLiteHelper.displayData()
            defaultImageAdapter = DefaultImageAdapter(
                requireActivity(),
                beanClassArrayList,
                requireContext(),
                this
            )
            mBinding.rcvBackground.adapter = defaultImageAdapter
            defaultImageAdapter!!.notifyDataSetChanged()
        } else {
            SeedBundledWallpapersTask().execute()
        }
        // Preloads an interstitial so that onItemClick can show it without waiting.
        if (AdsManager(activity!!).isNeedToShowAds()) {
            InterstitialAdHelper.loadAd(requireActivity())
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        // Both buttons send their clicks to onClick below.
        mBinding.fab.setOnClickListener(this)
        mBinding.btnMoreWallpapers.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_more_wallpapers -> {
                // The category screen needs a network connection, so without one a dialog that
                // cannot be cancelled explains why and only its Ok button closes it.
                if (NetworkManager.isInternetConnected(activity)) {
                    val intent = Intent(activity, CategoryListActivity::class.java)
                    // SINGLE_TOP avoids stacking a second category screen when one is already on
                    // top.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                } else {
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage("").setTitle("No internet connection")
                    builder.setMessage("Please check internet connection.")
                        .setCancelable(false)
                        .setPositiveButton(
                            "Ok"
                        ) { dialog, _ -> dialog.dismiss() }
                    val alert = builder.create()
                    alert.show()
                }
            }
            R.id.fab -> {
                // Only calls goToActivityForStorage when checkAndRequestPermissions reports both
                // permissions in place. In every other case the permission prompt is shown.
                if (checkAndRequestPermissions(FORSTORAGE)) {
                    goToActivityForStorage()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These calls clear the grid's child views and its pool of reusable views when the
        // fragment is destroyed, then ask the runtime to collect garbage.
        mBinding.rcvBackground.destroyDrawingCache()
        mBinding.rcvBackground.removeAllViews()
        mBinding.rcvBackground.removeAllViewsInLayout()
        mBinding.rcvBackground.recycledViewPool.clear()

        Runtime.getRuntime()
            .gc()
        System.gc()
    }


    override fun onItemClick(view: View?, position: Int) {
        // Taps while a previous one is still being handled are ignored.
        if (!isSelected) {
            if (AdsManager(activity!!).isNeedToShowAds()) {
                // When ads are on, tiles at position 12 and beyond open the premium screen
                // instead. For example, position 11 opens the viewer and position 12 does not.
                if (position >= 12) {
                    startActivity(
                        Intent(
                            activity,
                            Premiuam::class.java
                        )
                    )
                } else {
                    MyWallpaperMainActivity.isImageClicked = true
                    isSelected = true
                    selectedPosition = position
                    // With a connection the viewer opens from the ad's callback, whatever its
                    // outcome, and without one it opens at once.
                    if (NetworkManager.isInternetConnected(activity)) {
                        with(InterstitialAdHelper) {
                            requireActivity().showInterstitialAd { _, _ ->
                                nextActivity()
                            }
                        }
                    } else nextActivity()
                }
            } else {
                // Without ads every position opens the viewer directly.
                MyWallpaperMainActivity.isImageClicked = true
                isSelected = true
                selectedPosition = position
                nextActivity()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Another screen sets this flag after adding wallpapers. The flag is cleared first so
            // the toast and scroll happen once per addition.
            if (Share.isFromDefaultFRomBack) {
                Share.isFromDefaultFRomBack = false
                beanClassArrayList.clear()
                // Refills the existing list object in place rather than replacing it, then asks
                // the adapter to redraw.
                beanClassArrayList.addAll(
                    sqlHelper!!.displayData()
                )
                if (beanClassArrayList.size != 0) {
                    defaultImageAdapter!!.notifyDataSetChanged()
                    ShowToast.show(
                        activity,
                        "Wallpapers added successfully"
                    )
                }
                if (mBinding.rcvBackground != null) {
                    // Scrolls to the last row so the newest added wallpaper is shown; with 25 rows
                    // that is position 24.
                    mBinding.rcvBackground.smoothScrollToPosition(
                        beanClassArrayList.size - 1
                    )
                }
            } else if (SharedPrefs.getBoolean(activity, "firsttimeison", false)) {
                // Every other resume reruns initView, repeating the reload and the missing-file
                // cleanup. Before the first-run seeding has saved its flag, initView has just
                // queued that seeding, and a rerun would queue a second one.
                initView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Runs the seeding off the main thread while a progress dialog that cannot be cancelled is
     * shown, then loads the table into the grid on the main thread.
     */
    private inner class SeedBundledWallpapersTask : AsyncTask<Void?, Void?, Void?>() {
        var pDialog: ProgressDialog? = null
        override fun onPreExecute() {
            super.onPreExecute()
            try {
                pDialog = ProgressDialog(context)
                pDialog!!.setMessage("Loading Images...")
                pDialog!!.setCancelable(false)
                // Any failure while building or showing the dialog is caught here, so the seeding
                // still runs.
                if (pDialog != null) pDialog!!.show()
            } catch (e: Exception) {
                e.message
            }
        }

        override fun doInBackground(vararg params: Void?): Void? {
            // Uses the field helper, so initView must have set it before this task is started.
            seedBundledWallpapers(sqlHelper)
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // The list is loaded and the dialog dismissed only while the dialog is still showing.
            if (pDialog!!.isShowing()) {
                if (pDialog != null) {
                    try {
                        beanClassArrayList.clear()
                        beanClassArrayList.addAll(
                            sqlHelper!!.displayData()
                        )
                        // Builds the adapter from the freshly loaded list now that the seeded rows
                        // exist.
                        setRecyclerViewData()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    pDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Spreads `spacing` pixels across each row so that every column gets the same total horizontal
     * inset.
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
            val position = parent.getChildAdapterPosition(view) // item position
            // Column comes from the adapter position, so with 3 columns position 7 is column 1.
            val column = position % spanCount // item column
            if (includeEdge) {
                // With edges, spacing 30 and 3 columns give (left, right) of (30,10), (20,20) and
                // (10,30). Each column's total is 40, and two neighbouring cells together leave a
                // 30 px gap, the same as each outer edge.
                outRect.left =
                    spacing - column * spacing / spanCount
                outRect.right =
                    (column + 1) * spacing / spanCount
                // Only the first row gets a top inset here, and every row gets a bottom inset, so
                // each horizontal gap is one spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                // Without edges the same numbers give (0,20), (10,10) and (20,0), so the outer
                // edges get nothing and the inner gaps are 30.
                outRect.left = column * spacing / spanCount
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount
                // Rows after the first take their gap above themselves, so the top and bottom of
                // the grid stay flush.
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        }

    }

    override fun setBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityDefaultBackgroundBinding {
        // Inflates the layout without a parent.
        return ActivityDefaultBackgroundBinding.inflate(layoutInflater)
    }
}
