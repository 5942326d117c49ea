// Stand-in for the maker's ads helper library (outside code, never fetched): the shared "ads
// needed" flag.
package com.example.app.ads.helper

/** True while nothing is bought; the app refreshes it from purchase.AdsManager. */
var isNeedToShowAds: Boolean = true
