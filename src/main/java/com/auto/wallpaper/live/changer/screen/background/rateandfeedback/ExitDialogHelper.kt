/*
 * On exit, chooses between a plain exit dialog and a rating prompt, based on the counter and flags
 * read from ExitSPHelper.
 */
package com.auto.wallpaper.live.changer.screen.background.rateandfeedback

import android.app.Activity
import android.widget.Toast

const val rateDialogCount = 5
fun Activity.displayExitDialog() {
    val helper = ExitSPHelper(this)
    // The rating prompt appears only when the exit count has reached rateDialogCount and the user
    // has neither rated nor dismissed it. For example, a count of 4 still shows exitDialog.
    if (helper.isRated() || helper.getExitCount() < rateDialogCount || helper.isDismissed()
    ) {
        exitDialog()
    } else {
        ratingDialog(object : OnRateListener {
            override fun onRate(rate: Int) {
                // A rating of 3 or more calls rateApp, a rating of 0 to 2 shows a thank-you toast,
                // and a negative rating does nothing.
                if (rate >= 3) {
                    rateApp()
                } else if (rate >= 0) {
                    Toast.makeText(
                        this@displayExitDialog,
                        "Thank You For Your Valuable Feedback",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }
}
