/*
 * Walks the home menu's "single wallpaper" entry into MyWallpaperMainActivity and the screens it
 * leads to, on a fixed 360x640dp xhdpi display. FakeMediaStore answers MediaStore queries with two
 * PNGs, red and green, written in setUp; their bytes come from stream suppliers registered on the
 * shadow content resolver. hub() reaches the hub and waits for its grid adapter, and cell() binds
 * a new holder so any position can be checked. Because loads run on real threads, idle() mixes
 * looper time with real sleeps. Wallpapers are checked by the centre pixel's colour, and the
 * static AdsManager.sPaid and Sdk35ShadowWallpaperManager are reset around each test.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.Sdk35ShadowWallpaperManager
import com.auto.wallpaper.live.changer.screen.background.StubServer
import com.auto.wallpaper.live.changer.screen.background.adapter.AlbumImagesAdapter
import com.auto.wallpaper.live.changer.screen.background.adapter.DefaultImageAdapter
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.databasewallpaper.SQLiteHelper
import com.auto.wallpaper.live.changer.screen.background.fragment.DefaultWallpaperFragment
import com.auto.wallpaper.live.changer.screen.background.fragment.VideoWallpaperFragment
import com.auto.wallpaper.live.changer.screen.background.model.BeanClass
import com.auto.wallpaper.live.changer.screen.background.receiver.TimeReceiver
import com.example.app.ads.helper.purchase.AdsManager
import com.example.gallery.ui.AGalleryActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

/**
 * J5-J10 from the home menu's "single wallpaper" entry, with the app as the manifest starts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Sdk35ShadowWallpaperManager::class])
class HubJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both storage permissions, granted in setUp and denied for a moment in albumScreens.
     */
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * MediaStore's images as the gallery screens query them: one bucket of PNG files. Their
     * content is handed out through ShadowContentResolver (closing a ParcelFileDescriptor fails
     * on this JVM).
     */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        // Builds a cursor with only the requested columns, one row per file in files. Ids are
        // index + 1, so a URI ending in 2 returns only files[1]. _ID gets that id, and every row
        // is in bucket "1" named "Camera". Every other requested column gets the file's path.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            // no thumbnails, so an image loader reads each image's own content
            if ("thumbnails" in uri.pathSegments) return cursor
            val id = uri.lastPathSegment?.toLongOrNull()
            files.forEachIndexed { i, file ->
                if (id != null && id != i + 1L) return@forEachIndexed
                cursor.addRow(projection!!.map {
                    when (it) {
                        MediaStore.MediaColumns._ID -> i + 1L
                        MediaStore.Images.Media.BUCKET_ID -> "1"
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> "Camera"
                        else -> file.path
                    }
                })
            }
            return cursor
        }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        // A static list, so setUp can fill it before Robolectric creates the provider. Because it
        // outlives a test, setUp clears it first.
        companion object { val files = ArrayList<File>() }
    }

    @Before
    fun setUp() {
        // Clears whatever wallpaper and info an earlier test left in the shadow.
        Sdk35ShadowWallpaperManager.reset()
        shadowOf(app).grantPermissions(*storage)
        FakeMediaStore.files.clear()
        // photo0.png is red with id 1, and photo1.png is green with id 2.
        listOf(Color.RED, Color.GREEN).forEachIndexed { i, color ->
            val file = png(File(app.filesDir, "photo$i.png"), color)
            FakeMediaStore.files.add(file)
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1L)
            // The stream supplier is keyed by the same id URI the provider hands out, so opening a
            // row's URI yields that file's bytes.
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        }
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun tearDown() {
        // The paid flag is static and some tests set it, so it is cleared after each test.
        AdsManager.sPaid = false
    }

    private fun png(file: File, color: Int): File {
        // A 32x48 image filled with one colour, so its centre pixel identifies it.
        file.outputStream().use { Bitmap.createBitmap(32, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Runs the main looper and clock (2 s, or up to 10 s until [until]); loads run on real threads. */
    private fun idle(until: (() -> Boolean)? = null) {
        // Without until, runs 20 rounds, or 2 s of looper time. With until, runs up to 100 rounds,
        // or 10 s, and returns as soon as it holds. Each round also sleeps 30 ms of real time so
        // background threads can post results. If until never holds it simply returns, and the
        // next assertion fails.
        for (i in 0 until if (until == null) 20 else 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until?.invoke() == true) return
            Thread.sleep(30)
        }
    }

    /**
     * Takes the next started intent from `from`, checks its class and builds that screen from the
     * intent.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Kept so cropAndReturn can pause and resume the hub. Each hub() call replaces it.
     */
    private lateinit var hubController: ActivityController<MyWallpaperMainActivity>

    /** The home menu's "single wallpaper" entry, then the hub with its grid filled. */
    private fun hub(): MyWallpaperMainActivity {
        val menu = Robolectric.buildActivity(SplashMenuActivity::class.java).setup().get()
        idle()
        menu.findViewById<View>(R.id.splash_set_single_wallpaper).performClick()
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(MyWallpaperMainActivity::class.java.name, intent.component!!.className)
        hubController = Robolectric.buildActivity(MyWallpaperMainActivity::class.java, intent).setup()
        val hub = hubController.get()
        // The fragment sets the grid's adapter only once its data has loaded, so this waits for
        // it.
        idle { grid(hub).adapter != null }
        return hub
    }

    private fun fragment(hub: MyWallpaperMainActivity) =
        hub.supportFragmentManager.fragments.filterIsInstance<DefaultWallpaperFragment>().first()

    private fun grid(hub: MyWallpaperMainActivity) = fragment(hub).mBinding.rcvBackground

    /** The grid's row at [position], bound as the list binds it. */
    private fun cell(hub: MyWallpaperMainActivity, position: Int): DefaultImageAdapter.MyViewHolder {
        // Creates and binds a holder directly instead of using laid-out rows, so positions such as
        // 12 can be checked even when they are off screen.
        val adapter = grid(hub).adapter as DefaultImageAdapter
        val holder = adapter.createViewHolder(grid(hub), 0) as DefaultImageAdapter.MyViewHolder
        adapter.bindViewHolder(holder, position)
        return holder
    }

    /**
     * Depth-first search that returns this view first, if it matches, then every matching
     * descendant.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        listOfNotNull(if (type.isInstance(this)) type.cast(this) else null) +
            if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) } else emptyList()

    private fun color(bitmap: Bitmap?) = bitmap!!.getPixel(bitmap.width / 2, bitmap.height / 2)

    /**
     * Grid positions are compared with the bundled assets in name order, so asset(3) is the fourth
     * name in the sorted "imagesbg" list.
     */
    private fun asset(position: Int) =
        app.assets.open("imagesbg/" + app.assets.list("imagesbg")!!.sorted()[position]).use { BitmapFactory.decodeStream(it) }

    /** Taps a free grid image and returns the full screen it opens, with the image loaded. */
    private fun fullImage(hub: MyWallpaperMainActivity, position: Int): DefaultFullImageActivity {
        cell(hub, position).fBinding.ivItemBg.performClick()
        val full = next(hub, DefaultFullImageActivity::class.java)
        idle { full.mBinding.fullImageView.drawable != null }
        return full
    }

    @Test
    fun j5HubShowsBothTabsAndItsToolbarButtons() {
        val hub = hub()
        // Checks both tab titles, that the live-wallpaper fragment exists, that the second tab can
        // be selected, that remove-ad opens Premiuam, and that back finishes the hub.
        assertEquals(listOf("My Wallpaper", "Live Wallpaper"), (0..1).map { hub.mBinding.tabLayout.getTabAt(it)!!.text })
        assertTrue(hub.supportFragmentManager.fragments.any { it is VideoWallpaperFragment })
        hub.mBinding.tabLayout.getTabAt(1)!!.select()
        assertEquals(1, hub.mBinding.viewPager.currentItem)
        idle()
        hub.mBinding.ivRemoveAd.performClick()
        assertEquals(Premiuam::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        idle()
        hub.mBinding.ivBack.performClick()
        idle()
        assertTrue(hub.isFinishing)
    }

    @Test
    fun whenPaidShareTakesThePlaceOfRemoveAd() {
        // Set before the hub is built, so the toolbar is laid out in its paid state.
        AdsManager.sPaid = true
        val hub = hub()
        assertEquals(View.GONE, hub.mBinding.ivRemoveAd.visibility)
        idle()
        hub.mBinding.ivShare.performClick()
        val chooser = shadowOf(hub).nextStartedActivity
        // The share chooser wraps an ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }

    @Test
    fun j6GridHoldsTheBundledImagesAndAProImageOpensThePremiumOffer() {
        val hub = hub()
        // The grid holds 19 bundled images. Position 12 shows the pro badge, and tapping it opens
        // Premiuam instead of the image.
        assertEquals(19, grid(hub).adapter!!.itemCount)
        assertEquals(View.VISIBLE, cell(hub, 12).fBinding.ivPro.visibility)
        cell(hub, 12).fBinding.ivItemBg.performClick()
        assertEquals(Premiuam::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }

    @Test
    fun proBadgeStartsAtTwelveAndGoesWhenPaid() {
        val hub = hub()
        // Position 11 is still free. After paying, binding 12 again hides the badge, because the
        // flag is read at bind time.
        assertFalse(cell(hub, 11).fBinding.ivPro.visibility == View.VISIBLE)
        AdsManager.sPaid = true
        assertEquals(View.GONE, cell(hub, 12).fBinding.ivPro.visibility)
    }

    @Test
    fun bundledImagesAreSeededOnlyOnce() {
        hub()
        // A second visit to the hub does not seed the images again, so the table still has 19
        // rows.
        hub()
        assertEquals(19, SQLiteHelper(app).displayData().size)
    }

    @Test
    fun userPhotoWhoseFileIsGoneIsDroppedFromTheGrid() {
        hub()
        // Two user photos are added, one whose file does not exist. On the next visit the grid
        // holds 19 + 1 = 20 items, and the table's last row is the existing photo.
        SQLiteHelper(app).insertdata(BeanClass().apply { pathString = File(app.filesDir, "gone.png").path })
        SQLiteHelper(app).insertdata(BeanClass().apply { pathString = FakeMediaStore.files[0].path })
        val hub = hub()
        assertEquals(20, grid(hub).adapter!!.itemCount)
        assertEquals(FakeMediaStore.files[0].path, SQLiteHelper(app).displayData().last().pathString)
    }

    @Test
    fun j7ApplySetsTheChosenImageAsWallpaper() {
        // Preset to true so the test can check that applying clears it.
        TinyDB(app).putBoolean("singlerecivercheck", true)
        val full = fullImage(hub(), 3)
        full.mBinding.llApplyWallpaper.performClick()
        // Waits for the "setSingleWallpaper" flag, which is written once the apply step has run.
        idle { TinyDB(app).getBoolean("setSingleWallpaper") }
        assertEquals(color(asset(3)), color(Sdk35ShadowWallpaperManager.home))
        assertFalse(TinyDB(app).getBoolean("singlerecivercheck"))
    }

    @Test
    fun j8AlarmSetsTheChosenImageAtTheTime() {
        val full = fullImage(hub(), 5)
        full.mBinding.llAlarmWallpaper.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Sets the alarm for 00:01, a time that has already passed today in most runs.
        dialog.findViewById<TimePicker>(R.id.alarmTimePicker).apply { hour = 0; minute = 1 }
        dialog.findViewById<Button>(R.id.btn_alarmToggle).performClick()
        // Toggling the alarm finishes the full-image screen.
        assertTrue(full.isFinishing)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!
        // The alarm's PendingIntent targets TimeReceiver.
        assertEquals(TimeReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        val at = java.util.Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(0, 1), listOf(at[java.util.Calendar.HOUR_OF_DAY], at[java.util.Calendar.MINUTE]))
        // a time already past today waits for tomorrow
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        assertTrue(TinyDB(app).getBoolean("singlerecivercheck"))
        // Firing the alarm delivers the broadcast. The wallpaper then arrives on another thread,
        // so the test waits for home.
        alarms.fireAlarm(alarm)
        idle { Sdk35ShadowWallpaperManager.home != null }
        assertEquals(color(asset(5)), color(Sdk35ShadowWallpaperManager.home))
        assertFalse(TinyDB(app).getBoolean("singlerecivercheck"))
    }

    /** The crop is a JPEG: its colour is the picked one give or take a step. */
    private fun assertLastStoredIs(expected: Int) {
        // Decodes the file of the last stored row. Each channel must be within 4 of the expected
        // value; for example, expected GREEN (0,255,0) accepts a stored value of (2,252,1).
        val stored = color(BitmapFactory.decodeFile(SQLiteHelper(app).displayData().last().pathString))
        assertTrue(listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(stored) - it(expected)) < 5 })
    }

    /** The fab without storage: the permission is granted, then the gallery's album list and the second album's images. */
    private fun albumScreens(hub: MyWallpaperMainActivity): Pair<GalleryActivity, AlbumImagesChooseListActivity> {
        // With storage denied, the fab asks for permission. The result for request code 1 then
        // comes back as granted, which leads on to GalleryActivity.
        shadowOf(app).denyPermissions(*storage)
        fragment(hub).mBinding.fab.performClick()
        shadowOf(app).grantPermissions(*storage)
        hub.onRequestPermissionsResult(1, storage, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        val gallery = next(hub, GalleryActivity::class.java)
        idle()
        gallery.findViewById<RecyclerView>(R.id.rcv_album).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val album = next(gallery, AlbumImagesChooseListActivity::class.java)
        return gallery to album
    }

    private fun cropAndReturn(hub: MyWallpaperMainActivity, from: Activity) {
        // The crop opens from `from`, which is the hub or the album screen. After Done, the hub's
        // pause and resume let the grid reload with the new photo.
        val crop = next(from, CropActivity2::class.java)
        crop.findViewById<View>(R.id.buttonDone).performClick()
        assertTrue(crop.isFinishing)
        hubController.pause().resume()
    }

    @Test
    fun j9OwnPhotoFromTheGalleryPickerIsCroppedAndShownAtTheGridsEnd() {
        val hub = hub()
        fragment(hub).mBinding.fab.performClick()
        val pick = shadowOf(hub).nextStartedActivityForResult
        assertEquals(AGalleryActivity::class.java.name, pick.intent.component!!.className)
        val picker = Robolectric.buildActivity(AGalleryActivity::class.java, pick.intent).setup().get()
        idle()
        val pickerGrid = picker.window.decorView.all(RecyclerView::class.java).first()
        // Selects position 1 in the picker's first RecyclerView, which is asserted below to be the
        // green photo.
        pickerGrid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        picker.window.decorView.all(android.widget.TextView::class.java).first { it.text.startsWith("Done") }.performClick()
        // Passes the picker's result intent to the hub under the original request.
        shadowOf(hub).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        cropAndReturn(hub, hub)
        idle()
        assertEquals("Wallpapers added successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(20, grid(hub).adapter!!.itemCount)
        assertLastStoredIs(Color.GREEN)
    }

    @Test
    fun j9WithoutStorageTheAlbumScreensLeadToTheCrop() {
        val hub = hub()
        val (gallery, album) = albumScreens(hub)
        idle()
        val albumGrid = album.findViewById<RecyclerView>(R.id.rcv_album_images)
        // Position 0 of the album grid is the red photo, as the final check confirms.
        albumGrid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        cropAndReturn(hub, album)
        // Finishing the crop also closes both album screens.
        assertTrue(gallery.isFinishing && album.isFinishing)
        idle()
        assertEquals("Wallpapers added successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(20, grid(hub).adapter!!.itemCount)
        assertLastStoredIs(Color.RED)
    }

    @Test
    fun j10CategoryImageFromTheServerBecomesTheWallpaper() {
        // StubServer serves the category data and is stopped in finally even when an assertion
        // fails.
        val server = StubServer()
        try {
            val hub = hub()
            fragment(hub).mBinding.btnMoreWallpapers.performClick()
            val list = next(hub, CategoryListActivity::class.java)
            val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
            // Waits until the list's adapter is set and row 1 is bound.
            idle { rows.adapter != null && rows.findViewHolderForAdapterPosition(1) != null }
            rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_main).performClick()
            idle { shadowOf(list).peekNextStartedActivity() != null }
            val images = next(list, CategoryItemShowActivity::class.java)
            // Row 1 opens the "Ocean" category, and image position 2 is expected to be its file
            // 3.png.
            assertEquals("Ocean", images.title)
            val grid = images.findViewById<RecyclerView>(R.id.rcv_images)
            idle { grid.findViewHolderForAdapterPosition(2) != null }
            grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ll_main).performClick()
            val full = next(images, FullScreenCategoryImageActivity::class.java)
            idle { full.mBinding.fullCategoryImageView.drawable != null }
            full.mBinding.llApplyWallpaper.performClick()
            // A relative path, so it is resolved against the test's working directory.
            val expected = BitmapFactory.decodeFile("stubs/server/categories/Ocean/3.png")
            assertEquals(color(expected), color(Sdk35ShadowWallpaperManager.home))
        } finally {
            server.stop()
        }
    }

    @Test
    fun j10OfflineTheMoreWallpapersButtonSaysSo() {
        val hub = hub()
        // With no active network, tapping the button shows the alert and starts no screen.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        fragment(hub).mBinding.btnMoreWallpapers.performClick()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertEquals("Please check internet connection.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(null, shadowOf(hub).nextStartedActivity)
    }

    @Test
    fun bundledImagesAreSeededOnceWhenTheSeedingStartsAfterTheFirstResume() {
        // background work starts only once the main thread is done with the hub's first resume
        ShadowPausedAsyncTask.overrideExecutor { task -> Handler(Looper.getMainLooper()).post { Thread(task).start() } }
        val hub = hub()
        idle()
        assertEquals(19, SQLiteHelper(app).displayData().size)
        assertEquals(19, grid(hub).adapter!!.itemCount)
    }

    @Test
    fun j10ACategoryAnsweredWithAnErrorStatusJustClosesItsDialog() {
        val server = StubServer()
        val list = try {
            val hub = hub()
            fragment(hub).mBinding.btnMoreWallpapers.performClick()
            next(hub, CategoryListActivity::class.java).also {
                idle { it.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1) != null }
            }
        } finally {
            server.stop()
        }
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 8089), 0)
        failing.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        failing.start()
        try {
            rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_main).performClick()
            // Waits until the loading dialog has closed.
            idle { !ShadowDialog.getLatestDialog().isShowing }
        } finally {
            failing.stop(0)
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }

    @Test
    fun j9AReusedAlbumRowWhoseImageFailedSelectsItsNewImage() {
        // a third image whose file is gone
        FakeMediaStore.files.add(File(app.filesDir, "gone.png"))
        val hub = hub()
        val album = albumScreens(hub).second
        val albumGrid = album.findViewById<RecyclerView>(R.id.rcv_album_images)
        idle { albumGrid.findViewHolderForAdapterPosition(2)?.itemView?.tag == "failed" }
        val row = albumGrid.findViewHolderForAdapterPosition(2) as AlbumImagesAdapter.ViewHolder
        assertEquals("failed", row.itemView.tag)

        // the row is reused for the first image, which loads
        (albumGrid.adapter as AlbumImagesAdapter).bindViewHolder(row, 0)
        idle { row.itemView.findViewById<View>(R.id.iv_album_image).visibility == View.VISIBLE }
        row.itemView.performClick()
        assertEquals(CropActivity2::class.java.name, shadowOf(album).nextStartedActivity?.component?.className)
    }
}
