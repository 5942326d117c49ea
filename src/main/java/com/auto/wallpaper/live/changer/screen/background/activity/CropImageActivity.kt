/*
 * Crops a single image chosen by another screen and hands the result back through shared state
 * instead of an activity result. initView picks the source path from Share according to the caller
 * and loads it with CropActivity2's loader. If the image cannot be read, the screen finishes at
 * once. The crop buttons are wired by the same helper that CropActivity2 uses. On done, the crop
 * is written to a new JPEG, its path is stored under a caller-specific TinyDB key, the matching
 * Share flag is raised, and the screen finishes.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB
import com.auto.wallpaper.live.changer.screen.background.databinding.FragmentMain2Binding
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity

/**
 * Crops one image of a list: "activityname" Share.TapShakeActivity crops Share.imageUrl,
 * Share.DateActivity the entry "pos" of Share.selected_image_list. The saved path goes to TinyDB
 * and the screen's flag tells it, on resume, to put the path in place of the old one.
 */
class CropImageActivity : BaseBindingActivity<FragmentMain2Binding>() {

    /**
     * Decided once in initView. onClick uses it to choose both the TinyDB key and the flag, so the
     * two always belong to the same caller.
     */
    private var isTapShake = false

    override fun getActivityContext(): AppCompatActivity = this

    override fun setBinding(layoutInflater: LayoutInflater) =
        FragmentMain2Binding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        isTapShake = intent.getStringExtra("activityname") == Share.TapShakeActivity
        // Any other or missing activityname takes the list branch. A missing pos falls back to
        // Share.selectedCropImage, and an index outside the list throws.
        val path = if (isTapShake) Share.imageUrl
        else Share.selected_image_list[intent.getIntExtra("pos", Share.selectedCropImage)]
        val bitmap = CropActivity2.loadBitmap(this, path)
        if (bitmap == null) {
            ShowToast.show(this, "Image not found")
            finish()
            return
        }
        mBinding.cropImageView.setImageBitmap(bitmap)
    }

    override fun initViewListener() {
        super.initViewListener()
        CropActivity2.setCropButtons(mBinding.root, mBinding.cropImageView, this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> onBackPressed()
            R.id.buttonDone -> {
                // A null crop leaves the screen open and stores nothing.
                val path = CropActivity2.saveCropped(this, mBinding.cropImageView) ?: return
                if (isTapShake) {
                    TinyDB(this).putString("cropimagepathtapshake", path)
                    // The flag is raised after putString, whose apply updates the in-memory
                    // preferences at once, so a reader on resume already finds the new path.
                    Share.flagTapShakeCropActivity = true
                } else {
                    TinyDB(this).putString("cropimagepathdate", path)
                    Share.flagDateCropActivity = true
                }
                finish()
            }
        }
    }
}
