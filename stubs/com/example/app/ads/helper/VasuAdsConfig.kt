// Stand-in for the maker's ads helper configuration (outside code, never fetched): a plain
// stand-in that keeps the product keys for the billing stand-in; the ad unit ids go nowhere.
package com.example.app.ads.helper

import android.content.Context
import com.example.app.ads.helper.purchase.ProductPurchaseHelper

class VasuAdsConfig private constructor() {
    private val mSubscriptionKeys = ArrayList<String>()
    private var mLifeTimeProductKey: String? = null

    fun setSubscriptionKey(vararg keys: String) = apply { mSubscriptionKeys.addAll(keys) }

    fun setAdmobAppId(id: String) = this

    fun setAdmobInterstitialAdId(id: String) = this

    fun setAdmobNativeAdvancedAdId(id: String) = this

    fun setLifeTimeProductKey(key: String) = apply { mLifeTimeProductKey = key }

    fun initialize() {
        ProductPurchaseHelper.subscriptionKeys = ArrayList(mSubscriptionKeys)
        ProductPurchaseHelper.lifeTimeProductKey = mLifeTimeProductKey
    }

    companion object {
        fun with(fContext: Context) = VasuAdsConfig()
    }
}
