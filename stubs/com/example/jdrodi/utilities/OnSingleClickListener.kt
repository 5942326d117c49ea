// Stand-in for the jdrodi library's OnSingleClickListener (outside code, not served).
package com.example.jdrodi.utilities

import android.os.SystemClock
import android.view.View

/** Passes a click on to onSingleClick unless it follows the last one within MIN_CLICK_INTERVAL ms. */
abstract class OnSingleClickListener : View.OnClickListener {
    private var mLastClickTime = -MIN_CLICK_INTERVAL

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - mLastClickTime < MIN_CLICK_INTERVAL) return
        mLastClickTime = now
        onSingleClick(v)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 1000L
    }
}
