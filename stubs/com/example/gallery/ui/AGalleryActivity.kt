// Stand-in for the maker's gallery picker library (outside code, never fetched): the picker screen,
// built in code. A grid of MediaStore's images, newest first; a tap picks or unpicks one; Done
// (enabled while between minSelectable and maxSelectable are picked) returns their URIs and paths.
package com.example.gallery.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gallery.AGallery
import com.example.gallery.internal.entity.Item
import com.example.gallery.internal.entity.SelectionSpec
import com.example.gallery.internal.model.AlbumFast
import com.example.gallery.internal.model.AlbumMediaCollectionFast
import com.example.gallery.internal.utils.PathUtils

class AGalleryActivity : Activity(), AlbumMediaCollectionFast.AlbumMediaCallbacks {
    private val mSpec = SelectionSpec.instance
    private val mItems = ArrayList<Uri>()
    private val mSelected = ArrayList<Uri>()
    private val mCollection = AlbumMediaCollectionFast()
    private lateinit var mGrid: RecyclerView
    private lateinit var mEmpty: TextView
    private lateinit var mDone: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mSpec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            requestedOrientation = mSpec.orientation
        }
        val pad = (12 * resources.displayMetrics.density).toInt()
        val bar = LinearLayout(this).apply {
            setBackgroundColor(Color.rgb(33, 33, 33))
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        bar.addView(barText("Cancel") { finish() })
        bar.addView(barText("Select images").apply { gravity = Gravity.CENTER },
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        mDone = barText("") { done() }
        bar.addView(mDone)

        mGrid = RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@AGalleryActivity, COLUMNS)
            adapter = GridAdapter()
        }
        mEmpty = TextView(this).apply {
            text = "No images"
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        val body = FrameLayout(this)
        body.addView(mGrid)
        body.addView(mEmpty)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(bar)
        root.addView(body, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        updateDone()

        mCollection.onCreate(this, this)
        mCollection.load(AlbumFast(AlbumFast.ALBUM_ID_ALL, Uri.EMPTY, "All", 0))
    }

    private fun barText(label: String, onClick: (() -> Unit)? = null) = TextView(this).apply {
        text = label
        setTextColor(Color.WHITE)
        textSize = 16f
        if (onClick != null) setOnClickListener { onClick() }
    }

    override fun onAlbumMediaLoad(cursor: Cursor) {
        mItems.clear()
        while (cursor.moveToNext()) {
            mItems.add(Item.valueOf(cursor).contentUri)
        }
        mEmpty.visibility = if (mItems.isEmpty()) View.VISIBLE else View.GONE
        mGrid.adapter!!.notifyDataSetChanged()
    }

    override fun onAlbumMediaReset() {
    }

    private fun toggle(uri: Uri) {
        if (!mSelected.remove(uri)) {
            if (mSelected.size >= mSpec.maxSelectable) {
                Toast.makeText(this, "You can pick up to ${mSpec.maxSelectable} images", Toast.LENGTH_SHORT).show()
                return
            }
            mSelected.add(uri)
        }
        mGrid.adapter!!.notifyDataSetChanged()
        updateDone()
    }

    private fun updateDone() {
        mDone.text = "Done (${mSelected.size}/${mSpec.maxSelectable})"
        mDone.isEnabled = mSelected.size in mSpec.minSelectable..mSpec.maxSelectable
        mDone.alpha = if (mDone.isEnabled) 1f else 0.4f
    }

    /** Paths come from MediaStore; an image without one is given by its URI text. */
    private fun done() {
        val paths = ArrayList(mSelected.map { PathUtils.getPath(this, it) ?: it.toString() })
        val data = Intent()
            .putParcelableArrayListExtra(AGallery.EXTRA_RESULT_SELECTION, ArrayList(mSelected))
            .putStringArrayListExtra(AGallery.EXTRA_RESULT_SELECTION_PATH, paths)
        setResult(RESULT_OK, data)
        finish()
    }

    private inner class GridAdapter : RecyclerView.Adapter<GridAdapter.Holder>() {
        private val mSize = resources.displayMetrics.widthPixels / COLUMNS

        inner class Holder(val cell: FrameLayout, val image: ImageView, val badge: TextView) :
            RecyclerView.ViewHolder(cell)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val cell = FrameLayout(parent.context)
            cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mSize)
            cell.setPadding(2, 2, 2, 2)
            val image = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundColor(Color.LTGRAY)
            }
            cell.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val badgeSize = mSize / 4
            val badge = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.rgb(30, 136, 229))
                }
            }
            cell.addView(badge, FrameLayout.LayoutParams(badgeSize, badgeSize, Gravity.TOP or Gravity.END))
            return Holder(cell, image, badge)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val uri = mItems[position]
            mSpec.imageEngine.loadThumbnail(this@AGalleryActivity, (mSize * mSpec.thumbnailScale).toInt(), holder.image, uri)
            val index = mSelected.indexOf(uri)
            holder.badge.visibility = if (index < 0) View.GONE else View.VISIBLE
            holder.badge.text = if (mSpec.countable) (index + 1).toString() else "\u2713"
            holder.image.alpha = if (index < 0) 1f else 0.6f
            holder.cell.setOnClickListener { toggle(uri) }
        }

        override fun getItemCount() = mItems.size
    }

    companion object {
        private const val COLUMNS = 3
    }
}
