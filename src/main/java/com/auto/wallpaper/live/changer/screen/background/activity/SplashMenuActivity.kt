/*
 * A portrait, fullscreen menu screen that offers three wallpaper flows and one extra button, which
 * is either share or premium depending on ads, and sends each choice on to another activity once
 * storage permission is granted. A click records clickedItemName and sets flags in Share before
 * starting a screen. When permission has to be requested first, onRequestPermissionsResult reads
 * that name back to finish the navigation. The calendar flow goes through checkDeviceName and then
 * the notification-listener check, which opens system settings and returns through
 * onActivityResult. Each onResume runs CopyDB to copy the bundled database from assets when it is
 * not yet on disk, and switches between the ad area and the share button.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.adapter.DBAdapter
import com.auto.wallpaper.live.changer.screen.background.adshelper.AdsManager
import com.auto.wallpaper.live.changer.screen.background.common.ImagePicker
import com.auto.wallpaper.live.changer.screen.background.common.ImportDatabase
import com.auto.wallpaper.live.changer.screen.background.common.NetworkManager
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.databinding.ActivitySplashMenuBinding
import com.auto.wallpaper.live.changer.screen.background.rateandfeedback.displayExitDialog
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity

import java.io.File
import java.io.InputStream
import java.util.ArrayList

class SplashMenuActivity : BaseBindingActivity<ActivitySplashMenuBinding>() {
    var builder: AlertDialog.Builder? = null
    private var face_dialog: Dialog? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Built with this activity as context; CopyDB opens and closes it once before copying the
     * asset to the database path.
     */
    val dba: DBAdapter = DBAdapter(this@SplashMenuActivity)
    private var tinyDB: TinyDB? = null

    /**
     * Set true in initAds and false in onStop and onDestroy.
     */
    var isInForeGround = true
    private val listPermissionsNeeded: MutableList<String> = ArrayList()
    private val listPermissionsNeeded1: MutableList<String> = ArrayList()
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * tell storage results apart.
     */
    val STORAGE_PERMISSION_CODE = 23
    private val flagForOpenTurnByTurn = true

    /**
     * Width is only known after layout, so it is read in a global layout callback rather than
     * straight from initViewListener.
     */
    private fun getDeviceWidth() {
        mBinding.mainLayout.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                override fun onGlobalLayout() {
                    // Removed first so later layout passes do not run this again; the callback
                    // fires once per registration.
                    mBinding.mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val height: Int = mBinding.mainLayout.height
                    val width: Int = mBinding.mainLayout.width
                    // Kept as a Float in the companion, so the value outlives this instance and
                    // other classes can read it as SplashMenuActivity.divice_width.
                    divice_width = mBinding.mainLayout.width.toFloat()
                    val X: Int = mBinding.mainLayout.x.toInt()
                    val Y: Int = mBinding.mainLayout.y.toInt()
                }
            })
    }


    /**
     * Written by onClick before the permission check, so the flow can be resumed in
     * onRequestPermissionsResult. It stays empty until the first click.
     */
    private var clickedItemName: String = ""

    // Requests storage access only when both read and write are missing
    private fun checkAndRequestStoragePermissions(code: Int): Boolean {
        // Both checks must fail for a request to be made. For example, if write is denied and read
        // is granted, the method returns true and asks nothing.
        if ((ContextCompat.checkSelfPermission(
                this@SplashMenuActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(
                this@SplashMenuActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this@SplashMenuActivity, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), code
            )
            // False tells the caller to stop here; the answer arrives later in
            // onRequestPermissionsResult with the given code.
            return false
        }
        return true
    }

    /**
     * Three exact device-name strings go straight to SelectedListImagesActivity and skip the
     * notification-listener check. Any other name, including one that differs only in case, goes
     * through permissionReadNotification.
     */
    private fun checkDeviceName() {
        val intent: Intent
        if (Share.getDeviceName() == "HMD Global Nokia 1") {
            intent = Intent(this@SplashMenuActivity, SelectedListImagesActivity::class.java)
        } else if (Share.getDeviceName() == "Samsung SM-J260G") {
            intent = Intent(this@SplashMenuActivity, SelectedListImagesActivity::class.java)
        } else if (Share.getDeviceName() == "HMD Global Nokia 2.1") {
            intent = Intent(this@SplashMenuActivity, SelectedListImagesActivity::class.java)
        } else {
            permissionReadNotification()
            return
        }
        // SINGLE_TOP reuses the target if it is already on top of the stack instead of stacking a
        // copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }


    /**
     * Stores the default display's size in pixels in Share for other screens; it is called once
     * from initView.
     */
    private fun getDisplaySize() {
        val display: Display =
            window.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        Share.screenWidth = size.x
        Share.screenHeight = size.y
    }

    val STORAGE_PERMISSION_CODE_CAMERA = 22
    @Suppress("NAME_SHADOWING")
    private fun permissionReadNotification() {
        if (SharedPrefs.contain(applicationContext!!, SharedPrefs.NOTI_ACCESS)) {
            try {
                // The secure setting holds every enabled listener as one string, so
                // contains(packageName) is a substring match. A null value means none are enabled.
                val listenerString = Settings
                    .Secure
                    .getString(
                        contentResolver, "enabled_notification_listeners"
                    )
                val packageName = applicationContext!!.packageName

                // check to see if the enabledNotificationListeners String contains our
                // package name
                if (listenerString != null && listenerString.contains(packageName)) {


                    val intent = Intent(
                        this@SplashMenuActivity, SelectedListImagesActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                    overridePendingTransition(R.anim.right_in, R.anim.left_out)

                } else {
                    // The result returns to onActivityResult under the same code, and the listener
                    // check is repeated there.
                    startActivityForResult(
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                        REQUEST_NOTIFICATION_LISTENER_SETTINGS
                    )

                    // Posted 500 ms later on the main looper, so PermissionGuideActivity is
                    // started after the settings intent has been issued.
                    Handler().postDelayed(
                        {
                            startActivity(
                                Intent(
                                    this@SplashMenuActivity, PermissionGuideActivity::class.java
                                )
                            )
                        }, 500
                    )
                }
            } catch (e: Exception) {
                // An exception from the lookup or from either start is only printed, and the user
                // stays on this screen.
                e.printStackTrace()
            }

        } else {


            // From API 22 the framework constant is used; below it the same action is given as a
            // literal string.
            startActivityForResult(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS) else Intent(
                    "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
                ), REQUEST_NOTIFICATION_LISTENER_SETTINGS
            )


            // Saved right away, before the user comes back, so the next call takes the check
            // branch even if access was never granted; only the key's presence is tested.
            SharedPrefs.save(
                applicationContext!!, SharedPrefs.NOTI_ACCESS, "first_start_app"
            )
            Handler().postDelayed(
                {
                    startActivity(
                        Intent(
                            this@SplashMenuActivity, PermissionGuideActivity::class.java
                        )
                    )
                }, 500
            )
        }
    }

    override fun getActivityContext(): AppCompatActivity {
        return this@SplashMenuActivity
    }

    /**
     * The ad loads only when AdsManager wants ads and the device is online. Then splashMore, which
     * opens Premiuam, replaces the share button. Otherwise the ad area is hidden and share is
     * shown.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds() && NetworkManager.isInternetConnected(this@SplashMenuActivity)) {
            val nativeAdvancedModelHelper = NativeAdvancedModelHelper(this)
            nativeAdvancedModelHelper.loadNativeAdvancedAd(
                size = NativeAdsSize.Big, findViewById<FrameLayout>(R.id.fl_adplaceholdera)
            )
            isInForeGround = true
            mBinding.splashShare.visibility = View.GONE
            mBinding.splashMore.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.fl_adplaceholdera).visibility = View.GONE
            isInForeGround = true
            mBinding.splashShare.visibility = View.VISIBLE
            mBinding.splashMore.visibility = View.GONE
        }
    }


    override fun initView() {
        super.initView()

        // Locked to portrait here; onResume releases the lock if the current configuration is
        // landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        Log.e(TAG, "initView: hellp")
        // Resets the "showface" preference and drops any stored "background_image" each time this
        // screen is set up.
        SharedPrefs.save(this, "showface", "false")
        SharedPrefs.removeKey(this, "background_image")


        getDisplaySize()

        tinyDB = TinyDB(this)
    }

    override fun initViewListener() {
        super.initViewListener()
        // All five buttons share onClick, which tells them apart by view identity.
        mBinding.splashDobuleTapChange.setOnClickListener(this)
        mBinding.splashSetSingleWallpaper.setOnClickListener(this)
        mBinding.splashSetCalenderMultipleWallpaper.setOnClickListener(this)
        mBinding.splashMore.setOnClickListener(this)
        mBinding.splashShare.setOnClickListener(this)
        getDeviceWidth()
    }


    /**
     * Handles two request codes. For REQUEST_SETTINGS_PERMISSION, and only if storage is granted,
     * the picked image path is stored in Share.imageUrl when the file exists on disk.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SETTINGS_PERMISSION) {
            if (checkAndRequestStoragePermissions(STORAGE_PERMISSION_CODE)) {
                val imageFromResult = ImagePicker.getImageFromResult(
                    this@SplashMenuActivity, requestCode, resultCode, data
                )
                if (imageFromResult != null) {
                    val imageDirectory = File(imageFromResult.path)
                    if (imageDirectory.exists()) {
                        Share.imageUrl = imageDirectory.absolutePath
                    }
                }
            }
        }
        // resultCode is not consulted; the choice rests only on the secure setting read again
        // after returning. If the package is still missing, nothing happens.
        if (requestCode == REQUEST_NOTIFICATION_LISTENER_SETTINGS) {

            val listenerString = Settings.Secure.getString(
                contentResolver, "enabled_notification_listeners"
            )
            val packageName = applicationContext!!.packageName

            // check to see if the enabledNotificationListeners String contains our
            // package name
            if (listenerString != null && listenerString.contains(packageName)) {
                val intent = Intent(this@SplashMenuActivity, SelectedListImagesActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
            }
        }
    }

    /**
     * Shows the exit dialog without calling super, so back does not finish the activity by itself.
     */
    override fun onBackPressed() {
        displayExitDialog()
    }

    /**
     * Only the double-tap and single-wallpaper branches yield an Intent. Every other branch does
     * its own work and returns, so the code after the chain runs only for those two. A failed
     * storage check returns before any Share flag is touched.
     */
    override fun onClick(v: View) {
        val intent: Intent? = if (v === mBinding.splashDobuleTapChange) {
            clickedItemName = "splash_dobule_tap_change"
            if (!checkAndRequestStoragePermissions(STORAGE_PERMISSION_CODE)) {
                return
            }
            // Clears the shared image selection and sets the Share flags that the destination
            // screen reads.
            Share.selected_image_list.clear()
            Share.clickpos = true
            Share.SingleWallpapersetActivityFlag = false
            Share.fDobuleTapActivity = true
            Intent(this@SplashMenuActivity, DobuleTapActivity::class.java)
        } else if (v === mBinding.splashSetSingleWallpaper) {
            clickedItemName = "splash_set_single_wallpaper"
            if (!checkAndRequestStoragePermissions(STORAGE_PERMISSION_CODE)) {
                return
            }
            Share.isFromDefaultFRomBack = false
            Share.SingleWallpapersetActivityFlag = true
            Share.fDobuleTapActivity = false
            Intent(this@SplashMenuActivity, MyWallpaperMainActivity::class.java)
        } else if (v === mBinding.splashSetCalenderMultipleWallpaper) {
            clickedItemName = "splash_set_calender_multiple_wallpaper"
            if (!checkAndRequestStoragePermissions(STORAGE_PERMISSION_CODE)) {
                return
            }
            Share.SingleWallpapersetActivityFlag = false
            Share.fDobuleTapActivity = false
            // Returns because checkDeviceName starts its own activity, or hands off to the
            // notification-listener flow.
            checkDeviceName()
            return
        } else if (v === mBinding.splashMore) {
            startActivity(Intent(this@SplashMenuActivity, Premiuam::class.java))
            return
        } else if (v === mBinding.splashShare) {

            // Ignores further taps until onResume clears the flag on return, so a quick double tap
            // opens only one chooser.
            if (isShareClicked) return
            isShareClicked = true

            val share = Intent(Intent.ACTION_SEND)
            // The flags go on the inner send intent, which the chooser then wraps.
            share.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            share.type = "text/plain"
            val app_name = resources.getString(R.string.app_name)
            share.putExtra(Intent.EXTRA_SUBJECT, app_name)
            val shareMessage =
                "Use this app right now for changing wallpaper & background colour - Notification text\nDo you want to change your wallpaper automatically on your mobile phone? Try this awesome app for changing the background image of the device.\nif you want to try, Please search: \" $app_name\" in play store!, Or Click on the link given below to download: \nhttps://play.google.com/store/apps/details?id=$packageName"
            share.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(share, "choose one"))
            return
        } else {
            return
        }
        // The !! holds because only the two Intent-producing branches reach this line; NO_HISTORY
        // keeps the destination off the back stack once the user leaves it.
        intent!!.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    /**
     * All copying happens in onPreExecute on the main thread; doInBackground only returns true,
     * and onPostExecute adds nothing. Nothing is copied when the file already exists at the
     * database path, so an existing database is not overwritten.
     */
    @SuppressLint("StaticFieldLeak")
    inner class CopyDB : AsyncTask<String?, Void?, Boolean>() {
        @SuppressLint("SdCardPath")
        override fun onPreExecute() {
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                if (!getDatabasePath("automaticwallpaperchange.sql").exists()) {
                    try {
                        dba.open()
                        dba.close()
                        println("Database is copying.....")
                        // This stream is set just before copyDataBase, which reads it from the
                        // companion field.
                        databaseInputStream =
                            assets.open("automaticwallpaperchange.sql")
                        ImportDatabase.copyDataBase(getDatabasePath("automaticwallpaperchange.sql"))
                    } catch (e: Exception) {
                        // A failed open or copy is only printed; the next onResume tries again
                        // while the file is still missing.
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun doInBackground(vararg voids: String?): Boolean {

            return true
        }

        override fun onPostExecute(flag: Boolean) {
            super.onPostExecute(flag)
        }
    }


    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        // Asks the runtime to run finalization and garbage collection, then clears the foreground
        // flag before the superclass teardown.
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        isInForeGround = false
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Android passes empty arrays when the permission dialog is interrupted, and in that case
        // nothing is done.
        if (permissions.isEmpty()) {
            return
        }
        var allPermissionsGranted = true
        val length = grantResults.size
        var i = 0
        // Stops at the first result that is not granted. An empty grantResults leaves
        // allPermissionsGranted true.
        while (true) {
            if (i >= length) {
                break
            } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false
                break
            } else {
                i++
            }
        }
        // For each permission: when a rationale should be shown, meaning denied but not
        // permanently, storage is asked for again at once. When there is no rationale and the
        // permission is still not granted, it counts as permanently denied. For example, "don't
        // ask again" on write leads to the dialog below.
        if (!allPermissionsGranted) {
            var somePermissionsForeverDenied = false
            for (permission in permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    if (requestCode == STORAGE_PERMISSION_CODE) {
                        ActivityCompat.requestPermissions(
                            this@SplashMenuActivity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            STORAGE_PERMISSION_CODE
                        )
                    }
                } else if (!(ContextCompat.checkSelfPermission(
                        this, permission
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    somePermissionsForeverDenied = true
                }
            }
            // The label is "storage" only for code 23 and empty otherwise. The dialog cannot be
            // cancelled. "Ok" sits on the negative button and opens this app's details screen;
            // "Cancel" on the positive button does nothing.
            if (somePermissionsForeverDenied) {
                var permissionName = ""
                if (requestCode == STORAGE_PERMISSION_CODE) {
                    permissionName = "storage"
                }
                AlertDialog.Builder(this@SplashMenuActivity).setTitle("Permissions Required")
                    .setMessage("Please allow permission for $permissionName.")
                    .setPositiveButton("Cancel") { _, _ -> }
                    .setNegativeButton("Ok") { dialog, _ ->
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                        // NEW_TASK starts the settings screen in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }.setCancelable(false).create().show()
            }
        } else if (requestCode == STORAGE_PERMISSION_CODE) {
            // The destination comes from the clickedItemName stored by the last onClick. An
            // empty or unknown name returns without starting anything.
            if (clickedItemName == "splash_set_calender_multiple_wallpaper") {
                checkDeviceName()
                return
            }
            (if (clickedItemName == "splash_dobule_tap_change") {
                Intent(this@SplashMenuActivity, DobuleTapActivity::class.java)
            } else if (clickedItemName == "splash_set_single_wallpaper") {
                Intent(this@SplashMenuActivity, MyWallpaperMainActivity::class.java)
            } else {
                return
            }).also { startActivity(it) }
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    /**
     * Runs on every return to this screen. It starts a new CopyDB, drops the portrait lock when in
     * landscape, clears the share guard, and sets the ad and button visibility again.
     */
    override fun onResume() {

        super.onResume()
        CopyDB().execute("")
        if (resources
                .configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            // UNSPECIFIED lets the system choose the orientation instead of forcing portrait.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        isShareClicked = false
        // This resets the ad area and button visibility by ads need and connection, as initAds
        // set them.
        if (AdsManager(this@SplashMenuActivity).isNeedToShowAds() && NetworkManager.isInternetConnected(this@SplashMenuActivity)) {
            findViewById<View>(R.id.fl_adplaceholdera).visibility = View.VISIBLE
            mBinding.splashShare.visibility = View.GONE
            mBinding.splashMore.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.fl_adplaceholdera).visibility = View.GONE
            mBinding.splashShare.visibility = View.VISIBLE
            mBinding.splashMore.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        isInForeGround = false
    }

    /**
     * Shared by every instance and readable from other classes without an instance.
     */
    companion object {
        @JvmField var databaseInputStream: InputStream? = null
        private val TAG = SplashMenuActivity::class.java.simpleName
        /**
         * Request codes 102 and 101 are kept apart from the permission codes 22 and 23.
         */
        private val REQUEST_SETTINGS_PERMISSION = 102
        private val REQUEST_NOTIFICATION_LISTENER_SETTINGS = 101

        /**
         * EXIT_URL takes the first element once, at class initialisation, so assigning a new array
         * here later does not change EXIT_URL.
         */
        var EXIT_URLs = arrayOf(
            "https://play.google.com/store/apps/developer?id=Example+Developer"
        )

        var EXIT_URL= EXIT_URLs[0]

        /**
         * Static, so the share guard is shared across instances of this activity.
         */
        var isShareClicked = false
        var divice_width= 0f



    }

    /**
     * Inflates the generated view binding for this screen's layout from the given inflater.
     */
    override fun setBinding(layoutInflater: LayoutInflater): ActivitySplashMenuBinding {
        return ActivitySplashMenuBinding.inflate(
            layoutInflater
        )
    }
}
