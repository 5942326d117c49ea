// Stand-in for the OneSignal push SDK v4 (com.onesignal:OneSignal, not served): a plain stand-in;
// no push service, so the subscription observer is never called.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
    }

    public static void setLocationShared(boolean enable) {
    }

    public static void addSubscriptionObserver(OSSubscriptionObserver observer) {
    }
}
