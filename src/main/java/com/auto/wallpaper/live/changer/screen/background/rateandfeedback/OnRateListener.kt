/*
 * Callback that receives an integer rating, as implemented in displayExitDialog.
 */
package com.auto.wallpaper.live.changer.screen.background.rateandfeedback

interface OnRateListener {
    fun onRate(rate: Int)
}
