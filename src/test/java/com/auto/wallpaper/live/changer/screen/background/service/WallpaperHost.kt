/*
 * Plays Android's host for LiveWallpaperService in Robolectric tests. BitmapSurfaceHolder backs
 * the engine's surface with a 40 x 40 bitmap. WallpaperHost creates the service and its engine,
 * registers an accelerometer and feeds in touch and sensor events. The engine gets its holder both
 * as a callback argument and through ShadowWallpaperEngine.holder for getSurfaceHolder, so the
 * static field is set before onCreate. Each gesture ends by idling the main looper, so work the
 * engine posted runs before the test asserts. solidPngs writes the image files whose paths the
 * tests store as the list.
 */
package com.auto.wallpaper.live.changer.screen.background.service

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** A surface over a bitmap: one lock at a time, as a Surface allows. */
class BitmapSurfaceHolder(val bitmap: Bitmap) : SurfaceHolder {
    /**
     * The canvas handed out by lockCanvas, or null while the surface is unlocked;
     * unlockCanvasAndPost accepts only this exact canvas.
     */
    private var locked: Canvas? = null

    override fun lockCanvas(): Canvas {
        // A second lock before the post throws IllegalStateException, which exposes an engine that
        // draws twice without unlocking.
        check(locked == null) { "Surface was already locked" }
        // Each lock draws straight into the screen bitmap, so whatever the engine paints stays
        // there for shown() to read.
        return Canvas(bitmap).also { locked = it }
    }

    override fun lockCanvas(dirty: Rect?) = lockCanvas()

    override fun unlockCanvasAndPost(canvas: Canvas) {
        // Posting any canvas other than the locked one throws IllegalArgumentException.
        require(canvas === locked)
        locked = null
    }

    override fun addCallback(callback: SurfaceHolder.Callback?) {}
    override fun removeCallback(callback: SurfaceHolder.Callback?) {}
    override fun isCreating() = false
    override fun setType(type: Int) {}
    override fun setFixedSize(width: Int, height: Int) {}
    override fun setSizeFromLayout() {}
    override fun setFormat(format: Int) {}
    override fun setKeepScreenOn(screenOn: Boolean) {}
    /**
     * The frame is the size of the bitmap, 40 x 40 for WallpaperHost.
     */
    override fun getSurfaceFrame() = Rect(0, 0, bitmap.width, bitmap.height)
    /**
     * No real Surface exists, so callers asking for one get null.
     */
    override fun getSurface(): Surface? = null
}

/**
 * Android's part once LiveWallpaperService is chosen: it creates the service and its engine, gives
 * the engine a surface and shows it. The device has an accelerometer.
 */
class WallpaperHost {
    val screen: Bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
    private val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
    val engine: WallpaperService.Engine

    init {
        // The accelerometer is added before the service and engine are built, so it is present
        // whenever they look it up.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val holder = BitmapSurfaceHolder(screen)
        // The shadow's getSurfaceHolder returns this static field. Setting it before onCreate
        // means the engine sees the same holder both ways.
        ShadowWallpaperEngine.holder = holder
        engine = Robolectric.buildService(LiveWallpaperService::class.java).create().get().onCreateEngine()
        engine.onCreate(holder)
        engine.onSurfaceCreated(holder)
        engine.onVisibilityChanged(true)
        // Runs whatever the engine posted while starting, before any test step begins.
        idle()
    }

    /** The file of the image last drawn on the screen (legacy graphics log each draw on it). */
    fun shown() = shadowOf(screen).description.lines().last().substringAfter("Bitmap for file:")

    /**
     * Reads the list from TinyDB each call, so changes made by gestures show up.
     */
    fun list(): List<String> = TinyDB(RuntimeEnvironment.getApplication()).getListString("Dobule_Tap_images_list")

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun doubleTap() {
        // Down at t, up at t+50, down at t+150 and up at t+200: two short taps 150 ms apart, each
        // down starting its own gesture.
        val t = SystemClock.uptimeMillis()
        touch(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        touch(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20f, 20f, 0))
        touch(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        touch(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 20f, 20f, 0))
        idle()
    }

    /** Three quick direction changes of strong movement. */
    fun shake() {
        // z swings +15, -15, +15, so each of the two reversals changes z by 30.
        for (z in floatArrayOf(15f, -15f, 15f)) {
            val event = SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(floatArrayOf(0f, 0f, z)).build()
            shadowOf(sensors).sendSensorEventToListeners(event)
        }
        idle()
    }

    /** Two fingers from y 5 down to y 35. */
    fun twoFingerSwipeDown() {
        val t = SystemClock.uptimeMillis()
        touch(obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 1))
        // The second finger lands: ACTION_POINTER_DOWN with pointer index 1 shifted into the
        // action's index bits.
        touch(obtain(t, t + 10, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 5f, 2))
        // Five moves with both fingers at y = 5 + 30i, giving 35, 65, 95, 125 and 155.
        for (i in 1..5) touch(obtain(t, t + 10 + i * 10, MotionEvent.ACTION_MOVE, 5f + i * 30, 2))
        // The second finger lifts at y 155; the first then ends at 160 as the only pointer left.
        touch(obtain(t, t + 70, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 155f, 2))
        touch(obtain(t, t + 80, MotionEvent.ACTION_UP, 160f, 1))
        idle()
    }

    private fun obtain(down: Long, time: Long, action: Int, y: Float, pointers: Int): MotionEvent {
        // Pointer ids run 0..n-1, all fingers. Finger i sits at x = 10 + 20i, so two fingers are
        // at x 10 and 30, both at the y passed in.
        val ids = Array(pointers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(pointers) { MotionEvent.PointerCoords().apply { x = 10f + it * 20; this.y = y; pressure = 1f; size = 1f } }
        // The zeros are meta state, button state, device id, edge flags, source and flags; the two
        // 1f values are the x and y precision.
        return MotionEvent.obtain(down, time, action, pointers, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    private fun touch(event: MotionEvent) = engine.onTouchEvent(event)
}

/** Small solid PNGs in the app's files, one per colour; returns their paths. */
fun solidPngs(vararg colors: Int): ArrayList<String> {
    // Files are named tap0.png, tap1.png and so on by position, so a later call overwrites files
    // at the same index.
    val dir = RuntimeEnvironment.getApplication().filesDir
    return colors.mapIndexedTo(ArrayList()) { i, color ->
        val file = java.io.File(dir, "tap$i.png")
        file.outputStream().use {
            // Each image is 8 x 8, filled with one colour and written as PNG, which is lossless,
            // so the quality of 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The list holds file paths, the form the tests store in TinyDB and compare with shown().
        file.path
    }
}
