package com.auto.wallpaper.live.changer.screen.background.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast
import com.auto.wallpaper.live.changer.screen.background.databasewallpaper.SQLiteHelper
import com.auto.wallpaper.live.changer.screen.background.databinding.FragmentMainBinding
import com.auto.wallpaper.live.changer.screen.background.model.BeanClass
import com.isseiaoki.simplecropview.CropImageView
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Crops the image in Share.BG_GALLERY (a content URI or a file path), saves the result as a file
 * and adds it to the wallpapers table. Share.isFromDefaultFRomBack makes DefaultWallpaperFragment
 * reload its grid when it shows again, so the album screens are closed too.
 */
class CropActivity2 : BaseBindingActivity<FragmentMainBinding>() {

    override fun getActivityContext(): AppCompatActivity = this

    override fun setBinding(layoutInflater: LayoutInflater) =
        FragmentMainBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        val bitmap = loadBitmap(this, Share.BG_GALLERY.toString())
        if (bitmap == null) {
            ShowToast.show(this, "Image not found")
            finish()
            return
        }
        mBinding.cropImageView.setImageBitmap(bitmap)
    }

    override fun initViewListener() {
        super.initViewListener()
        setCropButtons(mBinding.root, mBinding.cropImageView, this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> onBackPressed()
            R.id.buttonDone -> {
                val path = saveCropped(this, mBinding.cropImageView) ?: return
                val bean = BeanClass()
                bean.pathString = path
                SQLiteHelper(this).insertdata(bean)
                Share.isFromDefaultFRomBack = true
                GalleryActivity.activity?.finish()
                AlbumImagesChooseListActivity.activity?.finish()
                finish()
            }
        }
    }

    companion object {
        /** Reads a content URI or a file path; null if it cannot be read. */
        fun loadBitmap(context: Context, path: String): Bitmap? {
            return try {
                val uri = if (path.startsWith("/")) Uri.fromFile(File(path)) else Uri.parse(path)
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }

        /** Saves the crop as a JPEG in the app's pictures folder and returns its path. */
        fun saveCropped(context: Context, cropImageView: CropImageView): String? {
            val bitmap = cropImageView.croppedBitmap ?: return null
            val file = File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "crop_" + System.currentTimeMillis() + ".jpg"
            )
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            return file.absolutePath
        }

        /**
         * Both crop layouts use the same ids. Back and done go to the screen's onClick; the
         * rotate and ratio buttons act on the crop view directly.
         */
        fun setCropButtons(root: View, cropImageView: CropImageView, listener: View.OnClickListener) {
            fun mode(mode: CropImageView.CropMode) = View.OnClickListener { cropImageView.setCropMode(mode) }
            listOf(
                R.id.tv_back to listener,
                R.id.buttonDone to listener,
                R.id.buttonRotateLeft to View.OnClickListener {
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
                },
                R.id.buttonRotateRight to View.OnClickListener {
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
                },
                R.id.buttonCustom to View.OnClickListener { cropImageView.setCustomRatio(7, 5) },
                R.id.buttonFitImage to mode(CropImageView.CropMode.FIT_IMAGE),
                R.id.button1_1 to mode(CropImageView.CropMode.SQUARE),
                R.id.button3_4 to mode(CropImageView.CropMode.RATIO_3_4),
                R.id.button4_3 to mode(CropImageView.CropMode.RATIO_4_3),
                R.id.button9_16 to mode(CropImageView.CropMode.RATIO_9_16),
                R.id.button16_9 to mode(CropImageView.CropMode.RATIO_16_9),
                R.id.buttonFree to mode(CropImageView.CropMode.FREE),
                R.id.buttonCircle to mode(CropImageView.CropMode.CIRCLE),
                R.id.buttonShowCircleButCropAsSquare to mode(CropImageView.CropMode.CIRCLE_SQUARE)
            ).forEach { (id, action) -> root.findViewById<View>(id)!!.setOnClickListener(action) }
        }
    }
}
