// Stand-in for the OneSignal push SDK v4 (com.onesignal:OneSignal, not served).
package com.onesignal;

public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
