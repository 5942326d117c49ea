// Stand-in for the maker's gallery picker library (outside code, never fetched): a working
// replacement. from(activity).choose(...)...forResult(code) opens ui.AGalleryActivity, a picker over
// MediaStore's images; obtainResult / obtainPathResult read back the picked URIs / file paths.
package com.example.gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri

class AGallery private constructor(internal val mActivity: Activity) {

    fun choose(mimeTypes: Set<MimeType>): SelectionCreator = SelectionCreator(this)

    companion object {
        const val EXTRA_RESULT_SELECTION = "extra_result_selection"
        const val EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path"

        @JvmStatic
        fun from(activity: Activity) = AGallery(activity)

        @JvmStatic
        fun obtainResult(data: Intent?): List<Uri> =
            data?.getParcelableArrayListExtra<Uri>(EXTRA_RESULT_SELECTION) ?: ArrayList()

        @JvmStatic
        fun obtainPathResult(data: Intent?): List<String> =
            data?.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH) ?: ArrayList()
    }
}
