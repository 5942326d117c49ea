/*
 * Supplies a ViewPager with one page for each entry in al_image, each page being a freshly
 * inflated pager_item view. The inflated root view is itself the page key, so instantiateItem,
 * isViewFromObject and destroyItem all pass that same object between them.
 */
package com.auto.wallpaper.live.changer.screen.background.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.auto.wallpaper.live.changer.screen.background.R
import java.io.File

class CustomPagerAdapter(private val mContext: Context, private val al_image: ArrayList<File>) :
    PagerAdapter() {
    var mLayoutInflater: LayoutInflater
    override fun getCount(): Int {
        return al_image.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages match by identity with the key returned from instantiateItem; the cast requires
        // pager_item's root to be a LinearLayout, or a ClassCastException is thrown.
        return view === `object` as LinearLayout
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container explicitly below, while
        // passing the container still gives it proper layout params.
        val itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false)
        val progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    init {
        // The inflater is fetched once, before any page can be instantiated, and reused for every
        // page.
        mLayoutInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
