package com.auto.wallpaper.live.changer.screen.background.utilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs onPreExecute and onPostExecute on the main thread and doInBackground on a background
 * thread between them, as AsyncTask did.
 */
fun asyncBackgroundWork(
    onPreExecute: () -> Unit,
    doInBackground: () -> Unit,
    onPostExecute: () -> Unit
): Job = CoroutineScope(Dispatchers.Main).launch {
    onPreExecute()
    withContext(Dispatchers.IO) {
        doInBackground()
    }
    onPostExecute()
}
