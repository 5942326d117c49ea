/*
 * Refreshes the ads helper's global isNeedToShowAds flag from the purchase AdsManager for this
 * activity and returns it.
 */
package com.auto.wallpaper.live.changer.screen.background.adshelper

import android.app.Activity

class AdsManager(private val mActivity: Activity) {
    fun isNeedToShowAds(): Boolean {
        com.example.app.ads.helper.isNeedToShowAds =
            com.example.app.ads.helper.purchase.AdsManager(
                mActivity
            ).isNeedToShowAds
        return com.example.app.ads.helper.isNeedToShowAds
    }
}
