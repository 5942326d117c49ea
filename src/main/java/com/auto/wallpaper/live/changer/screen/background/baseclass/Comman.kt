/*
 * Adds a Context extension that opens the system share sheet with plain text promoting the app,
 * titled with the app name and ending in a store link built from the package name.
 */
package com.auto.wallpaper.live.changer.screen.background.baseclass

import android.content.Context
import android.content.Intent
import com.auto.wallpaper.live.changer.screen.background.R

fun Context.shareApp() {
    //Share App
    val intent = Intent(Intent.ACTION_SEND)
    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, this.resources.getString(R.string.app_name))
    intent.putExtra(Intent.EXTRA_TEXT, "Use this app right now for changing wallpaper & background colour - Notification text\n" + "Do you want to change your wallpaper automatically on your mobile phone? Try this awesome app for changing the background image of the device.\n" +
            "if you want to try, Please search: \" " + this.resources.getString(R.string.app_name) + "\" in play store!, Or Click on the link given below to download: \n" +
            "https://play.google.com/store/apps/details?id=" + this.packageName)
    // createChooser makes the system show a picker each time instead of a default app, titled with
    // a fixed string.
    this.startActivity(Intent.createChooser(intent, "choose one"))
}
