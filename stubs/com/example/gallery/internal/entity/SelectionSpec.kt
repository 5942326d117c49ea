// Stand-in for the maker's gallery picker library (outside code, never fetched): the options of the
// current pick.
package com.example.gallery.internal.entity

import android.content.pm.ActivityInfo
import com.example.gallery.engine.ImageEngine
import com.example.gallery.engine.impl.GlideEngine

class SelectionSpec private constructor() {
    var countable = false
    var captureStrategy: CaptureStrategy? = null
    var maxSelectable = 1
    var minSelectable = 1
    var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    var thumbnailScale = 0.5f
    var imageEngine: ImageEngine = GlideEngine()

    companion object {
        var instance = SelectionSpec()
            private set

        fun reset(): SelectionSpec = SelectionSpec().also { instance = it }
    }
}
