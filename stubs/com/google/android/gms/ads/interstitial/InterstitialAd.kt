// Stand-in for the Google Mobile Ads InterstitialAd (play-services-ads, not served).
package com.google.android.gms.ads.interstitial

abstract class InterstitialAd
