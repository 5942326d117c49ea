// Stand-in for the Google Mobile Ads MediaView (play-services-ads, not served): an empty frame a
// layout can hold.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
