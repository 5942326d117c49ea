// Stand-in for the maker's gallery picker library (outside code, never fetched): the options of one
// pick, kept in SelectionSpec for the picker screen.
package com.example.gallery

import android.content.Intent
import com.example.gallery.engine.ImageEngine
import com.example.gallery.internal.entity.CaptureStrategy
import com.example.gallery.internal.entity.SelectionSpec
import com.example.gallery.ui.AGalleryActivity

class SelectionCreator internal constructor(private val mGallery: AGallery) {
    private val mSpec = SelectionSpec.reset()

    /** Numbers the picked images in the order they were picked (a tick otherwise). */
    fun countable(countable: Boolean) = apply { mSpec.countable = countable }

    /** Only images are offered anyway. */
    fun showSingleMediaType(showSingleMediaType: Boolean) = this

    /** No camera entry in this picker; capture(false) is all the app asks. */
    fun capture(enable: Boolean) = this

    /** No ads in this picker. */
    fun isNeedToShowAd(isNeedToShowAd: Boolean) = this

    fun captureStrategy(captureStrategy: CaptureStrategy) = apply { mSpec.captureStrategy = captureStrategy }

    fun maxSelectable(maxSelectable: Int) = apply { mSpec.maxSelectable = maxSelectable }

    fun minSelectable(minSelectable: Int) = apply { mSpec.minSelectable = minSelectable }

    fun restrictOrientation(orientation: Int) = apply { mSpec.orientation = orientation }

    /** No separate preview screen: a tap picks or unpicks. */
    fun showPreview(showPreview: Boolean) = this

    fun thumbnailScale(scale: Float) = apply { mSpec.thumbnailScale = scale }

    fun imageEngine(imageEngine: ImageEngine) = apply { mSpec.imageEngine = imageEngine }

    fun forResult(requestCode: Int) {
        val activity = mGallery.mActivity
        activity.startActivityForResult(Intent(activity, AGalleryActivity::class.java), requestCode)
    }
}
