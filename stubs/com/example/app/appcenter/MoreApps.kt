// Stand-in for the maker's cross-promotion "more apps" screen (outside code, never fetched): a
// plain stand-in; launch shows nothing.
package com.example.app.appcenter

import android.content.Context
import android.util.Log

class MoreApps private constructor() {

    fun setAppPackageName(packageName: String) = this

    fun setShareMessage(message: String) = this

    fun setTextColor(color: Int) = this

    fun setThemeColor(color: Int) = this

    fun setShareIcon(resId: Int) = this

    fun setBackIcon(resId: Int) = this

    fun launch() {
        Log.i("MoreApps", "launch: no more-apps screen in this build")
    }

    companion object {
        fun with(fContext: Context) = MoreApps()
    }
}
