/*
 * Hosts a two-tab screen whose pager shows a default-wallpaper fragment and a video-wallpaper
 * fragment, under a toolbar with back, remove-ad and share icons. initView builds the pager and
 * tab strip, then setToolbar uses AdsManager to pick which of the remove-ad and share icons is
 * visible, and onResume repeats that check. Listeners keep tabs and pages in step in both
 * directions, and the shared isImageClicked flag can pin the current tab. A full storage grant
 * leads to GalleryActivity, and a gallery pick returned to onActivityResult is stored in Share
 * before CropActivity2 opens.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.adshelper.AdsManager
import com.auto.wallpaper.live.changer.screen.background.baseclass.shareApp
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.databinding.ActivityMywallpaperMainBinding
import com.auto.wallpaper.live.changer.screen.background.fragment.DefaultWallpaperFragment
import com.auto.wallpaper.live.changer.screen.background.fragment.VideoWallpaperFragment
import com.example.gallery.AGallery
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity

import java.io.ByteArrayOutputStream

class MyWallpaperMainActivity : BaseBindingActivity<ActivityMywallpaperMainBinding>() {

    companion object {
        /**
         * The companion makes this flag shared by every instance. While it is true, each tab tap
         * is reverted to the last tab accepted while it was false, so the pager stays on its page.
         */
        var isImageClicked: Boolean = false
        /**
         * Compresses the bitmap and returns it as Base64 text. Base64.DEFAULT adds line breaks,
         * and decodeBase64 reads them back in the same DEFAULT mode.
         */
        fun encodeToBase64(
            image: Bitmap,
            compressFormat: Bitmap.CompressFormat?,
            quality: Int
        ): String {
            val byteArrayOS = ByteArrayOutputStream()
            image.compress(compressFormat, quality, byteArrayOS)
            return Base64.encodeToString(
                byteArrayOS.toByteArray(),
                Base64.DEFAULT
            )
        }

        // decode Base64 string to Bitmap
        fun decodeBase64(input: String?): Bitmap {
            val decodedByte: ByteArray = Base64.decode(input, Base64.DEFAULT)
            // Malformed Base64 makes decode throw IllegalArgumentException. If the bytes are not a
            // decodable image, decodeByteArray returns null, and the non-null Bitmap return type
            // makes Kotlin throw a NullPointerException at this return.
            return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
        }
    }

    /**
     * Pager adapter backed by two parallel lists that addFrag always grows together, so index i in
     * one list matches index i in the other. The page count is the fragment count, and a null
     * manager throws at the !! when the adapter is built.
     */
    inner class ViewPagerAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager!!) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()
        fun addFrag(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            // A position outside 0 until getCount throws IndexOutOfBoundsException.
            return mFragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }

    }

    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var progressBar: ProgressDialog? = null
    /**
     * Time of the last accepted click, read and updated by the 1500 ms debounce in onClick.
     */
    private var mLastClickTime: Long = 0
    var upgradeDialog: ProgressDialog? = null
    var ProductKey = ""
    var LicenseKey = ""
    var rotation: Animation? = null
    private val tabIcons = intArrayOf(
        R.drawable.appicon,
        R.drawable.appicon
    )


    /**
     * Sets the shared Share flag before opening GalleryActivity. FLAG_ACTIVITY_SINGLE_TOP reuses a
     * gallery that is already on top instead of stacking another. onRequestPermissionsResult calls
     * this once request code 1 is fully granted.
     */
    private fun GOTO_ACTVITY_FOR_STORAGE() {
        Share.SingleWallpapersetActivityFlag = true
        val intent = Intent(this, GalleryActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Returns true unless both the write and the read storage permissions are ungranted. Only in
     * that case does it request both under the given code and return false; the answer arrives in
     * onRequestPermissionsResult with that same code.
     */
    private fun checkAndRequestPermissions(code: Int): Boolean {
        val writePermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (writePermission != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                code
            )
            return false
        }
        return true
    }


    /**
     * Shows share in place of remove-ad, the same layout as the no-ads branch of setToolbar.
     */
    private fun removeAds() {
        mBinding.ivRemoveAd.visibility = View.GONE
        mBinding.ivShare.visibility = View.VISIBLE
    }

    /**
     * When ads are needed, the remove-ad icon is shown and share is hidden; otherwise the reverse.
     * Any exception, for example from AdsManager, is printed and leaves the icons as they were.
     */
    private fun setToolbar() {
        try {
            val adsManager = AdsManager(this)
            if (adsManager.isNeedToShowAds()) {
                mBinding.ivRemoveAd.visibility = View.VISIBLE
                mBinding.ivShare.visibility = View.GONE
            } else {
                mBinding.ivRemoveAd.visibility = View.GONE
                mBinding.ivShare.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the adapter with the two fragments, then adds two tabs by hand and labels them with
     * the same titles. Tab order must match addFrag order, because tab index i is used directly as
     * pager index i.
     */
    private fun setupViewPager(viewPager: ViewPager?) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFrag(DefaultWallpaperFragment(), "My Wallpaper")
        adapter.addFrag(VideoWallpaperFragment(), "Live Wallpaper")
        mBinding.divider.visibility = View.VISIBLE
        viewPager!!.adapter = adapter
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab(), 0)
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab(), 1)
        mBinding.tabLayout.getTabAt(0)!!.text = "My Wallpaper"
        mBinding.tabLayout.getTabAt(1)!!.text = "Live Wallpaper"
        // The listener below captures this value. It remembers the last tab accepted while
        // isImageClicked was false, and starts at 0 to match the first page.
        var selectedPosition = 0
        // Page swipes move the tab indicator; the tab listener below handles the opposite
        // direction.
        mBinding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                mBinding.tabLayout
            )
        )
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Example: on tab 0 with isImageClicked true, tapping tab 1 reselects tab 0 and
                // keeps the pager on page 0. With the flag false, the pager moves to page 1 and
                // selectedPosition becomes 1.
                if (!isImageClicked) {
                    selectedPosition = mBinding.tabLayout.selectedTabPosition
                    mBinding.viewPager.currentItem = (mBinding.tabLayout.selectedTabPosition)
                } else {
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(selectedPosition))
                    mBinding.viewPager.currentItem = selectedPosition
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun getActivityContext(): AppCompatActivity = this


    override fun initView() {
        super.initView()
        setupViewPager(mBinding.viewPager)
        setToolbar()
    }

    override fun initViewListener() {
        super.initViewListener()
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivRemoveAd.setOnClickListener(this)
        mBinding.ivShare.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "onActivityResult: CHeCK ===>>$requestCode" + "OKKKKK" + resultCode)

        // Gallery result: only the first returned path is used. It is parsed into
        // Share.BG_GALLERY, then CropActivity2 opens with isFromGallery set. An empty path list
        // throws at index 0.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            var image_paths = AGallery.obtainPathResult(data)
            Share.BG_GALLERY = Uri.parse(image_paths[0])
            val intent = Intent(this, CropActivity2::class.java)
            intent.putExtra("isFromGallery", true)
            startActivity(intent)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
        // Request code 10 with RESULT_OK only shows the wallpaper-set toast.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            Log.e(TAG, "onActivityResult: RESULTOK ==")
            ShowToast.show(this, resources.getString(R.string.msg_set_wallpaper))
        }
    }

    /**
     * Asks the runtime to run finalizers and collect garbage before the default back handling;
     * onDestroy makes the same calls.
     */
    override fun onBackPressed() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // A click less than 1500 ms after the last accepted one is dropped and does not move
        // mLastClickTime. Example: clicks at 0, 1000 and 1600 ms run the first and the third.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) return
        mLastClickTime = SystemClock.elapsedRealtime()
        when (v.id) {
            R.id.iv_remove_ad -> startActivity(
                Intent(
                    this@MyWallpaperMainActivity,
                    Premiuam::class.java
                )
            )
            R.id.iv_back -> onBackPressed()
            R.id.iv_share ->  shareApp()
        }
    }

    override fun onDestroy() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Empty arrays mean the request was interrupted, so nothing is decided.
        if (permissions.isEmpty()) {
            return
        }
        // Stays true when grantResults is empty; the first non-granted entry flips it and stops
        // the scan.
        var allPermissionsGranted = true
        if (grantResults.isNotEmpty()) {
            for (permissionGrantResult in grantResults) {
                if (permissionGrantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false
                    break
                }
            }
        }
        if (!allPermissionsGranted) {
            var somePermissionsForeverDenied = false
            // Each denied permission is sorted here. If the system would still show a rationale,
            // code 1 asks again for both storage permissions, once for each such permission.
            // Otherwise, a permission that is still ungranted counts as denied for good and leads
            // to the settings dialog.
            for (permission in permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    if (requestCode == 1) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            1
                        )
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, permission)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                    } else {
                        somePermissionsForeverDenied = true
                    }
                }
            }
            // permissionName is set only for code 1; other codes leave the name blank in the
            // message. The positive button is labelled Cancel and does nothing. The negative
            // button, labelled Ok, opens this app's details page in system settings.
            if (somePermissionsForeverDenied) {
                var permissionName = ""
                if (requestCode == 1) {
                    permissionName = "storage"
                }
                android.app.AlertDialog.Builder(this)
                    .setTitle("Permissions Required")
                    .setMessage("Please allow permission for $permissionName.")
                    .setPositiveButton("Cancel") { dialog, which -> }
                    .setNegativeButton(
                        "Ok"
                    ) { dialog, which ->
                        // Open Setting screen
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    .setCancelable(false)
                    .create()
                    .show()
            }
        } else {
            // When everything is granted, only code 1 continues, to GalleryActivity.
            when (requestCode) {
                1 -> GOTO_ACTVITY_FOR_STORAGE()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads AdsManager on every return, so the icons follow any change made while the user
        // was away. removeAds then applies the no-ads layout again outside the try block in
        // setToolbar.
        setToolbar()
        if (!AdsManager(this).isNeedToShowAds()) {
            removeAds()
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityMywallpaperMainBinding =
        ActivityMywallpaperMainBinding.inflate(layoutInflater)

}
