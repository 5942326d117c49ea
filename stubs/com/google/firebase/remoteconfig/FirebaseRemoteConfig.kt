// Stand-in for Firebase Remote Config (firebase-config, not served): the values come from
// assets/remote_config.json, which stands for the console. A value there may be a string or a JSON
// object (given back as its JSON text).
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import com.google.android.gms.tasks.Task
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {
    private var mValues = JSONObject()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Task(true, null)

    /** Reads the file; the task fails when it is missing or not JSON. */
    fun fetchAndActivate(): Task<Boolean> = try {
        val text = ActivityThread.currentApplication().assets.open(FILE_NAME)
            .bufferedReader().use { it.readText() }
        mValues = JSONObject(text)
        Task(true, true)
    } catch (e: Exception) {
        Task(false, false)
    }

    /** "" for a key the file does not hold. */
    fun getString(key: String): String = mValues.opt(key)?.toString() ?: ""

    companion object {
        private const val FILE_NAME = "remote_config.json"
        private val sInstance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sInstance
    }
}
