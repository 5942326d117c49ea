/*
 * Starts UpdateService when a broadcast arrives and the preference "serviceStart" holds "date". On
 * Android O and later, it uses startForegroundService, which obliges the started service to call
 * startForeground shortly afterwards.
 */
package com.auto.wallpaper.live.changer.screen.background.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("Boot","onReceive: BootReciver");

        // A missing preference yields the default "null", which never equals "date", so nothing
        // starts.
        String servicestart = SharedPrefs.getString(context, "serviceStart", "null");
        if (servicestart.equals("date")) {
            Intent serviceIntent = new Intent(context, UpdateService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
            Log.i("Autostart", "started");
        }
    }
}
