// Stand-in for the jdrodi library's utilities (outside code, not served): keyboard, network check
// and alert dialog, written from their callers.
package com.example.jdrodi.utilities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

interface OnPositive {
    fun onYes()
    fun onNo() {}
}

fun Activity.hideKeyboard() {
    val view = currentFocus ?: View(this)
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@Suppress("DEPRECATION")
fun isOnline(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return cm.activeNetworkInfo?.isConnected == true
}

/**
 * Shows a dialog that only its buttons close; no negative button when negative is null. The font
 * (a path under assets) is put on the message and the buttons.
 */
fun showAlert(
    context: Context,
    title: String,
    message: String,
    positive: String,
    negative: String?,
    typeface: String,
    fPositive: OnPositive
) {
    val builder = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positive) { _, _ -> fPositive.onYes() }
    if (negative != null) {
        builder.setNegativeButton(negative) { _, _ -> fPositive.onNo() }
    }
    val dialog = builder.show()
    try {
        val font = Typeface.createFromAsset(context.assets, typeface)
        dialog.findViewById<TextView>(android.R.id.message)?.typeface = font
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.typeface = font
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.typeface = font
    } catch (e: Exception) {
        // a missing font leaves the default one
    }
}
