// Stand-in for the Google Mobile Ads AdRequest (play-services-ads, not served).
package com.google.android.gms.ads

class AdRequest
