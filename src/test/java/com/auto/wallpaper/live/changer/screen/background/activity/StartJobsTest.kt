/*
 * Checks the app's start and home menu flows in Robolectric. These cover the launch from the
 * launcher, remote values and the update-required dialog served by StubServer, and the copy of the
 * bundled database. They also cover the home menu's permission, notification access and paid
 * paths, the premium offer with its plan and terms screens, and the alarm armed at launch.
 * runUntil polls by turns: it advances the main looper's clock, then gives background threads real
 * time, so work begun off the main thread can finish before a result is read. Tests that change
 * shared state undo it in finally: they stop the server or reset AdsManager.sPaid.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.auto.wallpaper.live.changer.screen.background.AppController
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.StubServer
import com.auto.wallpaper.live.changer.screen.background.common.ImportDatabase
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.databasewallpaper.SQLiteHelper
import com.auto.wallpaper.live.changer.screen.background.model.BeanClass
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import com.example.app.ads.helper.purchase.AdsManager
import com.nostra13.universalimageloader.core.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.FilterInputStream
import java.io.IOException
import java.time.Duration

/**
 * J1-J4: the start, the update check, the home menu and the premium offer. The home menu's back
 * (rating / exit dialog) is in rateandfeedback.ExitDialogsTest.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * Read once when the test class is built; each test gets its own Robolectric application.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Lets the looper, the clock and the background threads (update check, database copy) run. */
    private fun <T> runUntil(get: () -> T?): T {
        // Each of up to 200 rounds advances the looper by 200 ms of fake time, then checks get. If
        // nothing has come, it sleeps 20 ms of real time. The limit is 40 s of looper time and
        // about 4 s of sleep before the AssertionError.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came")
    }

    /** Starts the app from its launcher, as Android does, and gives back the screen it opens next. */
    private fun launch(): Intent {
        // The launcher intent the package manager resolves for this package, the same one a home
        // screen would send.
        val start = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, start).setup().get()
        // Whatever SplashActivity starts first, once any wait in the splash has passed.
        return runUntil { shadowOf(splash).nextStartedActivity }
    }

    private fun offer(fromSplash: Boolean): Premiuam {
        val intent = Intent(app, Premiuam::class.java).putExtra("FromSplash", fromSplash)
        // Idling after setup lets the offer fill its views before a test reads them.
        return Robolectric.buildActivity(Premiuam::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun j1_firstLaunchLeadsToThePremiumOffer() {
        val server = StubServer()
        try {
            // Launching on a fresh install does two things: it sets up the application class and
            // ImageLoader, and it goes to the offer with FromSplash set.
            val next = launch()
            assertTrue(app is AppController)
            assertTrue(ImageLoader.getInstance().isInited)
            assertEquals(Premiuam::class.java.name, next.component!!.className)
            assertTrue(next.getBooleanExtra("FromSplash", false))
            // screen_count from remote config
            assertEquals(7, SharedPrefs.getInt(app, "SubscriptionCount"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun premiumOfferReturnsWhenTheStepReachesScreenCountPlusTwo() {
        val server = StubServer()
        try {
            // With screen_count 7, a stored step of 8 makes this launch show the offer and leaves
            // the step at 2. The launch after that, from step 2, goes to the home menu.
            SharedPrefs.save(app, "keyNewSubscriptionFlow", 8)
            assertEquals(Premiuam::class.java.name, launch().component!!.className)
            assertEquals(2, SharedPrefs.getInt(app, "keyNewSubscriptionFlow"))
            assertEquals(SplashMenuActivity::class.java.name, launch().component!!.className)
        } finally {
            server.stop()
        }
    }

    @Test
    fun databaseAssetIsCopiedOnFirstLaunchOnly() {
        val server = StubServer()
        try {
            val db = app.getDatabasePath("automaticwallpaperchange.sql")
            // The asset's bytes are read up front to compare the copied file against.
            val asset = app.assets.open("automaticwallpaperchange.sql").use { it.readBytes() }
            launch()
            // The copy runs off the main thread, so runUntil waits until the file exists and
            // matches the asset byte for byte.
            runUntil { db.takeIf { it.exists() && it.readBytes().contentEquals(asset) } }
            // a wallpaper seeded later stays through the next launch and the home menu's resume
            SQLiteHelper(app).insertdata(BeanClass().apply { pathString = "file:///one.png" })
            // A second launch and a home menu setup must not copy the asset over the database
            // again; otherwise the row inserted above would be gone.
            launch()
            Robolectric.buildActivity(SplashMenuActivity::class.java).setup()
            assertEquals(1, SQLiteHelper(app).displayData().size)
        } finally {
            server.stop()
        }
    }

    @Test
    fun j2_updateRequiredDialogYesOpensTheStorePage() {
        // A latest_version of 4.0 from the server makes the splash show the update-required
        // dialog.
        val server = StubServer(mapOf("latest_version" to 4.0))
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val dialog = runUntil { ShadowAlertDialog.getLatestAlertDialog() }
            assertEquals(app.getString(R.string.update_required), shadowOf(dialog).title)
            // Yes opens this package's store page and finishes the splash.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val store = shadowOf(splash).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market://details?id=" + app.packageName, store.dataString)
            assertTrue(splash.isFinishing)
        } finally {
            server.stop()
        }
    }

    @Test
    fun updateRequiredDialogNoClosesTheApp() {
        val server = StubServer(mapOf("latest_version" to 4.0))
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            runUntil { ShadowAlertDialog.getLatestAlertDialog() }.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            // Ten seconds of looper time let any delayed step run; still nothing is started and
            // the splash only finishes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            assertTrue(splash.isFinishing)
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            server.stop()
        }
    }

    @Test
    fun j3_homeMenuOpensItsScreensAfterStorageAccess() {
        val menu = Robolectric.buildActivity(SplashMenuActivity::class.java).setup().get()
        val entries = menu.mBinding
        // Without storage permission, the double-tap entry asks for it first. Robolectric records
        // the request as a started activity.
        entries.splashDobuleTapChange.performClick()
        val request = shadowOf(menu).lastRequestedPermission
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(menu).nextStartedActivity.action)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Both results are 0, PERMISSION_GRANTED, matching the permissions granted just above.
        // Once both are granted, the pending screen opens.
        menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        assertEquals(DobuleTapActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        entries.splashSetSingleWallpaper.performClick()
        // With access now held, the other entries open their screens at once.
        assertEquals(MyWallpaperMainActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        entries.splashMore.performClick()
        assertEquals(Premiuam::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun calendarGoesThroughNotificationAccessFirst() {
        // Storage access is given beforehand, so the calendar entry goes straight to notification
        // access.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val menu = Robolectric.buildActivity(SplashMenuActivity::class.java).setup().get()
        menu.mBinding.splashSetCalenderMultipleWallpaper.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Drains every activity started so far, so neither intent depends on the order of the two
        // starts.
        val started = generateSequence { shadowOf(menu).nextStartedActivity }.toList()
        val settings = started.single { it.action == "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS" }
        val guideIntent = started.single { it.component?.className == PermissionGuideActivity::class.java.name }
        // the guide over Settings closes on a touch
        val guide = Robolectric.buildActivity(PermissionGuideActivity::class.java, guideIntent).setup().get()
        // A single down touch on the guide's root view is enough to finish it.
        guide.mBinding.rlMain.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(guide.isFinishing)
        // access given in Settings, back to the menu
        val listener = ComponentName(app, UpdateService::class.java).flattenToString()
        // Listing UpdateService in the secure setting is what the menu reads as access given when
        // the settings result comes back.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener)
        shadowOf(menu).receiveResult(settings, Activity.RESULT_OK, null)
        assertEquals(SelectedListImagesActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun paidHomeMenuSharesInsteadOfOfferingPremium() {
        AdsManager.sPaid = true
        try {
            val menu = Robolectric.buildActivity(SplashMenuActivity::class.java).setup().get()
            // Paid users get share in place of the premium entry, and its chooser text names the
            // package.
            assertEquals(View.GONE, menu.mBinding.splashMore.visibility)
            assertEquals(View.VISIBLE, menu.mBinding.splashShare.visibility)
            menu.mBinding.splashShare.performClick()
            val chooser = shadowOf(menu).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(text.contains(app.packageName))
        } finally {
            AdsManager.sPaid = false
        }
    }

    @Test
    fun j4_offerFromTheSplashShowsThePriceSellsNothingAndClosesToTheHomeMenu() {
        // Step 1 is stored before the offer opens from the splash.
        SharedPrefs.save(app, "keyNewSubscriptionFlow", 1)
        val offer = offer(fromSplash = true)
        // The price line reads the monthly price and trial length.
        assertEquals("$4.99/month after FREE 7 days trial", offer.findViewById<TextView>(R.id.price_detail).text.toString())
        offer.findViewById<View>(R.id.btncontinue).performClick()
        // Gives any background work the continue click starts real time to run before the looper
        // is drained.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // Continue starts nothing and leaves ads required, so no purchase was recorded.
        assertNull(shadowOf(offer).nextStartedActivity)
        assertTrue(AdsManager(offer).isNeedToShowAds)
        // Closing an offer that came from the splash opens the home menu and finishes the offer.
        offer.findViewById<View>(R.id.iv_sub_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashMenuActivity::class.java.name, shadowOf(offer).nextStartedActivity.component!!.className)
        assertTrue(offer.isFinishing)
    }

    @Test
    fun morePlansShowBothPlansAndOpenTheTermsLinks() {
        val offer = offer(fromSplash = false)
        // The more-plans link opens MorePlanActivity for a result, which the offer handles at the
        // end.
        offer.findViewById<TextView>(R.id.btntrylimited).performClick()
        val opened = shadowOf(offer).nextStartedActivityForResult
        assertEquals(MorePlanActivity::class.java.name, opened.intent.component!!.className)
        val plans = Robolectric.buildActivity(MorePlanActivity::class.java, opened.intent).setup().get()
        assertEquals("$29.99", plans.findViewById<TextView>(R.id.tv_year_price).text.toString())
        assertEquals("$4.99", plans.findViewById<TextView>(R.id.tv_month_price).text.toString())
        val terms = plans.findViewById<TextView>(R.id.tv_terms_service)
        // Collects the URLs of the link spans in the terms text; both point at the local server
        // address.
        val links = (terms.text as Spanned).let { it.getSpans(0, it.length, URLSpan::class.java) }.map { it.url }.toSet()
        assertEquals(setOf("http://127.0.0.1:8089/terms", "http://127.0.0.1:8089/privacy"), links)
        shadowOf(Looper.getMainLooper()).idle()
        // Two pixels inside the padding hits the first character of the text, which must lie in
        // the terms link.
        val x = terms.totalPaddingLeft + 2f
        val y = terms.totalPaddingTop + 2f
        terms.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 10 ms after the down, at the same point, so the link movement method treats
        // it as a tap.
        terms.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals("http://127.0.0.1:8089/terms", shadowOf(plans).nextStartedActivity.dataString)
        // a purchase's OK (thanks screen, then this screen) closes the offer as well
        shadowOf(offer).receiveResult(opened.intent, Activity.RESULT_OK, null)
        assertTrue(offer.isFinishing)
    }

    @Test
    fun thanksScreenReturnsOk() {
        val thanks = Robolectric.buildActivity(SubThanksActivity::class.java).setup().get()
        thanks.findViewById<View>(R.id.btn_sub_tnx).performClick()
        // Its button sets RESULT_OK, the result the offer reacts to, and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(thanks).resultCode)
        assertTrue(thanks.isFinishing)
    }

    @Test
    fun storedAlarmAtATimePastTodayIsArmedForTomorrowAtLaunch() {
        // Only the armed flag is stored, yet the splash still sets one alarm, and its trigger time
        // lies in the future.
        TinyDB(app).putBoolean("singlerecivercheck", true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
    }

    @Test
    fun aDatabaseCopyCutShortLeavesNoPartFileAndTheHomeMenuCopiesItAgain() {
        val db = app.getDatabasePath("automaticwallpaperchange.sql")
        // The databases directory may not exist yet in a fresh test, and the copy writes into it.
        db.parentFile!!.mkdirs()
        // the disk fills up after the first chunk
        SplashMenuActivity.databaseInputStream = object : FilterInputStream(app.assets.open("automaticwallpaperchange.sql")) {
            var chunks = 0
            override fun read(b: ByteArray) = if (chunks++ == 0) super.read(b) else throw IOException("No space left on device")
        }
        // The IOException reaches the caller, and the partly written database file is gone
        // afterwards.
        assertThrows(IOException::class.java) { ImportDatabase.copyDataBase(db) }
        assertFalse(db.exists())

        // Setting up the home menu copies the database again, and the result matches the whole
        // asset.
        Robolectric.buildActivity(SplashMenuActivity::class.java).setup()
        assertTrue(db.readBytes().contentEquals(app.assets.open("automaticwallpaperchange.sql").use { it.readBytes() }))
    }
}
