/*
 * Base activity that is also a CoroutineScope running on the main thread, tied to a Job made in
 * onCreate and cancelled in onDestroy, so coroutines end with the activity.
 */
package com.auto.wallpaper.live.changer.screen.background

import android.os.Bundle
import com.example.jdrodi.utilities.hideKeyboard
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseActivity : com.example.jdrodi.BaseActivity(), CoroutineScope {
    /**
     * Lateinit, so reading coroutineContext before onCreate throws.
     */
    lateinit var job: Job

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

}
