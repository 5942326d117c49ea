/*
 * Holds a private request code, a private key string, and the pair of external storage permissions
 * used for gallery access.
 */
package com.auto.wallpaper.live.changer.screen.background.rateandfeedback

import android.Manifest

private const val REQUEST_CODE_CHOOSE = 101

private const val KEY_SMILE = "key_smile"

internal val permission_gallery = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
