/*
 * Top-level helpers: a digit check, font asset paths, a Firebase Analytics event logger, and
 * Base64 decoding of string resources into base URLs.
 */
package com.auto.wallpaper.live.changer.screen.background.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.util.Log

import com.auto.wallpaper.live.changer.screen.background.R
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.UnsupportedEncodingException

private val TAG = "Utils"

/**
 * Whole-string match needing at least one ASCII digit, so an empty string returns false.
 */
fun String.areDigitsOnly():Boolean{
    val regex = "[0-9]+".toRegex()
    return matches(regex)
}
const val fontPath="fonts/Nexa Regular.otf"
const val fontPathBold="fonts/Nexa Bold.otf"

@SuppressLint("MissingPermission")
fun firebaseNewEvent(context: Activity, name: String) {
    val params = Bundle()
    val event = "AutoWallPaper_$name"

    Log.e("Firebase TVNew Ev =>", "" + event)

    // The prefixed event name serves as both parameter key and value.
    params.putString(event, event)
    FirebaseAnalytics.getInstance(context).logEvent(event, params)
}

fun getBaseUrl(encoded: String): String {
    val decodedBytes: ByteArray = Base64.decode(encoded, Base64.DEFAULT)

    // Only an unsupported-encoding failure is caught, yielding an empty string.
    return try {
        String(decodedBytes, charset("UTF-8"))
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        ""
    }
}

/**
 * Decodes a Base64 string resource through getBaseUrl.
 */
fun Context.getReviewBaseUrl(): String {
    return getBaseUrl(getString(R.string.base_url_review_live))
}

fun Context.getUpdateBaseUrl(): String {
    return getBaseUrl(getString(R.string.base_url_update))
}
