// Stand-in for the maker's interstitial ad helper (outside code, never fetched): a plain stand-in
// that loads nothing, shows nothing and calls back at once.
package com.example.app.ads.helper.interstitialad

import android.app.Activity
import android.content.Context

object InterstitialAdHelper {

    fun loadAd(fContext: Context, fListener: (() -> Unit)? = null) {
    }

    /** onAdClosed(isAdShowing, isImpression) runs at once, with no ad shown. */
    fun showInterstitialAd(
        fActivity: Activity,
        fIsShowFullScreenNativeAd: Boolean = false,
        onAdClosed: (Boolean, Boolean) -> Unit
    ) {
        onAdClosed(false, false)
    }

    @JvmName("showInterstitialAdOn")
    fun Activity.showInterstitialAd(
        fIsShowFullScreenNativeAd: Boolean = false,
        onAdClosed: (Boolean, Boolean) -> Unit
    ) {
        showInterstitialAd(this, fIsShowFullScreenNativeAd, onAdClosed)
    }
}
