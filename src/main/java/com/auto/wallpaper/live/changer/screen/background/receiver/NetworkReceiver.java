/*
 * Keeps the shared Share.InternetConnected flag in step with connectivity broadcasts. A CONNECTED
 * state sets it true and a DISCONNECTED state sets it false. Any other state, or a missing network
 * extra, leaves it as it was.
 */
package com.auto.wallpaper.live.changer.screen.background.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.auto.wallpaper.live.changer.screen.background.common.Share;

public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive( Context context, Intent intent)
    {

        //gets here anytime connectivity changes

        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))
        {
            // Reads the network state carried in the broadcast's extras. The extra can be absent,
            // which is why both branches check for null.
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null && info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                Log.e("Network", "Internet YAY");
                Share.InternetConnected =true;
            } else if (info != null && info.getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED) {
                Log.e("Network", "No internet :(");
                Share.InternetConnected =false;
            }
        }
    }
}
