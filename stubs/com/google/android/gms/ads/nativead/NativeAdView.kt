// Stand-in for the Google Mobile Ads NativeAdView (play-services-ads, not served): a plain frame a
// layout can hold.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
