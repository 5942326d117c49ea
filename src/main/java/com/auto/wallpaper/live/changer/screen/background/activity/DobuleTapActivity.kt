/*
 * Shows a user-built list of image paths in a three-column grid and lets the user add, crop,
 * remove and apply them as a live wallpaper driven by swipe, double-tap or shake toggles. The
 * paths live in TinyDB under two keys, "new_dobule_Tap_images_list" and "Dobule_Tap_images_list";
 * onResume copies the first over the second and reloads the in-memory list, so the "new" key is
 * what survives. The gallery picker appends to both keys in onActivityResult, the minus callback
 * removes from both, and the crop screen hands back its result through Share fields that onResume
 * consumes. Set Wallpaper opens a toggle dialog whose choices SetWallpaper saves before it opens
 * the system live-wallpaper chooser. Whether ads are shown decides the picker limit, the
 * add-button/crown swap and the toolbar icons.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.ActivityManager
import android.app.Dialog
import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.adapter.DobuleTapAdapter
import com.auto.wallpaper.live.changer.screen.background.adshelper.AdsManager
import com.auto.wallpaper.live.changer.screen.background.baseclass.shareApp
import com.auto.wallpaper.live.changer.screen.background.common.DisplayMetricsHandler
import com.auto.wallpaper.live.changer.screen.background.common.NetworkManager
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.databinding.ActivityDobuleTapBinding
import com.auto.wallpaper.live.changer.screen.background.interfaces.DobuleTapClick
import com.auto.wallpaper.live.changer.screen.background.receiver.DayChangedReceiver
import com.auto.wallpaper.live.changer.screen.background.service.LiveWallpaperService
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.example.gallery.AGallery
import com.example.gallery.MimeType
import com.example.gallery.engine.impl.GlideEngine
import com.example.gallery.internal.entity.CaptureStrategy
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList

/**
 * Implements DobuleTapClick so the grid adapter can call back into DobuleTabEdit and
 * DobuleTapMinusClick; view clicks registered in initViewListener arrive in onClick.
 */
class DobuleTapActivity() : BaseBindingActivity<ActivityDobuleTapBinding>(),
    DobuleTapClick {
    /**
     * Created in initView; every later tinyDB!! access assumes initView has already run.
     */
    private var tinyDB: TinyDB? = null
    private var dobuleTapAdapter: DobuleTapAdapter? = null
    /**
     * In-memory copy of the stored paths. It is sometimes replaced by a new list from
     * getListString rather than mutated, so an adapter keeps whichever instance it was built with;
     * that is why the adapter is rebuilt after each replacement.
     */
    private var selected_image_list_for_dobule_tap: ArrayList<String> = ArrayList()
    /**
     * Request code for the gallery picker; 0 is used for the live-wallpaper chooser and is handled
     * separately in onActivityResult.
     */
    private val REQUEST_CODE_CHOOSE = 101
    /**
     * Set to 5 when ads are shown and 10 otherwise, by onResume and initAds; onResume compares the
     * list size with it to swap the add button for the crown.
     */
    private var maxSelection = 5
    var cnt = 0
    var isDoneButtonClicked = false
    /**
     * Working toggle state edited in the dialog; SetWallpaper.onPostExecute writes these three to
     * TinyDB as "swipe", "shake" and "dobuletap".
     */
    private var Swipebol = false
    private var Shakebol = false
    private var Dobultapbol = false
    /**
     * Filled from the stored "ServiceOnOff" value in SetWallpaper.doInBackground.
     */
    var ServiceOnOff: String? = null
    /**
     * Snapshot of the stored toggles taken when the dialog opens (all false when the service is not
     * running). If any of them is true, the "Please select any option" check is skipped and the
     * chooser opens anyway.
     */
    private var fdobuletapchange = false

    /**
     * Same snapshot role as fdobuletapchange, for the swipe and shake toggles.
     */
    private var fswipe = false
    private var fshake = false

    /**
     * Set when the picker is opened and cleared in onResume, together with
     * Share.isFromDefaultFRomBack, so the "added" toast appears once per pick.
     */
    private var isSelectImage = false
    override fun initView() {
        super.initView()
        tinyDB = TinyDB(this@DobuleTapActivity)
        // The count is incremented once per SetWallpaper run, so from the third run on (stored
        // value 3 or more) every initView shows the rate dialog.
        if (SharedPrefs.contain(this, "Dobule_tap__wallpaper_count")) {
            if (SharedPrefs.getInt(this, "Dobule_tap__wallpaper_count") >= 3) {
                Share.show_Rate_Dialog(this@DobuleTapActivity)
            }
        }
        Share.SingleWallpapersetActivityFlag = false
        setToolbar()
        System.gc()
        Runtime.getRuntime().gc()
        // The stored flag is mirrored into Share.overviewSwipeDelete. On the first launch it is
        // false, so the swipe hint overlay is shown and the flag is saved as true; later launches
        // take the else branch. The two branches differ only in the overlay and in which list key
        // they read.
        if (!tinyDB!!.getBoolean("overviewSwipeDelete").also {
                Share.overviewSwipeDelete = it
            }) {
            getMBinding().ivSwipeShow.setVisibility(View.VISIBLE)
            tinyDB!!.putBoolean("overviewSwipeDelete", true)
            if (selected_image_list_for_dobule_tap.size != 0) {
                selected_image_list_for_dobule_tap.clear()
            }
            // First launch reads the "new" key; the else branch reads "Dobule_Tap_images_list".
            // getListString returns a fresh list that replaces the field.
            selected_image_list_for_dobule_tap = tinyDB!!.getListString("new_dobule_Tap_images_list")
            val mLayoutManager: GridLayoutManager
            try {
                mLayoutManager = GridLayoutManager(this@DobuleTapActivity, 3)
                // Three columns with 10 px spacing, edges included; see GridSpacingItemDecoration
                // for the per-column offsets.
                val itemDecoration: GridSpacingItemDecoration = GridSpacingItemDecoration(
                    3,
                    10, true
                )
                getMBinding().dobuleTapRecyclerView.addItemDecoration(itemDecoration)
                getMBinding().dobuleTapRecyclerView.setLayoutManager(
                    mLayoutManager
                )
                // The adapter is only built for a non-empty list here; onResume builds a fresh one
                // anyway.
                if (selected_image_list_for_dobule_tap.size != 0) {
                    dobuleTapAdapter =
                        DobuleTapAdapter(
                            this@DobuleTapActivity,
                            selected_image_list_for_dobule_tap
                        )
                    dobuleTapAdapter!!.setDobuleTapMinusClick(this@DobuleTapActivity)
                    getMBinding().dobuleTapRecyclerView.setAdapter(dobuleTapAdapter)
                }
                if (selected_image_list_for_dobule_tap.size != 0) {
                    getMBinding().dobuleTapRecyclerView.setVisibility(View.GONE)
                } else {
                    getMBinding().dobuleTapRecyclerView.setVisibility(View.VISIBLE)
                }
                Log.e(TAG, "initView: size ====>  " + selected_image_list_for_dobule_tap.size)
                // With ads, five or more images hide the add button and show the crown that opens
                // Premiuam; without ads the add button always stays.
                if (AdsManager(this@DobuleTapActivity).isNeedToShowAds()) {
                    if (selected_image_list_for_dobule_tap.size >= 5) {
                        getMBinding().fbbtnDtapSelectImages.setVisibility(View.GONE)
                        getMBinding().icCrow.setVisibility(View.VISIBLE)
                    } else {
                        getMBinding().fbbtnDtapSelectImages.setVisibility(View.VISIBLE)
                        getMBinding().icCrow.setVisibility(View.GONE)
                    }
                } else {
                    getMBinding().fbbtnDtapSelectImages.setVisibility(View.VISIBLE)
                    getMBinding().icCrow.setVisibility(View.GONE)
                }
                // onResume later sets this placeholder's visibility from the list size.
                getMBinding().ivAnyimageNotSelected.setVisibility(View.VISIBLE)

            } catch (e: java.lang.Exception) {
            }
        } else {
            getMBinding().ivSwipeShow.setVisibility(View.GONE)
            tinyDB!!.putBoolean("overviewSwipeDelete", true)
            if (selected_image_list_for_dobule_tap.size != 0) {
                selected_image_list_for_dobule_tap.clear()
            }
            selected_image_list_for_dobule_tap = tinyDB!!.getListString("Dobule_Tap_images_list")

            val mLayoutManager: GridLayoutManager
            try {
                mLayoutManager = GridLayoutManager(this@DobuleTapActivity, 3)
                val itemDecoration: GridSpacingItemDecoration = GridSpacingItemDecoration(
                    3,
                    10, true
                )
                getMBinding().dobuleTapRecyclerView.addItemDecoration(itemDecoration)
                getMBinding().dobuleTapRecyclerView.setLayoutManager(
                    mLayoutManager
                )
                if (selected_image_list_for_dobule_tap.size != 0) {
                    dobuleTapAdapter =
                        DobuleTapAdapter(
                            this@DobuleTapActivity,
                            selected_image_list_for_dobule_tap
                        )
                    dobuleTapAdapter!!.setDobuleTapMinusClick(this@DobuleTapActivity)
                    getMBinding().dobuleTapRecyclerView.setAdapter(dobuleTapAdapter)
                }
                if (selected_image_list_for_dobule_tap.size != 0) {
                    getMBinding().dobuleTapRecyclerView.setVisibility(View.GONE)
                } else {
                    getMBinding().dobuleTapRecyclerView.setVisibility(View.VISIBLE)
                }
                Log.e(TAG, "initView: size ====>  " + selected_image_list_for_dobule_tap.size)
                if (AdsManager(this@DobuleTapActivity).isNeedToShowAds()) {
                    if (selected_image_list_for_dobule_tap.size >= 5) {
                        getMBinding().fbbtnDtapSelectImages.setVisibility(View.GONE)
                        getMBinding().icCrow.setVisibility(View.VISIBLE)
                    } else {
                        getMBinding().fbbtnDtapSelectImages.setVisibility(View.VISIBLE)
                        getMBinding().icCrow.setVisibility(View.GONE)
                    }
                } else {
                    getMBinding().fbbtnDtapSelectImages.setVisibility(View.VISIBLE)
                    getMBinding().icCrow.setVisibility(View.GONE)
                }
                getMBinding().ivAnyimageNotSelected.setVisibility(View.VISIBLE)
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Every clickable toolbar and button view is routed to this activity's onClick.
     */
    override fun initViewListener() {
        super.initViewListener()
        getMBinding().fbbtnDtapSelectImages.setOnClickListener(this)
        getMBinding().icCrow.setOnClickListener(this)
        getMBinding().ivBack.setOnClickListener(this)
        getMBinding().btnSetWallpaper.setOnClickListener(this)
        getMBinding().btnRemoveWallpaper.setOnClickListener(this)
        getMBinding().ivRemoveAd.setOnClickListener(this)
        getMBinding().ivShare.setOnClickListener(this)
        // Any touch dismisses the swipe hint overlay
        getMBinding().ivSwipeShow.setOnTouchListener { _, _ ->
            getMBinding().ivSwipeShow.setVisibility(View.GONE)
            // Returning false leaves the touch unconsumed, so the event still reaches the view's
            // own handling after the overlay is hidden.
            false
        }
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * Time of the last accepted click, used to debounce onClick.
     */
    private var mLastClickTime: Long = 0
    override fun onClick(view: View) {
        // Clicks within 1500 ms of the last accepted one are dropped: an accepted click at 10000
        // ms makes one at 11000 ms ignored, while one at 11600 ms is handled.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.iv_back -> onBackPressed()
            // Only resets the three stored toggles while LiveWallpaperService is running; the
            // service itself is not stopped here. With an empty list nothing happens.
            R.id.btn_remove_wallpaper -> {
                if (selected_image_list_for_dobule_tap.size != 0) {
                    val message: String
                    if (this@DobuleTapActivity.isMyServiceRunning(LiveWallpaperService::class.java)) {
                        tinyDB!!.putBoolean("swipe", false)
                        tinyDB!!.putBoolean("dobuletap", false)
                        tinyDB!!.putBoolean("shake", false)
                        message = "Wallpaper change stop"
                    } else {
                        message = "This service already not started"
                    }
                    ShowToast.show(this@DobuleTapActivity, message)
                }
            }
            R.id.btn_set_wallpaper -> {
                if (selected_image_list_for_dobule_tap.size != 0) {
                    // Records the click in TinyDB, then opens the toggle dialog; the actual apply
                    // runs only after the dialog's Done button.
                    tinyDB!!.putBoolean("DobuleTapSetClick", true)
                    fSetWallpaper()
                }
            }
            R.id.fbbtn_dtap_select_images -> {
                Share.fDobuleTapActivity = true
                // Consumed in onResume after returning from the picker to show the "added" toast
                // and scroll to the new items.
                isSelectImage = true
                choosePicture()
            }
            R.id.ic_crow -> {
                Log.e(TAG, "onClick: hellos dkjsdkjsd", )
                startActivity(Intent(this, Premiuam::class.java))
            }
            R.id.iv_share->{
            shareApp()
            }
            R.id.iv_remove_ad -> startActivity(Intent(this, Premiuam::class.java))
        }
    }

    /**
     * Clears the grid's views and recycled view pool before the base class tears the activity
     * down.
     */
    protected override fun onDestroy() {
        getMBinding().dobuleTapRecyclerView.destroyDrawingCache()
        getMBinding().dobuleTapRecyclerView.removeAllViews()
        getMBinding().dobuleTapRecyclerView.removeAllViewsInLayout()
        getMBinding().dobuleTapRecyclerView.getRecycledViewPool().clear()
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        super.onDestroy()
    }

    /**
     * Rebuilds the grid from storage each time the screen resumes; onActivityResult also calls it
     * directly after the live-wallpaper chooser succeeds.
     */
    protected override fun onResume() {
        if (AdsManager(this@DobuleTapActivity).isNeedToShowAds()) {
            findViewById<View>(R.id.fl_adplaceholder).setVisibility(View.VISIBLE)
            // onResume resets this from ads status alone, overriding the network-based value
            // initAds may have set.
            maxSelection = 5
        } else {
            findViewById<View>(R.id.fl_adplaceholder).setVisibility(View.GONE)
            removeAds()
            maxSelection = 10
        }
        if (selected_image_list_for_dobule_tap.size != 0) {
            selected_image_list_for_dobule_tap.clear()
        }
        // The "new" key is copied over "Dobule_Tap_images_list" first, so anything written only to
        // the second key is overwritten here. The list is then refilled with addAll, which keeps
        // the same instance.
        tinyDB!!.putListString(
            "Dobule_Tap_images_list",
            tinyDB!!.getListString("new_dobule_Tap_images_list")
        )
        selected_image_list_for_dobule_tap.addAll(tinyDB!!.getListString("Dobule_Tap_images_list"))
        Log.e("loge", "onResume: selected_image_list_for_dobule_tap size --->" + selected_image_list_for_dobule_tap.size)
        if (selected_image_list_for_dobule_tap.size != 0) {
            Log.e("loge", "onResume: Share.flagTapShakeCropActivity--->" + Share.flagTapShakeCropActivity)
            // Set when the crop screen finishes. The crop result path replaces the entry at
            // Share.selectedCropImage, the index DobuleTabEdit stored; with 4 images and index 2,
            // the third path is replaced. Both keys are rewritten so the next copy step keeps the
            // crop.
            if (Share.flagTapShakeCropActivity) {
                Share.flagTapShakeCropActivity = false
                val cropPath = tinyDB!!.getString("cropimagepathtapshake")
                Log.e("TAG", "onAlbumMediaLoad: file-->" + cropPath)
                val crop_tapshake: Uri = Uri.parse(cropPath)
                Log.e("TAG", "onResume: crop_tapshake-->$crop_tapshake")
                selected_image_list_for_dobule_tap[Share.selectedCropImage] =
                    crop_tapshake.toString()
                tinyDB!!.putListString(
                    "Dobule_Tap_images_list",
                    selected_image_list_for_dobule_tap
                )
                tinyDB!!.putListString(
                    "new_dobule_Tap_images_list",
                    selected_image_list_for_dobule_tap
                )
                selected_image_list_for_dobule_tap =
                    tinyDB!!.getListString("Dobule_Tap_images_list")
            }
            // A new adapter is needed because the list field may now be a different instance.
            dobuleTapAdapter = null
            dobuleTapAdapter =
                DobuleTapAdapter(this@DobuleTapActivity, selected_image_list_for_dobule_tap)
            dobuleTapAdapter!!.setDobuleTapMinusClick(this)
            getMBinding().dobuleTapRecyclerView.setAdapter(dobuleTapAdapter)
            getMBinding().dobuleTapRecyclerView.setVisibility(View.VISIBLE)
            getMBinding().ivAnyimageNotSelected.setVisibility(View.GONE)
        } else {
            getMBinding().dobuleTapRecyclerView.setVisibility(View.GONE)
            getMBinding().ivAnyimageNotSelected.setVisibility(View.VISIBLE)
        }
        if (AdsManager(this@DobuleTapActivity).isNeedToShowAds()) {
            // Uses maxSelection, which is 5 with ads, so a fifth image swaps the add button for
            // the crown.
            if (selected_image_list_for_dobule_tap.size >= maxSelection) {
                Log.e(TAG, "onResume: ")
                getMBinding().fbbtnDtapSelectImages.setVisibility(View.GONE)
                getMBinding().icCrow.setVisibility(View.VISIBLE)
            } else {
                getMBinding().fbbtnDtapSelectImages.setVisibility(View.VISIBLE)
                getMBinding().icCrow.setVisibility(View.GONE)
            }
        } else {
            getMBinding().fbbtnDtapSelectImages.setVisibility(View.VISIBLE)
            getMBinding().icCrow.setVisibility(View.GONE)
        }
        // Both flags must be set. New paths were appended at the end in onActivityResult, so
        // scrolling to size - 1 shows the most recent one.
        if (Share.isFromDefaultFRomBack && isSelectImage) {
            Share.isFromDefaultFRomBack = false
            isSelectImage = false
            if (getMBinding().dobuleTapRecyclerView != null) {
                ShowToast.show(
                    this@DobuleTapActivity,
                    "Wallpaper added successfully"
                )
                if (selected_image_list_for_dobule_tap.size != 0) {
                    getMBinding().dobuleTapRecyclerView.smoothScrollToPosition(
                        selected_image_list_for_dobule_tap.size - 1
                    )
                }
            }
        }
        // Set Wallpaper is enabled whenever images exist. The Remove button is evaluated 1000 ms
        // later on the main looper, so it reflects whether LiveWallpaperService is running at that
        // moment, not at resume.
        if (selected_image_list_for_dobule_tap.size != 0) {
            Log.e(TAG, "onResume: if" )
            getMBinding().btnSetWallpaper.alpha = 1f
            getMBinding().btnSetWallpaper.isEnabled = true
            Handler(Looper.getMainLooper()).postDelayed({
                if (this@DobuleTapActivity.isMyServiceRunning(LiveWallpaperService::class.java)) {
                    Log.e(TAG, "onResume: isEnabled = true")
                    getMBinding().btnRemoveWallpaper.alpha = 1f
                    getMBinding().btnRemoveWallpaper.isEnabled = true
                } else {
                    Log.e(TAG, "onResume: isEnabled = false")
                    getMBinding().btnRemoveWallpaper.alpha = 0.5f
                    getMBinding().btnRemoveWallpaper.isEnabled = false
                }
            }, 1000)
        } else {
            Log.e(TAG, "onResume: else" )
            getMBinding().btnSetWallpaper.alpha = 0.5f
            getMBinding().btnSetWallpaper.isEnabled = false
            getMBinding().btnRemoveWallpaper.alpha = 0.5f
            getMBinding().btnRemoveWallpaper.isEnabled = false
        }
        // super.onResume runs after all the list and button updates.
        super.onResume()
    }



    /**
     * Back first dismisses the swipe hint overlay if it is visible; only a second press leaves the
     * screen.
     */
    override fun onBackPressed() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        if (getMBinding().ivSwipeShow.getVisibility() == View.VISIBLE) {
            getMBinding().ivSwipeShow.setVisibility(View.GONE)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Computes how many more images may be picked and opens the picker, or shows a toast when none
     * remain.
     */
    private fun choosePicture() {
        cnt=0;
        // Remaining number of images that may still be picked
        val maxSelectable = if (AdsManager(this).isNeedToShowAds().not()) {
            Share.SUB_SELECTION_YES
        } else {
            Share.SUB_SELECTION_NO
        } - tinyDB!!.getListString("new_dobule_Tap_images_list").size
        // Only exactly 0 skips the picker.
        if (maxSelectable != 0) {
            // Images only, numbered selection, no camera, at least one pick, portrait, preview
            // enabled and Glide thumbnails; the result returns to onActivityResult under
            // REQUEST_CODE_CHOOSE.
            AGallery.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .capture(false)
                .isNeedToShowAd(
                    AdsManager(this).isNeedToShowAds()
                )
                .captureStrategy(

                    CaptureStrategy(false, "\$packageName.fileprovider", "temp")
                )
                .maxSelectable(maxSelectable)
                .minSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .showPreview(true)
                .thumbnailScale(0.85f) // scale thumbnail size in the grid
                .imageEngine(
                    GlideEngine()
                )
                .forResult(REQUEST_CODE_CHOOSE)
        } else {
            Toast.makeText(this, "You can select max 25 images", Toast.LENGTH_SHORT).show()
        }

    }

     /**
      * Decodes the file at path into a full-size ARGB_8888 bitmap with no downsampling, closing
      * the stream through use; any exception, including one from a null path, is printed and null
      * is returned.
      */
     fun getBitmap(path: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val f = File(path)
            val options: BitmapFactory.Options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            bitmap = FileInputStream(f).use { BitmapFactory.decodeStream(it, null, options) }
            return bitmap
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Shows a medium native ad when ads are needed and the device is online; otherwise it hides
     * the ad container and allows 10 images.
     */
    override fun initAds() {
        super.initAds()
        if (!AdsManager(this).isNeedToShowAds() || !NetworkManager.isInternetConnected(this)) {
            getMBinding().constraintAds.visibility = View.GONE
            maxSelection = 10
            return
        }
        try {
            findViewById<View>(R.id.fl_adplaceholder).setVisibility(View.VISIBLE)
            maxSelection = 5
            val nativeAdvancedModelHelper = NativeAdvancedModelHelper(this)
            // A loaded ad hides the shimmer; a failed load hides the ad placeholder but leaves the
            // shimmer visible.
            nativeAdvancedModelHelper.loadNativeAdvancedAd(
                NativeAdsSize.Medium,
                findViewById<FrameLayout>(R.id.fl_adplaceholder),
                onAdLoaded = {
                    if (!AdsManager(this@DobuleTapActivity).isNeedToShowAds()) {
                        getMBinding().flAdplaceholder.setVisibility(View.GONE)
                    } else {
                        getMBinding().flAdplaceholder.setVisibility(View.VISIBLE)
                    }
                    getMBinding().included.shimmerViewContainer.setVisibility(View.GONE)
                },
                onAdFailed = {
                    getMBinding().flAdplaceholder.setVisibility(View.GONE)
                    getMBinding().included.shimmerViewContainer.setVisibility(View.VISIBLE)
                }
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * With ads, the remove-ad icon and ad bar are shown and share is hidden; without ads the
     * reverse, the same state removeAds sets.
     */
    private fun setToolbar() {
        try {
            if (AdsManager(this@DobuleTapActivity).isNeedToShowAds()) {
                getMBinding().ivRemoveAd.setVisibility(View.VISIBLE)
                getMBinding().ivShare.setVisibility(View.GONE)
                getMBinding().llAdview.setVisibility(View.VISIBLE)
            } else {
                getMBinding().ivRemoveAd.setVisibility(View.GONE)
                getMBinding().llAdview.setVisibility(View.GONE)
                getMBinding().ivShare.setVisibility(View.VISIBLE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeAds() {

        getMBinding().ivRemoveAd.setVisibility(View.GONE)
        getMBinding().llAdview.setVisibility(View.GONE)
        getMBinding().ivShare.setVisibility(View.VISIBLE)
    }

    /**
     * Scans getRunningServices for a matching class name. Since Android 8 that platform call only
     * reports the caller's own services, which is enough here because both services checked belong
     * to this app.
     */
    private fun isMyServiceRunning(serviceClass: Class<LiveWallpaperService>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Same scan as isMyServiceRunning, for UpdateService; used by SetWallpaper before it starts
     * the chooser.
     */
    private fun isMyServiceRunningUpdate(serviceClass: Class<UpdateService>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    /**
     * Adapter callback for editing an image. It stores the position for onResume's crop
     * replacement, publishes the path through Share.imageUrl and opens CropImageActivity. File
     * existence is only logged; the crop screen opens for any non-empty path.
     */
    override fun DobuleTabEdit(view: View, position: Int) {
        Share.selectedCropImage = position
        Log.e("tag", "DobuleTabEdit: edit-->" + selected_image_list_for_dobule_tap.size)
        if (selected_image_list_for_dobule_tap.size != 0) {
            Share.imageUrl = selected_image_list_for_dobule_tap[position]
            Log.e("TAG", "DobuleTabEdit: imageUrl-->" + Share.imageUrl)
            if (!Share.imageUrl.isEmpty()) {
                val file = File(Share.imageUrl)
                Log.e("TAG", "DobuleTabEdit: exists()-->" + file.exists())

                val intent = Intent(this,
                    CropImageActivity::class.java)
                intent.putExtra("pos",position)
                intent.putExtra("activityname", Share.TapShakeActivity)
                startActivity(intent)
            }
        }
    }

    /**
     * Adapter callback for removing an image. The list is reloaded from "Dobule_Tap_images_list",
     * so position indexes the stored order rather than the adapter's copy.
     */
    override fun DobuleTapMinusClick(view: View, position: Int) {
        try {
            selected_image_list_for_dobule_tap.clear()
            selected_image_list_for_dobule_tap.addAll(tinyDB!!.getListString("Dobule_Tap_images_list"))
            Log.e(
                "tag",
                "DobuleTapMinusClick---->" + selected_image_list_for_dobule_tap.size
            )
            if (selected_image_list_for_dobule_tap.size == 0) {
                getMBinding().dobuleTapRecyclerView.setVisibility(View.GONE)
                getMBinding().ivAnyimageNotSelected.setVisibility(View.VISIBLE)
            }

            // The add-button/crown swap uses the count before removal, and a crown needs more than
            // 5 here.
            if (AdsManager(this@DobuleTapActivity).isNeedToShowAds()) {
                if (selected_image_list_for_dobule_tap.size > 5) {
                    getMBinding().fbbtnDtapSelectImages.setVisibility(View.GONE)
                    getMBinding().icCrow.setVisibility(View.VISIBLE)
                } else {
                    Log.e(TAG, "onResume: ")
                    getMBinding().fbbtnDtapSelectImages.setVisibility(View.VISIBLE)
                    getMBinding().icCrow.setVisibility(View.GONE)
                }
            } else {
                getMBinding().fbbtnDtapSelectImages.setVisibility(View.VISIBLE)
                getMBinding().icCrow.setVisibility(View.GONE)
            }
            // At least one image must remain. With 3 stored and position 1, the middle path is
            // removed, both keys get the 2 remaining paths and a new adapter is bound. Any
            // exception, such as an out-of-range position, is silently swallowed.
            if (selected_image_list_for_dobule_tap.size == 1) {
                ShowToast.show(this, "Only one wallpaper left so you can not remove this wallpaper.")
            } else if (selected_image_list_for_dobule_tap.size > 1) {
                selected_image_list_for_dobule_tap.removeAt(position)
                tinyDB!!.putListString("Dobule_Tap_images_list", selected_image_list_for_dobule_tap)
                tinyDB!!.putListString(
                    "new_dobule_Tap_images_list",
                    selected_image_list_for_dobule_tap
                )
                if (selected_image_list_for_dobule_tap.size != 0) {
                    selected_image_list_for_dobule_tap.clear()
                }
                selected_image_list_for_dobule_tap = tinyDB!!.getListString("Dobule_Tap_images_list")
                dobuleTapAdapter = null
                dobuleTapAdapter =
                    DobuleTapAdapter(this@DobuleTapActivity, selected_image_list_for_dobule_tap)
                dobuleTapAdapter!!.setDobuleTapMinusClick(this)
                getMBinding().dobuleTapRecyclerView.setAdapter(dobuleTapAdapter)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * The background step updates the set counter and stops UpdateService. The UI step either
     * stores the toggles (when this app's live wallpaper is active) or clears the current wallpaper
     * and opens the system live-wallpaper chooser.
     */
    private inner class SetWallpaper :  AsyncTask<Void?, Void?, Void?>(){
        /**
         * Shown in onPreExecute and dismissed at the end of onPostExecute.
         */
        var pDialog: ProgressDialog? = null
        protected override fun onPreExecute() {
            super.onPreExecute()
            try {
                // Orientation is locked to portrait while the task runs and released in
                // onPostExecute, so a rotation cannot recreate the activity under the progress
                // dialog.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                pDialog = ProgressDialog(this@DobuleTapActivity)
                pDialog!!.setMessage("Please wait...")
                pDialog!!.setCancelable(false)
                pDialog!!.show()
            } catch (e: java.lang.Exception) {
                e.message
            }
        }

        override fun doInBackground(vararg params: Void?): Void? {
            // The counter starts at 1 and grows by one per run; the third run stores 3, which
            // initView treats as the rate-dialog threshold.
            if (!SharedPrefs.contain(this@DobuleTapActivity, "Dobule_tap__wallpaper_count")) {
                SharedPrefs.save(this@DobuleTapActivity, "Dobule_tap__wallpaper_count", 1)
            } else {
                val wallpaper_setcount =
                    SharedPrefs.getInt(this@DobuleTapActivity, "Dobule_tap__wallpaper_count") + 1
                SharedPrefs.save(this@DobuleTapActivity, "Dobule_tap__wallpaper_count", wallpaper_setcount)
            }
            // When UpdateService is running, its timers and the receiver's timer are stopped,
            // "serviceStart" is stored as the string "null" and the service is stopped.
            if (this@DobuleTapActivity.isMyServiceRunningUpdate(UpdateService::class.java)) {

                DayChangedReceiver.stoptimertask()
                val mIntent = Intent(this@DobuleTapActivity.getApplicationContext(), UpdateService::class.java)
                SharedPrefs.save(this@DobuleTapActivity,"serviceStart", "null")
                stopService(mIntent)
                UpdateService.stoptimertask()
                DayChangedReceiver.stoptimertask()
            }
            tinyDB!!.putBoolean("singlerecivercheck", false)
            // Captured before onPostExecute may overwrite the stored value with
            // Share.LiveWallpaperService.
            ServiceOnOff = tinyDB!!.getString("ServiceOnOff")
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            // The active live wallpaper is read first; the wallpaper is cleared only when it is
            // not this app's.
            val wallpaperManager = WallpaperManager.getInstance(this@DobuleTapActivity)
            val wallpaperInfo = wallpaperManager.wallpaperInfo
            try {
                // When this app's live wallpaper is already active, only the toggles are stored
                // and no chooser is opened.
                if (wallpaperInfo != null && wallpaperInfo.packageName.equals(packageName)) {
                    Log.e(TAG, "onPostExecute: check (2)" )
                    tinyDB!!.putBoolean("swipe", Swipebol)
                    tinyDB!!.putBoolean("shake", Shakebol)
                    tinyDB!!.putBoolean("dobuletap", Dobultapbol)
                    tinyDB!!.putString("ServiceOnOff", Share.LiveWallpaperService)
                } else {
                    Log.e(TAG, "onPostExecute: check (3)" )
                    try {
                        Log.e(TAG, "onPostExecute: check (1)" )
                        // Resets to the system default wallpaper; an IOException is logged and the
                        // flow continues.
                        wallpaperManager.clear()
                    } catch (e: IOException) {
                        Log.e(TAG, "" + e.message)
                    }
                    // If the snapshot from the dialog had any toggle on, the chooser opens even
                    // when every working toggle is now off. Otherwise at least one working toggle
                    // is required: with the service stopped (snapshot all false) and only shake
                    // turned on, shake=true is stored and the chooser opens.
                    if (!(fswipe || fdobuletapchange || fshake)) {
                        Log.e(TAG, "onPostExecute: check (4)" )
                        if (!(Swipebol || Shakebol || Dobultapbol)) {
                            ShowToast.show(
                                this@DobuleTapActivity,
                                "Please select any option"
                            )
                        } else {
                            Log.e(TAG, "onPostExecute: check (5)" )
                            val intent1 = Intent()
                            tinyDB!!.putBoolean("swipe", Swipebol)
                            tinyDB!!.putBoolean("shake", Shakebol)
                            tinyDB!!.putBoolean("dobuletap", Dobultapbol)
                            tinyDB!!.putString("ServiceOnOff", Share.LiveWallpaperService)
                            // ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT
                            // asks the system preview to show LiveWallpaperService directly. The
                            // result comes back under request code 0.
                            intent1.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
                            Log.e(TAG, "onPostExecute: ServiceOnOff " + intent1.action, )
                            intent1.putExtra(
                                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                ComponentName(
                                    this@DobuleTapActivity,
                                    LiveWallpaperService::class.java
                                )
                            )
                            this@DobuleTapActivity.startActivityForResult(intent1, 0)

                        }
                    } else {
                        Log.e(TAG, "onPostExecute: check (6)" )
                        val intent1 = Intent()
                        tinyDB!!.putBoolean("swipe", Swipebol)
                        tinyDB!!.putBoolean("shake", Shakebol)
                        tinyDB!!.putBoolean("dobuletap", Dobultapbol)
                        tinyDB!!.putString("ServiceOnOff", Share.LiveWallpaperService)
                        intent1.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
                        intent1.putExtra(
                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            ComponentName(
                                this@DobuleTapActivity,
                                LiveWallpaperService::class.java
                            )
                        )
                        this@DobuleTapActivity.startActivityForResult(intent1, 0)
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "onPostExecute: check (7)"+ e.message )
                e.message
            }
            // The orientation lock is released here whether or not the branches above threw.
            if (pDialog!!.isShowing() && pDialog != null) {
                Log.e(TAG, "onPostExecute: check (8)" )
                pDialog!!.dismiss()
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        }
    }

    /**
     * Builds the toggle dialog. Its starting state comes from whether LiveWallpaperService is
     * running, the user flips the working toggles, and Done hands off to SetWallpaper.
     */
    private fun fSetWallpaper() {
        val dialog = Dialog(this@DobuleTapActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val color = ColorDrawable(Color.TRANSPARENT)
        dialog.window!!.setBackgroundDrawable(color)
        dialog.setContentView(R.layout.activity_dobuletap_setting)
        val iv_swipe_off: ImageView
        val iv_swipe_on: ImageView
        val iv_dobuletap_off: ImageView
        val iv_dobuletap_on: ImageView
        val iv_shake_off: ImageView
        val iv_shake_on: ImageView
        val btn_cancle: Button
        val btn_set_wallpaper_done: Button
        val ll_dobule_tap: LinearLayout
        val ll_shake: LinearLayout
        val ll_swipe: LinearLayout
        iv_swipe_off = dialog.findViewById(R.id.iv_swipe_off)
        iv_swipe_on = dialog.findViewById(R.id.iv_swipe_on)
        iv_dobuletap_off = dialog.findViewById(R.id.iv_dobuletap_off)
        iv_dobuletap_on = dialog.findViewById(R.id.iv_dobuletap_on)
        iv_shake_off = dialog.findViewById(R.id.iv_shake_off)
        iv_shake_on = dialog.findViewById(R.id.iv_shake_on)
        btn_cancle = dialog.findViewById(R.id.btn_cancle)
        btn_set_wallpaper_done = dialog.findViewById(R.id.btn_set_wallpaper_done)
        ll_dobule_tap = dialog.findViewById(R.id.ll_dobule_tap)
        ll_shake = dialog.findViewById(R.id.ll_shake)
        ll_swipe = dialog.findViewById(R.id.ll_swipe)

        // A stopped service resets the stored toggles, the working toggles and the snapshot to
        // false. A running service loads all of them from storage, and only true toggles switch
        // their icon to "on"; false ones keep the layout's default icons.
        when (isMyServiceRunning(LiveWallpaperService::class.java)) {
            false -> {
                iv_swipe_off.setVisibility(View.VISIBLE)
                iv_swipe_on.setVisibility(View.GONE)
                iv_dobuletap_off.setVisibility(View.VISIBLE)
                iv_dobuletap_on.setVisibility(View.GONE)
                iv_shake_off.setVisibility(View.VISIBLE)
                iv_shake_on.setVisibility(View.GONE)
                tinyDB!!.putBoolean("swipe", false)
                tinyDB!!.putBoolean("dobuletap", false)
                tinyDB!!.putBoolean("shake", false)
                Swipebol = false
                Shakebol = false
                Dobultapbol = false
                fswipe = false
                fdobuletapchange = false
                fshake = false
            }
            true -> {
                fswipe = tinyDB!!.getBoolean("swipe")
                fdobuletapchange = tinyDB!!.getBoolean("dobuletap")
                fshake = tinyDB!!.getBoolean("shake")
                Swipebol = fswipe
                Shakebol = fshake
                Dobultapbol = fdobuletapchange
                if (Swipebol) {
                    iv_swipe_on.setVisibility(View.VISIBLE)
                    iv_swipe_off.setVisibility(View.GONE)
                }
                if (fdobuletapchange) {
                    iv_dobuletap_on.setVisibility(View.VISIBLE)
                    iv_dobuletap_off.setVisibility(View.GONE)
                }
                if (fshake) {
                    iv_shake_on.setVisibility(View.VISIBLE)
                    iv_shake_off.setVisibility(View.GONE)
                }
            }
        }
        // Each toggle has three listeners that keep its icons and boolean in step: the row flips
        // the state, and the off and on icons set it directly.
        ll_swipe.setOnClickListener {
            if (Swipebol) {
                iv_swipe_off.setVisibility(View.VISIBLE)
                iv_swipe_on.setVisibility(View.GONE)
                Swipebol = false
            } else {
                iv_swipe_off.setVisibility(View.GONE)
                iv_swipe_on.setVisibility(View.VISIBLE)
                Swipebol = true
            }
        }
        iv_swipe_off.setOnClickListener(View.OnClickListener {
            iv_swipe_off.setVisibility(View.GONE)
            iv_swipe_on.setVisibility(View.VISIBLE)
            Swipebol = true
        })
        iv_swipe_on.setOnClickListener(View.OnClickListener {
            iv_swipe_off.setVisibility(View.VISIBLE)
            iv_swipe_on.setVisibility(View.GONE)
            Swipebol = false
        })
        ll_dobule_tap.setOnClickListener {
            if (Dobultapbol) {
                iv_dobuletap_off.setVisibility(View.VISIBLE)
                iv_dobuletap_on.setVisibility(View.GONE)
                Dobultapbol = false
            } else {
                iv_dobuletap_off.setVisibility(View.GONE)
                iv_dobuletap_on.setVisibility(View.VISIBLE)
                Dobultapbol = true
            }
        }
        iv_dobuletap_off.setOnClickListener(View.OnClickListener {
            iv_dobuletap_off.setVisibility(View.GONE)
            iv_dobuletap_on.setVisibility(View.VISIBLE)
            Dobultapbol = true
        })
        iv_dobuletap_on.setOnClickListener(View.OnClickListener {
            iv_dobuletap_off.setVisibility(View.VISIBLE)
            iv_dobuletap_on.setVisibility(View.GONE)
            Dobultapbol = false
        })
        ll_shake.setOnClickListener {
            if (Shakebol) {
                iv_shake_off.setVisibility(View.VISIBLE)
                iv_shake_on.setVisibility(View.GONE)
                Shakebol = false
            } else {
                iv_shake_off.setVisibility(View.GONE)
                iv_shake_on.setVisibility(View.VISIBLE)
                Shakebol = true
            }
        }
        iv_shake_off.setOnClickListener(View.OnClickListener {
            iv_shake_off.setVisibility(View.GONE)
            iv_shake_on.setVisibility(View.VISIBLE)
            Shakebol = true
        })
        iv_shake_on.setOnClickListener(View.OnClickListener {
            iv_shake_off.setVisibility(View.VISIBLE)
            iv_shake_on.setVisibility(View.GONE)
            Shakebol = false
        })
        // Cancel clears only the working toggles; the snapshot and stored values stay as loaded.
        btn_cancle.setOnClickListener(View.OnClickListener {
            Swipebol = false
            Shakebol = false
            Dobultapbol = false
            dialog.dismiss()
        })
        // The dialog is dismissed before the task starts; the task reads the working toggles as
        // they stand at this moment.
        btn_set_wallpaper_done.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            SetWallpaper().execute()
        })
        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        // The dialog is 90% of the screen width; a 1080 px wide screen gives 972 px.
        val displayWidth = DisplayMetricsHandler.getScreenWidth() * 0.9
        window.setLayout(displayWidth.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        if (!dialog.isShowing())
            dialog.show()
    }

    /**
     * Android delivers this before onResume on return. The chooser's code 0 with RESULT_OK shows a
     * toast and reruns onResume; picker results are appended to storage and shown when onResume
     * reloads the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) {
            ShowToast.show(
                this@DobuleTapActivity,
                resources.getString(R.string.msg_set_wallpaper)
            )
            onResume()
        }
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            val mSelected: List<Uri> = AGallery.obtainResult(data)
            // A successful result with no images only shows a toast with the count 0.
            if (mSelected.isEmpty() || mSelected.size <= 0) {
                ShowToast.show(this@DobuleTapActivity, "You have selected " + mSelected.size + " images")
            } else {
                // File paths rather than URIs are stored. addAll keeps duplicates, so picking an
                // already-stored image adds it again. Both keys are written so onResume's copy
                // step keeps the additions.
                val mSelectedPaths: List<String> = AGallery.obtainPathResult(data)
                val storedPaths = tinyDB!!.getListString("new_dobule_Tap_images_list")
                storedPaths.addAll(mSelectedPaths)
                tinyDB!!.putListString("new_dobule_Tap_images_list", storedPaths)
                tinyDB!!.putListString("Dobule_Tap_images_list", storedPaths)
            }
        }
    }

    /**
     * Splits spacing so every gap between columns equals spacing. With 3 columns, 10 px and edges
     * included, columns get left/right 10/3, 7/6 and 4/10, so inner gaps are 3+7 and 6+4. Without
     * edges they get 0/7, 3/4 and 6/0. Integer division truncates.
     */
    inner class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val includeEdge: Boolean
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // RecyclerView.NO_POSITION (-1) gives column -1, because Kotlin's % keeps the sign of
            // the dividend.
            val position: Int = parent.getChildAdapterPosition(view) // item position
            val column = position % spanCount // item column
            if (includeEdge) {
                outRect.left =
                    spacing - column * spacing / spanCount
                outRect.right =
                    (column + 1) * spacing / spanCount
                // With edges, only the first row gets top spacing and every item gets bottom
                // spacing; without edges, every row except the first gets top spacing instead.
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                outRect.left =
                    column * spacing / spanCount
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        }
    }

    /**
     * Inflates the layout binding whose views are reached through getMBinding() throughout this
     * class.
     */
    override fun setBinding(layoutInflater: LayoutInflater): ActivityDobuleTapBinding {
        return ActivityDobuleTapBinding.inflate(layoutInflater)
    }
}
