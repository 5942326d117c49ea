/*
 * Shows the device's photo albums in a two-column grid and, when an album is tapped, opens that
 * album's image list. onCreateView builds the grid and adapter first, then hands this fragment to
 * AlbumCollection as its callback and starts loading. onAlbumLoad fills albumList, phoneAlbums and
 * albumsNames in the same order and then either refreshes the adapter or shows the empty view.
 * onClick indexes albumList and albumsNames by the tapped position, so all three lists must stay
 * index-aligned.
 */
package com.auto.wallpaper.live.changer.screen.background.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.activity.AlbumImagesChooseListActivity
import com.auto.wallpaper.live.changer.screen.background.activity.GalleryActivity
import com.auto.wallpaper.live.changer.screen.background.adapter.AlbumActivityAdapter
import com.auto.wallpaper.live.changer.screen.background.common.Share
import com.auto.wallpaper.live.changer.screen.background.interfaces.ItemClickListener
import com.auto.wallpaper.live.changer.screen.background.model.Album
import com.example.gallery.internal.model.AlbumCollection
import com.example.gallery.internal.model.AlbumFast
import com.google.firebase.analytics.FirebaseAnalytics

class PhotoFragment : Fragment(), AlbumCollection.AlbumCallbacks, ItemClickListener {
    /**
     * The same list object is given to the adapter, so rows added later appear after
     * notifyDataSetChanged.
     */
    var phoneAlbums = ArrayList<Album>()
    var albumsNames = ArrayList<String>()
    /**
     * Raw cursor rows; the entry at the tapped index is passed on as the "album" extra.
     */
    var albumList = ArrayList<AlbumFast>()
    private var rcv_album: RecyclerView? = null
    private var iv_no_photo: LinearLayout? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var albumAdapter: AlbumActivityAdapter? = null
    private var arrayListImage = ArrayList<String>()
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private val mAlbumCollection = AlbumCollection()

    private fun getImageData() {
    }

    private fun initView(view: View) {
        rcv_album = view.findViewById(R.id.rcv_album)
        iv_no_photo = view.findViewById(R.id.iv_no_photo)

        // The grid uses two columns.
        gridLayoutManager = GridLayoutManager(activity, 2)
        rcv_album!!.layoutManager = gridLayoutManager

        for (i in phoneAlbums.indices) {
            Log.e(
                TAG,
                "initView: phoneAlbums==>" + phoneAlbums[i].albumPhotos
            )
        }
        // The adapter is created here, before loadAlbums runs, because onAlbumLoad dereferences
        // albumAdapter.
        albumAdapter = AlbumActivityAdapter(requireActivity(), phoneAlbums, this)
        rcv_album!!.adapter = albumAdapter
    }

    private var tempPos = 0
    /**
     * Appends one entry to each list per cursor row and never clears them, so each call adds its
     * rows after any earlier ones.
     */
    override fun onAlbumLoad(cursor: Cursor) {
        while (cursor.moveToNext()) {
            val albumFast = AlbumFast.valueOf(cursor)
            albumList.add(albumFast)
            Log.e(TAG, "onAlbumLoad: albumFast-->$albumFast")
            val album = Album()
            // id holds the album's photo count, not an identifier, and the empty check below
            // relies on this.
            album.id = albumFast.count.toInt()
            album.name = albumFast.displayName
            album.coverUri = albumFast.coverUri.toString()
            // Each album gets a single null entry in albumPhotos.
            album.albumPhotos.add(null)
            phoneAlbums.add(album)
            albumsNames.add(albumFast.displayName)
        }

        // Only the first album's count is checked: no rows, or a first album with count 0, hides
        // the grid and shows the empty view; a first count of 5 keeps the grid.
        if (phoneAlbums.size > 0 && phoneAlbums[0].id > 0) {
            albumAdapter!!.notifyDataSetChanged()
        } else {
            rcv_album!!.visibility = View.GONE
            iv_no_photo!!.visibility = View.VISIBLE
        }
    }

    override fun onAlbumReset() {
        Log.e(TAG, "onAlbumReset: ")
    }

    override fun onClick(position: Int) {
        // Acts only when Share.ActivityName matches "SelectPhotoFrameActivity" ignoring case;
        // otherwise a tap does nothing.
        if (Share.ActivityName.equals("SelectPhotoFrameActivity", ignoreCase = true)) {
            val intent = Intent(context, AlbumImagesChooseListActivity::class.java)
            if (GalleryActivity.getPhotoActivity() != null) {
                // At most one marker extra from the host activity's intent is forwarded, checked
                // in the order from, frommenu, splash_dobule_tap_change.
                if (GalleryActivity.getPhotoActivity().intent.hasExtra("from")) {
                    intent.putExtra("from", "editor")
                } else if (GalleryActivity.getPhotoActivity()
                        .intent.hasExtra("frommenu")
                ) {
                    intent.putExtra("frommenu", "value")
                } else if (GalleryActivity.getPhotoActivity()
                        .intent.hasExtra("splash_dobule_tap_change")
                ) {
                    intent.putExtra("splash_dobule_tap_change", "value")
                }
            }
            // Clears the shared selection so the next image list starts with nothing selected.
            if (Share.selected_folder_album_image.size != 0) {
                Share.selected_folder_album_image.clear()
            }
            Log.e(TAG, "onClick: logee--->" + albumList[position])
            intent.putExtra("album", albumList[position])
            intent.putExtra("album_name", albumsNames[position])
            // With SINGLE_TOP, an instance of the list activity already at the top of the stack is
            // reused.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            context!!.startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo, container, false)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        initView(view)
        // Locks the host activity to portrait while this fragment is shown.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // AlbumCollection gets this fragment as its callback before loadAlbums starts the query.
        mAlbumCollection.onCreate(requireActivity(), this)
        mAlbumCollection.loadAlbums()
        return view
    }

    companion object {
        private val TAG = "========" + PhotoFragment::class.java.simpleName
        /**
         * Returns a fragment with an empty arguments bundle.
         */
        fun newInstance(): PhotoFragment {
            val args = Bundle()
            val fragment = PhotoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
