/*
 * Thank-you screen for subscriptions: it logs an analytics event when created and closes with
 * RESULT_OK, whether the user taps its button or presses back.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.auto.wallpaper.live.changer.screen.background.R
import com.example.jdrodi.utilities.OnSingleClickListener
import com.google.firebase.analytics.FirebaseAnalytics

class SubThanksActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light status bar flag together with a white bar color keeps the status icons dark
        // against the bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        setContentView(R.layout.activity_sub_thanks)

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString(
            "SUBSCRIPTION_THANKS_ACTIVITY",
            "SUBSCRIPTION_THANKS_ACTIVITY"
        )
        // The event name, its single parameter key and that parameter's value are all the same
        // string.
        mFirebaseAnalytics.logEvent("SUBSCRIPTION_THANKS_ACTIVITY", bundle)

        val btnSubThx = findViewById<Button>(R.id.btn_sub_tnx)
        // The button routes to onBackPressed, so it ends exactly as the back key does.
        val onSingleClickListener = object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }

        }
        btnSubThx.setOnClickListener(onSingleClickListener)
    }

    /**
     * Always reports RESULT_OK to the caller and finishes without running the default back
     * handling.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }
}
