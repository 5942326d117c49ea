/*
 * Downloads one category image with Glide into a bitmap, shows it full screen, and sets that
 * bitmap as the system wallpaper when the apply button is tapped. The bitmap field links the two
 * steps: the Glide callback fills it and onClick reads it. After a successful set, the
 * serviceStart preference is overwritten, UpdateService and its timer are stopped, and a
 * confirmation toast is shown.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.databinding.ActivityFullCategoryImageBinding
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity

/**
 * Shows the category image at "applyUrl" and applies it as the wallpaper. Applying ends date mode,
 * as on the default full image screen, so its timer does not replace the image.
 */
class FullScreenCategoryImageActivity : BaseBindingActivity<ActivityFullCategoryImageBinding>() {

    // Set once the image has loaded; applying does nothing before.
    private var bitmap: Bitmap? = null

    override fun getActivityContext(): AppCompatActivity = this

    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivityFullCategoryImageBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // A CustomTarget keeps the decoded Bitmap itself, which setBitmap needs later, instead of
        // only loading the image into a view.
        Glide.with(this).asBitmap().load(intent.getStringExtra("applyUrl"))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bitmap = resource
                    mBinding.fullCategoryImageView.setImageBitmap(resource)
                }

                // Left empty: neither the view nor the bitmap field is cleared here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    override fun initViewListener() {
        super.initViewListener()
        mBinding.llBack.setOnClickListener(this)
        mBinding.llApplyWallpaper.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> onBackPressed()
            R.id.ll_apply_wallpaper -> {
                val image = bitmap ?: return
                try {
                    // setBitmap can throw, for example IOException, or SecurityException when the
                    // wallpaper permission is missing. Any failure returns before date mode is
                    // turned off, so the earlier settings stay in place.
                    WallpaperManager.getInstance(this).setBitmap(image)
                } catch (e: Exception) {
                    return
                }
                // Stores the literal text "null" under serviceStart instead of removing the key.
                SharedPrefs.save(this, "serviceStart", "null")
                // Stops the service and also cancels its static timer, so a pending tick cannot
                // replace the image just applied.
                stopService(Intent(applicationContext, UpdateService::class.java))
                UpdateService.stoptimertask()
                ShowToast.show(this, resources.getString(R.string.msg_set_wallpaper))
            }
        }
    }
}
