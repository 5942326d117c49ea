// Stand-in for the maker's in-app purchase helper over Play Billing (outside code, never fetched):
// a plain stand-in. Setup succeeds and the products have a price and a trial period to show, but a
// purchase never completes.
package com.example.app.ads.helper.purchase

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

object ProductPurchaseHelper {
    private const val TAG = "ProductPurchaseHelper"

    /** Set by VasuAdsConfig.initialize. */
    internal var subscriptionKeys: List<String> = ArrayList()
    internal var lifeTimeProductKey: String? = null

    private val mProducts = LinkedHashMap<String, ProductInfo>()
    private val mHandler = Handler(Looper.getMainLooper())

    interface ProductPurchaseListener {
        fun onPurchasedSuccess(purchase: Purchase)
        fun onProductAlreadyOwn()
        fun onBillingKeyNotFound(productId: String)
        fun onBillingSetupFinished(billingResult: BillingResult)
    }

    class ProductInfo(val id: String, val formattedPrice: String, val freeTrialPeriod: String)

    fun initBillingClient(fContext: Context, fListener: ProductPurchaseListener) {
        mHandler.post { fListener.onBillingSetupFinished(BillingResult()) }
    }

    /** Fills the product details, then calls onComplete on the main thread. */
    fun initProductsKeys(fContext: Context, onComplete: () -> Unit) {
        // The subscriptions in the order given, e.g. monthly then yearly.
        val prices = listOf("$4.99", "$29.99")
        subscriptionKeys.forEachIndexed { i, key ->
            mProducts[key] = ProductInfo(key, prices[minOf(i, prices.size - 1)], "7 days")
        }
        lifeTimeProductKey?.let { mProducts[it] = ProductInfo(it, "$49.99", "Not Found") }
        mHandler.post { onComplete() }
    }

    fun getGetProductInfo(productKey: String): ProductInfo? = mProducts[productKey]

    fun subscribeProduct(fActivity: Activity, productId: String, isPersonalizedOffer: Boolean) {
        Log.i(TAG, "subscribeProduct: $productId, no purchase is made here")
    }

    fun purchaseProduct(fActivity: Activity, productId: String, isPersonalizedOffer: Boolean) {
        Log.i(TAG, "purchaseProduct: $productId, no purchase is made here")
    }
}
