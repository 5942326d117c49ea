/*
 * Shows a brief exit screen, then closes the whole app one second after the screen comes to the
 * foreground. onResume posts a runnable that calls nextScreen, while onPause, onStop and onDestroy
 * remove it. Leaving early therefore cancels the exit, and returning starts a fresh full second.
 * Pressing back exits at once.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.auto.wallpaper.live.changer.screen.background.R

class ExitActivity : AppCompatActivity()
{
    /**
     * Assigned anew in every onResume, so each visit posts its own runnable.
     */
    private lateinit var runnable: Runnable

    private var isPause = false
    private val timeoutHandler = Handler(Looper.getMainLooper())


    private fun nextScreen() {
        // finishAffinity closes this task's activities, then System.exit(0) ends the process.
        finishAffinity()
        System.exit(0)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        nextScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exit)
        // The insets controller comes with the decor view, which setContentView makes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isPause = true
        timeoutHandler.removeCallbacks(runnable)
    }

    override fun onPause() {
        super.onPause()
        timeoutHandler.removeCallbacks(runnable)
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        runnable = Runnable {

            nextScreen()


        }
        // Delay in milliseconds before nextScreen runs if the screen stays in the foreground.
        timeoutHandler.postDelayed(runnable, 1000)

        if (isPause) {
            isPause = false
        }
    }

    override fun onStop() {
        super.onStop()
        isPause = true
        timeoutHandler.removeCallbacks(runnable)
    }
}
