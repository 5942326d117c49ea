// Stand-in for the maker's ads helper Application (outside code, never fetched): a plain stand-in;
// no ads SDK is started.
package com.example.app.ads.helper.openad

import android.app.Application

open class AppOpenApplication : Application() {

    fun initMobileAds(vararg testDeviceIds: String) {
    }
}
