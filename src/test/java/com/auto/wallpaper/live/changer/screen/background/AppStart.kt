package com.auto.wallpaper.live.changer.screen.background

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The host's part of a start (README): Robolectric has made the Application named in the manifest;
 * this launches the launcher activity, lets the looper and clock run, follows every activity the
 * app starts, prints it and saves a PNG of each screen (and of a dialog on top) to target/screens/.
 * Run it with: mvn -B -ntp test -Dtest=AppStart (not part of the plain test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Sdk35ShadowWallpaperManager::class])
class AppStart {

    private val dir = File("target/screens").apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: " + app.javaClass.name)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var current: Activity? = null
        var quiet = 0
        while (quiet < 40) {
            if (intent != null) {
                current = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
                println("activity: " + current.javaClass.simpleName)
                quiet = 0
            }
            // Background work (database copy, the update check) runs on real threads.
            for (i in 0 until 10) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            if (intent != null) shoot(current!!.window.decorView, current.javaClass.simpleName)
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing && quiet == 0) shoot(dialog.window!!.decorView, "dialog")
            intent = shadowOf(current).nextStartedActivity
                ?.takeIf { it.component?.packageName == app.packageName }
            quiet++
        }
        println("stopped at: " + current?.javaClass?.simpleName)
    }

    private fun shoot(view: View, name: String) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(dir, String.format("%02d-%s.png", ++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: " + file.path)
    }
}
