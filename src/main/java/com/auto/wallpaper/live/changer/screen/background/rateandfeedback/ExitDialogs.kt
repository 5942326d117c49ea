package com.auto.wallpaper.live.changer.screen.background.rateandfeedback

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RatingBar
import com.auto.wallpaper.live.changer.screen.background.activity.ExitActivity
import com.auto.wallpaper.live.changer.screen.background.common.DisplayMetricsHandler
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.databinding.ExitDialogCustomNewBinding

/**
 * Five stars with Submit and Later. Submit records that the user rated and hands the star count
 * (0 to 5) to the listener. Later records a dismissal, which SplashActivity clears on the next
 * launch.
 */
fun Activity.ratingDialog(listener: OnRateListener) {
    val helper = ExitSPHelper(this)
    val ratingBar = RatingBar(this)
    ratingBar.numStars = 5
    ratingBar.stepSize = 1f
    // numStars is kept only while the bar wraps its content.
    ratingBar.layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    val container = LinearLayout(this)
    container.gravity = Gravity.CENTER
    container.addView(ratingBar)

    AlertDialog.Builder(this)
        .setTitle("Rate Us")
        .setMessage("How would you rate this app?")
        .setView(container)
        .setCancelable(false)
        .setPositiveButton("Submit") { _, _ ->
            helper.saveRate()
            listener.onRate(ratingBar.rating.toInt())
        }
        .setNegativeButton("Later") { _, _ ->
            helper.saveDismissed(true)
        }
        .show()
}

/**
 * Opens the app's store page, as Share.rate_app does.
 */
fun Activity.rateApp() {
    Share.rate_app(this)
}

/**
 * Asks before leaving. Yes counts the exit and hands over to ExitActivity, which closes the app;
 * No only closes the dialog.
 */
fun Activity.exitDialog() {
    val binding = ExitDialogCustomNewBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.dialogTitle.text = "Exit"
    binding.dialogMessage.text = "Are you sure you want to exit?"
    binding.btnNo.setOnClickListener {
        dialog.dismiss()
    }
    binding.btnYes.setOnClickListener {
        ExitSPHelper(this).saveExitCount()
        dialog.dismiss()
        startActivity(Intent(this, ExitActivity::class.java))
        finish()
    }
    dialog.show()
    dialog.window?.setLayout(
        (DisplayMetricsHandler.getScreenWidth() * 0.9).toInt(),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
