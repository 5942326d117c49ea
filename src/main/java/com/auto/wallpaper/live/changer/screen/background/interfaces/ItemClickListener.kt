/*
 * Callback interface that reports a clicked item by its integer position.
 */
package com.auto.wallpaper.live.changer.screen.background.interfaces

interface ItemClickListener {
    fun onClick(position: Int)
}
