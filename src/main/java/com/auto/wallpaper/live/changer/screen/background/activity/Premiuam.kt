/*
 * Presents a single monthly subscription offer, fills its price and trial text from
 * ProductPurchaseHelper, and starts the purchase flow. onCreate binds views, starts billing, reads
 * the FromSplash and isfrom extras and sets up the secondary button, then tries to show prices
 * early. onBillingSetupFinished repeats the price setup once product keys load, and only then
 * wires the purchase button. Closing may show an interstitial and then ironAdsCloseNext picks the
 * next screen. Request code 121 is shared by MorePlanActivity and SubThanksActivity, and
 * onActivityResult closes this screen when either returns RESULT_OK.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.common.NetworkManager
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.inapp.KeyType
import com.auto.wallpaper.live.changer.screen.background.inapp.getEventName
import com.auto.wallpaper.live.changer.screen.background.utilities.firebaseNewEvent
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.purchase.AdsManager
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.example.jdrodi.utilities.OnSingleClickListener
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Premiuam : AppCompatActivity() , ProductPurchaseHelper.ProductPurchaseListener{
    lateinit var iv_sub_close:ImageView
    lateinit var tv_limited:TextView
    /**
     * Read from the FromSplash extra in onCreate; when true, leaving this screen opens
     * SplashMenuActivity instead of just finishing.
     */
    var fromSplash:Boolean = false
    var productKeyMonth:String = ""
    lateinit var tv_month_trial:TextView
    /**
     * Holds the free trial period with " trial" appended, used in the price caption.
     */
    var trialYear:String = ""
    var trial:String = ""
    /**
     * Set to true when the product reports a trial period other than "Not Found".
     */
    private var isMonthFree:Boolean = false
    /**
     * Set to this in onCreate, then cast back to Premiuam so showInterstitialAd can be called
     * inside the InterstitialAdHelper scope.
     */
    var mActivity: Activity? = null
    lateinit var tv_free_trial:TextView
    var TAG:String = "Premiuam"
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Called from onCreate and again on every onResume, with this as the listener, so billing
     * callbacks land in this class; a thrown exception is only logged and the screen keeps its
     * default captions.
     */
    private fun initBilling() {
        try {
            ProductPurchaseHelper.initBillingClient(this, this)
        }catch (e:Exception){
            Log.e(TAG, "initBillingClient: ${e.message}" )
        }
    }

    /**
     * Only reached from the product-keys callback in onBillingSetupFinished, so tapping the
     * purchase button does nothing until products have loaded; each call replaces the previous
     * listener.
     */
    private fun initView() {
        tv_free_trial!!.setOnClickListener(object : OnSingleClickListener(){
            override fun onSingleClick(v: View?) {
                GlobalScope.launch {
                    ProductPurchaseHelper.subscribeProduct(this@Premiuam, "com.auto.wallpaper.changer.monthly",false)
                }
            }

        })
    }


    private fun mainHome() {
        // A zero delay still posts the navigation to the main looper, so it runs after the current
        // click or callback returns; finish keeps this screen off the back stack.
        Handler().postDelayed({
            startActivity(Intent(this@Premiuam, SplashMenuActivity::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
            finish()
        }, 0)
    }

    /**
     * Runs after an interstitial closes. isfrom "resume" finishes back to the caller, otherwise
     * fromSplash goes to SplashMenuActivity, otherwise it just finishes; a missing extra becomes
     * "null" via toString and never matches "resume".
     */
    fun ironAdsCloseNext() {
        var isform = ""
        try {
            isform = intent.getStringExtra("isfrom").toString()
        } catch (e: Exception) {
        }
        if (fromSplash || isform == "resume") {
            if (isform == "resume") {
                finish()
            } else {
                mainHome()
            }
        } else {
            finish()
        }
    }

    fun onInterstitialReady() {

    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "onActivityResult: $requestCode" )
        // Only code 121 is handled, and only RESULT_OK closes the screen, so a cancelled
        // MorePlanActivity or SubThanksActivity leaves the offer visible.
        if (requestCode == 121) {
            if (resultCode == RESULT_OK) {
                if (fromSplash) {
                    startActivity(Intent(this@Premiuam, SplashMenuActivity::class.java))
                    overridePendingTransition(R.anim.right_in, R.anim.left_out)
                }
                finish()
            }
        }
    }

    public override fun onBackPressed() {
        // Routing back through the close button gives it the same ad and navigation handling as
        // tapping close.
        iv_sub_close.performClick()
    }

    override fun onProductAlreadyOwn() {
    }

    protected override fun onPause() {
        super.onPause()
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light status bar flag pairs with the white bar color so status icons draw dark and
        // stay visible.
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white))
        setContentView(R.layout.activity_premiuam)
        mActivity = this
        firebaseNewEvent(this, "Openn Premiuam Screen")
        iv_sub_close = findViewById<ImageView>(R.id.iv_sub_close)
        tv_limited = findViewById<TextView>(R.id.btntrylimited)
        tv_month_trial = findViewById<TextView>(R.id.price_detail)
        tv_free_trial = findViewById<TextView>(R.id.btncontinue)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        initBilling()

        val bundle = Bundle()
        bundle.putString("MONTH_PREMIUM_ACTIVITY", "MONTH_PREMIUM_ACTIVITY")
        mFirebaseAnalytics!!.logEvent("MONTH_PREMIUM_ACTIVITY", bundle)

        if (getIntent() != null) {
            // A missing extra defaults to false, so the screen behaves as opened from inside the
            // app.
            fromSplash = getIntent().getBooleanExtra("FromSplash", false)
        }
        // Preloads the interstitial so the close button has an ad ready; with ads disabled or no
        // network nothing loads and closing skips the ad.
        if (AdsManager(this).isNeedToShowAds() && NetworkManager.isInternetConnected(this)) {
            InterstitialAdHelper.loadAd(this)
        }

        SharedPrefs.getInt(this, "keyNewSubscription")
        if (fromSplash) {
            // A stored keyNewSubscriptionFlow of 1 shows the limited button and records
            // TryLimitedDone; any other value, including the default 0, hides it.
            val newSubPlan = SharedPrefs.getInt(this, "keyNewSubscriptionFlow", 0)
            if (newSubPlan == 1) {
                Log.e(TAG, "fromSplash: 0")
                tv_limited!!.visibility = View.VISIBLE
                SharedPrefs.savePref(this, "TryLimitedDone", true)
            } else {
                Log.e(TAG, "fromSplash: 1")
                tv_limited!!.visibility = View.GONE
                iv_sub_close.performClick()
            }
        } else {
            Log.e(TAG, "fromSplash: more plan")
            var isform = ""
            // A missing extra yields "" here, so the text is replaced with the more-plan prompt.
            isform = intent.getStringExtra("isfrom").orEmpty()
            // From resume the secondary button is hidden; otherwise its new text no longer matches
            // "OR TRY LIMITED VERSION", so tapping it opens MorePlanActivity.
            if (isform == "resume") {
                tv_limited.visibility = View.GONE
            } else {
                tv_limited!!.setText("Click here for more plan")
            }
        }

        // Product info may not be loaded yet; a null result makes the !! throw, the catch falls
        // back to "CONTINUE", and onBillingSetupFinished fills the prices later.
        try {
            // SET PRICE
            productKeyMonth = ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.monthly")!!.formattedPrice
            trialYear = ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.monthly")!!.freeTrialPeriod + " trial"
            Log.e(TAG, "onCreate:  productKeyMonth===>   $productKeyMonth")
            trial = ProductPurchaseHelper.getGetProductInfo(

                "com.auto.wallpaper.changer.monthly")!!.freeTrialPeriod


            // "Not Found" marks a product without a trial. For example, a formattedPrice of
            // "$2.99" with trial period "3 days" gives "$2.99/month after FREE 3 days trial".
            if (ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.monthly")!!.freeTrialPeriod != "Not Found") {
                // SOME FREE OFFER THEN DISPLAY AUTO FREE
                isMonthFree = true
                tv_month_trial!!.text = "$productKeyMonth/month after FREE $trialYear"
                tv_free_trial!!.text = "START FREE TRIAL"
            } else {
                isMonthFree = false
                tv_month_trial!!.text = "$productKeyMonth/Month, cancel anytime"
                tv_free_trial!!.text = "CONTINUE"
            }
        }catch (e:Exception){
            Log.e(TAG, "onBillingSetupFinished initView: ${e.message}" )
            // CONDITION FOR INITVIEW CAPTION TITLE / SHOW TO USER
            tv_free_trial!!.text = "CONTINUE"
        }


        iv_sub_close.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                var isfrom = ""
                try {
                    isfrom = intent.getStringExtra("isfrom").toString()
                } catch (e: Exception) {
                }
                // When no ad can be shown, this branch calls mainHome directly, which opens
                // SplashMenuActivity even for isfrom "resume", unlike ironAdsCloseNext after an
                // ad.
                if (fromSplash || isfrom == "resume") {
                    if (NetworkManager.isInternetConnected(this@Premiuam) &&
                            AdsManager(this@Premiuam).isNeedToShowAds() && (fromSplash || isfrom == "resume")
                    ) {
                        with(InterstitialAdHelper) {
                            (mActivity as Premiuam).showInterstitialAd { _, _ ->
                                ironAdsCloseNext()
                            }
                        }
                    } else {
                        mainHome()
                    }
                } else {
                    if (NetworkManager.isInternetConnected(this@Premiuam) && AdsManager(this@Premiuam).isNeedToShowAds()) {
                        with(InterstitialAdHelper) {
                            (mActivity as Premiuam).showInterstitialAd { _, _ ->
                                ironAdsCloseNext()
                            }
                        }
                    } else {
                        finish()
                    }
                }


            }
        })
        tv_limited.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // When the label reads "OR TRY LIMITED VERSION" the button acts as close;
                // otherwise it opens MorePlanActivity, but only once product info exists, and
                // shows a toast before that.
                if (tv_limited.text.equals("OR TRY LIMITED VERSION")) {
                    iv_sub_close.performClick()
                } else {
                    Log.e(
                        TAG,
                        "onSingleClick: MONTH_SKU.getProductInfo   .... " + ProductPurchaseHelper.getGetProductInfo(
                            "com.auto.wallpaper.changer.monthly"
                        )
                    )
                    if (ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.monthly") != null) {
                        startActivityForResult(
                            Intent(this@Premiuam, MorePlanActivity::class.java),
                            121
                        )
                    } else {
                        Toast.makeText(this@Premiuam, "Billing Client Not Ready", Toast.LENGTH_SHORT).show()
                    }

                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-initialising on every resume means billing starts twice on first launch, once from
        // onCreate and once here.
        initBilling()
    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        // The analytics event name is built from the app, product id, subscription type and plan
        // label, and the same string is used as both bundle key and value.
        val eventName = getEventName(
            "AutoWallPaper", "com.auto.wallpaper.changer.monthly", KeyType.SUBS, "Month"
        )
        Log.e(TAG, "onPurchasedSuccess:for InApp  $eventName")
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(baseContext)
        val bundle = Bundle()
        bundle.putString(eventName, eventName)
        mFirebaseAnalytics.logEvent(eventName, bundle)

        SharedPrefs.save(this@Premiuam,"Which_Product","com.auto.wallpaper.changer.monthly")

        // The ads-removed flag is saved before the thank-you screen opens; that screen uses
        // request code 121, so its RESULT_OK also finishes this one.
        SharedPrefs.savePref(this, "is_ads_removed", true)
        val `in` = Intent(this, SubThanksActivity::class.java)
        startActivityForResult(`in`, 121)
    }

    override fun onBillingKeyNotFound(productId: String) {
        Toast.makeText(this@Premiuam, "Billing Client Is Not Ready", Toast.LENGTH_SHORT).show()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Prices are read only inside the initProductsKeys callback, after product details exist,
        // which is why this repeats the price setup done in onCreate.
        ProductPurchaseHelper.initProductsKeys(this) {
            Log.e(TAG, "onBillingSetupFinished:")
            try {
                // SET PRICE
                productKeyMonth = ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.monthly")!!.formattedPrice
                trialYear = ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.monthly")!!.freeTrialPeriod + " trial"

                trial = ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.monthly")!!.freeTrialPeriod

                if (ProductPurchaseHelper.getGetProductInfo("com.auto.wallpaper.changer.monthly")!!.freeTrialPeriod != "Not Found") {
                    // SOME FREE OFFER THEN DISPLAY AUTO FREE
                    isMonthFree = true
                    tv_month_trial!!.text = "$productKeyMonth/month after FREE $trialYear"
                    tv_free_trial!!.text = "START FREE TRIAL"
                } else {
                    isMonthFree = false
                    tv_month_trial!!.text = "$productKeyMonth/Month, cancel anytime"
                    tv_free_trial!!.text = "CONTINUE"
                }
            }catch (e:Exception){
                Log.e(TAG, "onBillingSetupFinished initView: ${e.message}" )
                // CONDITION FOR INITVIEW CAPTION TITLE / SHOW TO USER
                tv_free_trial!!.text = "CONTINUE"
            }
            // Called even when the price lookup threw, so the purchase button is still wired with
            // the fallback caption.
            initView()
        }
    }


}
