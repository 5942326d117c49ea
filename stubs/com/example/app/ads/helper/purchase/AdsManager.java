// Stand-in for the maker's ads helper AdsManager (outside code, never fetched): a plain stand-in.
// Billing answers unpaid, so ads are always needed; only a test may set sPaid.
package com.example.app.ads.helper.purchase;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

public class AdsManager {

    @VisibleForTesting
    public static boolean sPaid = false;

    public AdsManager(Activity activity) {
    }

    public boolean isNeedToShowAds() {
        return !sPaid;
    }
}
