package com.auto.wallpaper.live.changer.screen.background.utilities

import android.os.SystemClock
import android.view.View

/**
 * A click listener that lets through one click per second; quicker repeats are dropped.
 */
abstract class OnSingleClickListener : View.OnClickListener {
    private var mLastClickTime: Long = 0

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        val currentClickTime = SystemClock.elapsedRealtime()
        // The first click always passes, however early after boot it comes.
        if (mLastClickTime != 0L && currentClickTime - mLastClickTime < MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = currentClickTime
        onSingleClick(v)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL: Long = 1000
    }
}
