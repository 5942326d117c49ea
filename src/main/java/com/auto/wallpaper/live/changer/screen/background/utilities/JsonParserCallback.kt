/*
 * Callback contract with two outcomes: onSuccess gets a response string, onFailure gets a message
 * string.
 */
package com.auto.wallpaper.live.changer.screen.background.utilities

interface JsonParserCallback {
    fun onSuccess(response: String)
    fun onFailure(message: String)

}
