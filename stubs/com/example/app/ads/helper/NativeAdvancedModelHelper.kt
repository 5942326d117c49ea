// Stand-in for the maker's native ad loader (outside code, never fetched): a plain stand-in in
// which no ad is ever filled, so every load ends in the failure callbacks.
package com.example.app.ads.helper

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

class NativeAdvancedModelHelper(private val mActivity: Activity) {

    fun loadNativeAdvancedAd(
        size: NativeAdsSize,
        layout: FrameLayout?,
        nativeAdModel: Int = 1,
        customView: View? = null,
        isNeedLayoutParams: Boolean = true,
        isAddVideoOptions: Boolean = true,
        isAdLoadingEnabled: Boolean = true,
        adListener: (Unit) -> Unit = {},
        onAdLoaded: () -> Unit = {},
        onAdFailed: () -> Unit = {},
        onAdFailedToLoad: () -> Unit = {}
    ) {
        onAdFailed()
        onAdFailedToLoad()
    }
}
