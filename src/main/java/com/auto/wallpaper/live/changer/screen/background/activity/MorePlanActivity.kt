/*
 * Shows a subscription screen with yearly and monthly plan cards, using prices and trial periods
 * read from ProductPurchaseHelper. initView fills in the prices, a savings percentage and
 * per-month figures, then selects the Year card. initBilling registers this activity as the
 * helper's listener, so onBillingSetupFinished later attaches the purchase button and
 * onPurchasedSuccess handles the result. After a purchase it logs an analytics event, stores the
 * "is_ads_removed" preference and opens SubThanksActivity with request code 121. onActivityResult
 * then closes this screen with RESULT_OK.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.inapp.KeyType
import com.auto.wallpaper.live.changer.screen.background.utilities.InternalLinkMovementMethod
import com.auto.wallpaper.live.changer.screen.background.utilities.OnSingleClickListener
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.roundToInt

class MorePlanActivity : AppCompatActivity(), ProductPurchaseHelper.ProductPurchaseListener {

        /**
         * initView runs before initBilling, so prices come from whatever product info the helper
         * already holds. A missing product makes a `!!` throw inside initView's try blocks, which
         * leaves layout defaults or fallback text in place.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The light status bar flag draws dark icons, which stay readable on the white status
            // bar colour set next.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            setContentView(R.layout.subscription_more_plan)
            initView()
            initBilling()
            findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                onBackPressed()
            }
            // Links in the terms text open in a Custom Tab, with spaces in the URL replaced by '+'
            // before parsing. If no app can handle the intent, the ActivityNotFoundException is
            // swallowed and the tap does nothing.
            findViewById<TextView>(R.id.tv_terms_service).movementMethod = object : InternalLinkMovementMethod() {
                override fun onLinkClick(textView: TextView, link: String, text: String?) {
                    try {
                        val customTabsIntent =
                            CustomTabsIntent.Builder().addDefaultShareMenuItem()
                                .setToolbarColor(ContextCompat.getColor(this@MorePlanActivity, R.color.colorPrimary))
                                .setShowTitle(true)
                                .addDefaultShareMenuItem()
                                .build()
                        customTabsIntent.launchUrl(this@MorePlanActivity, Uri.parse(link.replace(" ", "+")))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            // This runs on the text already set from the layout, so only the spans present now
            // lose their underline.
            val tvTermsService = findViewById<TextView>(R.id.tv_terms_service)
            tvTermsService.removeLinksUnderline()
        }

    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var tv_Manual_mode: TextView? = null
    var tv_Auto_mode: TextView? = null
    var tvVibrationmode: TextView? = null
    /**
     * These are set in initView to true when the product's freeTrialPeriod is anything other than
     * the "Not Found" sentinel.
     */
    private var isYearFree: Boolean = false
    private var isMonthFree: Boolean = false
    /**
     * These hold formatted price strings such as "$9.99", not product ids.
     */
    var productKeyYear: String=""
    var productKeyMonth: String=""
    var trialYear: String=""
    var trial: String=""
    /**
     * Each card click sets this to "year" or "month"; its starting value matches the Year card
     * selected at the end of initView.
     */
    var mode:String="year"

    private fun initBilling() {
        try {
            ProductPurchaseHelper.initBillingClient(this@MorePlanActivity, this@MorePlanActivity)
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        try {

            productKeyYear =
                ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.yearly")!!.formattedPrice
            productKeyMonth =
                ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.monthly")!!.formattedPrice
            findViewById<TextView>(R.id.tv_year_price).text = productKeyYear
            findViewById<TextView>(R.id.tv_month_price).text = productKeyMonth

            // Stripping every character except digits and '.' lets the number be parsed. For
            // example, "$49.99" yearly and "$9.99" monthly give a regular yearly cost of 119.88,
            // then (119.88 - 49.99) / 119.88 * 100 = 58.3, shown as "Save 58%". An unparsable or
            // empty monthly string throws and is caught, which leaves the discount text unchanged.
            val nonDigits = """[^0-9.]""".toRegex()
            val yearlyPriceString = productKeyYear.replace(nonDigits, "")
            val monthlyPriceString = productKeyMonth.replace(nonDigits, "")
            if(yearlyPriceString.isNotEmpty()){
                val yearlyPrice = yearlyPriceString.toDouble()
                val monthlyPrice = monthlyPriceString.toDouble()
                val yearlyRegularPrice = monthlyPrice * 12
                val discountPercentage = ((yearlyRegularPrice - yearlyPrice) / yearlyRegularPrice) * 100
                val roundedDiscountPercentage = discountPercentage.roundToInt()
                findViewById<TextView>(R.id.tv_year_discount).text = "Save $roundedDiscountPercentage%".trimIndent()
            }

        } catch (e: Exception) {
        }
        // The catch block below uses this as fallback text. It holds the raw monthly price unless
        // the yearly per-month text was built before the failure.
        var con_month_price = productKeyMonth
        try {
            // The yearly price is shown per month by swapping the number inside the monthly price text
            val yearlyPrice = productKeyYear.replace("""[^0-9.]""".toRegex(), "").toDouble()
            val monthlyPrice = productKeyMonth.replace("""[^0-9.]""".toRegex(), "")
            val monthlyFromYearly = String.format("%.2f", yearlyPrice / 12)
            val monthly = productKeyMonth.replace(monthlyPrice, monthlyFromYearly)
            con_month_price = monthly.toString()

             // Only the first character of the trial period string is used here. An empty string
             // throws StringIndexOutOfBoundsException, which sends control to the fallback below.
             trialYear =
                ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.yearly")!!.freeTrialPeriod[0]
                            .toString() + " Days free trial"
            trial =
                ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.yearly")!!.freeTrialPeriod[0].toString()
            Log.e("IN_APP_BILLING", "initView: :::  "+ trial+" : " +ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.yearly")!!.freeTrialPeriod[0])
            if (ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.yearly")!!.freeTrialPeriod != "Not Found") {
                isYearFree = true
                findViewById<TextView>(R.id.con_year_tv_des).text = trialYear+", ("+monthly+"/month)"
                findViewById<TextView>(R.id.con_year_tv_des).isVisible = true

            } else {
                isYearFree = false
                findViewById<TextView>(R.id.con_year_tv_des).text = "("+monthly+"/month)"
                findViewById<TextView>(R.id.con_year_tv_des).isVisible = true

            }

            val monthly1M = String.format("%.2f", monthlyPrice.toDouble() / 4)
            val monthlyfromMonthly = productKeyMonth.replace(monthlyPrice, monthly1M)

            // Unlike the yearly label, this one uses the whole freeTrialPeriod string.
            val dayLabelMontly = ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.monthly")!!.freeTrialPeriod + " Free trial"

            if (ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.monthly")!!.freeTrialPeriod != "Not Found") {
                isMonthFree = true
                findViewById<TextView>(R.id.con_month_tv_des).text = dayLabelMontly.toString()
                findViewById<TextView>(R.id.con_month_tv_des).isVisible = true

            } else {
                isMonthFree = false
                // With no trial, the month description is cleared but kept visible.
                findViewById<TextView>(R.id.con_month_tv_des).text = ""
                findViewById<TextView>(R.id.con_month_tv_des).isVisible = true

            }
        }catch (e: Exception) {
            // Any failure in the block above ends here: a missing product, an empty trial string
            // or an unparsable price. The year description then shows con_month_price followed by
            // "/month".
            findViewById<TextView>(R.id.con_year_tv_des).text =
                "("+con_month_price + "/month)"
            Log.e("TAG", "initView: "+e.message)
        }

        setupUI(SubUI.Year)

         findViewById<CardView>(R.id.cv_year).setOnClickListener {
            setupUI(SubUI.Year)
             mode = "year"
             Log.e("TAG", "initView: con_year "+isYearFree +"---> Month -----> "+ isMonthFree)

        }

        findViewById<CardView>(R.id.cv_month).setOnClickListener {
            setupUI(SubUI.Month)
            mode = "month"
            Log.e("TAG", "initView: con_month "+isYearFree +"---> Month -----> "+ isMonthFree)

        }

    }

    /**
     * Shows the border of the chosen card and hides the other one. Month hides the year discount,
     * and Year shows it and hides the month discount. The button label depends on whether that
     * product reports a trial. Life and null reach the empty branch and change nothing.
     */
    private fun setupUI(fType: SubUI?) {
        when (fType) {
            SubUI.Month -> {
                findViewById<ConstraintLayout>(R.id.cv_month_border).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cv_year_border).visibility = View.GONE
                findViewById<TextView>(R.id.tv_year_discount).visibility = View.GONE
                try {
                    if (ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.monthly")!!.freeTrialPeriod != "Not Found"
                    ) {
                        findViewById<Button>(R.id.btn_3_day_trail).text = "Start Your 3-Days Trial"
                    } else {
                        findViewById<Button>(R.id.btn_3_day_trail).text =
                            "Continue"
                    }
                }catch (e: Exception){}
            }
            SubUI.Year -> {
                findViewById<ConstraintLayout>(R.id.cv_year_border).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_year_discount).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cv_month_border).visibility = View.GONE
                findViewById<TextView>(R.id.tv_month_discount).visibility = View.GONE
                try {
                    if (ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.yearly")!!.freeTrialPeriod != "Not Found"
                    ) {
                        findViewById<Button>(R.id.btn_3_day_trail).text = "Start Your 3-Days Trial"
                    } else {
                        findViewById<Button>(R.id.btn_3_day_trail).text =
                            "Continue"
                    } }catch (e: Exception){
                    Log.e("TAG", "setupUI: $e" )
                }
            }
            else -> {}
        }
    }

    /**
     * Request 121 is the thanks screen started in onPurchasedSuccess. An OK result is passed back
     * to this activity's caller before it closes, and any other result keeps this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("TAG", "onActivityResult: more $requestCode")
        when (requestCode) {
            121 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }


    /**
     * This finishes without setting a result, so the caller gets RESULT_CANCELED unless a result
     * was set earlier.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The button gets its listener only after billing setup and the product key load complete.
     * Until then this class handles no taps on it. The listener always subscribes to the yearly
     * product id, whatever the mode value is.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        ProductPurchaseHelper.initProductsKeys(this@MorePlanActivity) {
            findViewById<Button>(R.id.btn_3_day_trail).setOnClickListener(
                object : OnSingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        // The launch is tied to this activity's lifecycleScope.
                        // OnSingleClickListener wraps the click handling.
                        lifecycleScope.launch {
                            ProductPurchaseHelper.subscribeProduct(this@MorePlanActivity, "com.auto.wallpaper.changer.yearly", false)
                        }
                    }
                }
            )
        }
    }

    /**
     * A missing product key or an already-owned product gets no visible response from this screen.
     */
    override fun onBillingKeyNotFound(productId: String) {
    }


    override fun onProductAlreadyOwn() {
    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        // The product id comes from the purchase's raw JSON; org.json throws JSONException if the
        // key is absent. Known ids map to themselves and to "Month" or "Year", and anything else
        // maps to "Not Found" in both.
        var sku = JSONObject(purchase.originalJson).getString("productId")
        var purchaseKey = if (sku == "com.auto.wallpaper.changer.monthly")
            "com.auto.wallpaper.changer.monthly"
        else if (sku == "com.auto.wallpaper.changer.yearly")
            "com.auto.wallpaper.changer.yearly"
        else
            "Not Found"

        var onEventName = if (purchaseKey == "com.auto.wallpaper.changer.monthly")
            "Month"
        else if (purchaseKey == "com.auto.wallpaper.changer.yearly")
            "Year"
        else
            "Not Found"

        val itemPriceName = com.auto.wallpaper.live.changer.screen.background.inapp.getEventName(
            "AutoWallPaper",
            purchaseKey, KeyType.SUBS, onEventName
        )
        // The same computed name is used as the event name and as the parameter's key and value.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(baseContext)
        val params = Bundle()
        params.putString(itemPriceName, itemPriceName)
        mFirebaseAnalytics.logEvent(itemPriceName, params)
        // The flag is saved whichever id matched, including "Not Found", before the thanks screen
        // opens.
        SharedPrefs.savePref(this@MorePlanActivity, "is_ads_removed", true)
        startActivityForResult(Intent(this@MorePlanActivity, SubThanksActivity::class.java), 121)
    }

    /**
     * Life is never passed to setupUI here and has no branch of its own there.
     */
    private enum class SubUI {
        Month, Year, Life

    }

    // Covers every link with a span that keeps its URL but draws it without underline
    fun TextView.removeLinksUnderline() {
        // Each existing URLSpan stays attached, and a copy with the same URL but no underline is
        // added over its exact range. Text without URLSpans is set back unchanged.
        val spannable = SpannableString(this.text)
        for (u in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            val url = u.url
            spannable.setSpan(object : URLSpan(url) {
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            }, spannable.getSpanStart(u), spannable.getSpanEnd(u), 0)

        }
        this.text = spannable
    }
}
