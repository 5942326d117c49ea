package com.auto.wallpaper.live.changer.screen.background.retrofit.model

/**
 * Answer of the update server; the field names are its JSON keys.
 */
data class ForceUpdateModel(
    val message: String = "",
    val is_need_to_update: Boolean = false
)
