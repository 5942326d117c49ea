package com.auto.wallpaper.live.changer.screen.background.activity

private val TAG = "SplashActivity"
/**
 * Delay in milliseconds; 5000 is five seconds.
 */
private const val SPLASH_DELAY = 5000
var ispause = false
