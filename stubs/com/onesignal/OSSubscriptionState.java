// Stand-in for the OneSignal push SDK v4 (com.onesignal:OneSignal, not served).
package com.onesignal;

public class OSSubscriptionState {
    private final boolean subscribed;
    private final String userId;

    public OSSubscriptionState(boolean subscribed, String userId) {
        this.subscribed = subscribed;
        this.userId = userId;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public String getUserId() {
        return userId;
    }
}
