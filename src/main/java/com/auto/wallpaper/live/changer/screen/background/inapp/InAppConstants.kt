/*
 * Holds the product ids and store subscription URL templates used for purchases. It also adds
 * Context extensions that start a purchase and show a success dialog, plus getEventName.
 * getEventName builds an underscore-joined event name from the app name, key type, billing period
 * and trial state. showPurchaseAlert starts the purchase in a GlobalScope coroutine, so it returns
 * before the purchase flow finishes.
 */
package com.auto.wallpaper.live.changer.screen.background.inapp

import android.app.Activity
import android.content.Context
import android.util.Log
import com.auto.wallpaper.live.changer.screen.background.R
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.example.jdrodi.utilities.OnPositive
import com.example.jdrodi.utilities.showAlert
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

const val PRODUCT_REFUNDED: String = "android.test.purchased"
const val PRODUCT_CANCELED: String = "android.test.purchased"
const val PRODUCT_UNAVAILABLE: String = "android.test.purchased"


const val PRODUCT_PURCHASED: String = "android.test.purchased"

const val MONTH_SKU: String = "com.auto.wallpaper.changer.monthly"
const val YEAR_SKU: String = "com.auto.wallpaper.changer.yearly"


/**
 * A format string with two %s placeholders, filled in order by the sku and the package name.
 */
const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL: String =
    "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"
const val PLAY_STORE_SUBSCRIPTION_URL: String =
    "https://play.google.com/store/account/subscriptions"



fun Context.showPurchaseAlert(
    fActivity: Activity,
    productId: String,
    isSubscription: Boolean
) {
    val title: String = getString(R.string.app_name)

    val message: String = getString(R.string.ask_remove_ads)
    val yes: String = resources.getString(R.string.dialog_yes)
    val no: String = resources.getString(R.string.dialog_no)
    // The coroutine is not bound to fActivity's lifecycle, and the caller does not wait for it.
    GlobalScope.launch {
        ProductPurchaseHelper.purchaseProduct(
            fActivity,
            productId,
            isSubscription
        )
    }
}

fun Context.showPurchaseSuccess() {
    val title: String = getString(R.string.app_name)
    val message: String = resources.getString(R.string.remove_ads)
    val ok: String = resources.getString(R.string.dialog_ok)
    // Shows a one-button dialog with a null negative label, and its positive callback has an empty
    // body.
    showAlert(this, title, message, ok, null, typeface =
    "fonts/Nexa Regular.otf",
    fPositive = object :
        OnPositive {
        override fun onYes() {
        }
    })
}


/**
 * Example: "Auto Wallpaper", SUBS, "1 Month" and a found product whose freeTrialPeriod is "not
 * found" give "AutoWallpaper_SUBS_1MONTH_SUCCESS". Whitespace is stripped from the app name, but
 * its case is kept.
 */
fun getEventName(
    fAppName: String,
    fKey: String,
    fKeyType: KeyType,
    fBillingPeriodType: String
): String {
    val fProductInfo: ProductPurchaseHelper.ProductInfo? = ProductPurchaseHelper.getGetProductInfo(fKey)
    // Gives "Not-Found" when no product info exists, "SUCCESS" when freeTrialPeriod equals "Not
    // Found" ignoring case, and "TRIAL" otherwise.
    val isFreeTrail: String = if (fProductInfo == null) {
        "Not-Found"
    } else {
        (if (fProductInfo.freeTrialPeriod.equals("Not Found", true))
            "SUCCESS"
        else
            "TRIAL").uppercase(Locale.ROOT)
    }
    // The when covers both KeyType values, so no else branch is needed.
    val action = when (fKeyType) {
        KeyType.INAPP -> "INAPP"
        KeyType.SUBS -> "SUBS"
    }.uppercase(Locale.ROOT)
    Log.e("TAG", "getEventName: onPurchasedSuccess -> ${(fAppName.replace("\\s".toRegex(), ""))}")
    return "${fAppName.replace("\\s".toRegex(), "")}_$action" +
            "_${fBillingPeriodType.replace("\\s".toRegex(), "").uppercase(Locale.ROOT)}_$isFreeTrail"
}
