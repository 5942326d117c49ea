/*
 * Runs as a foreground service and starts UpdateService. The work happens in the legacy onStart
 * callback. On Android O and later it first creates a notification channel and posts a
 * minimum-priority notification through startForeground. Older releases call startForeground with
 * an empty Notification before starting UpdateService.
 */
package com.auto.wallpaper.live.changer.screen.background.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.auto.wallpaper.live.changer.screen.background.R;

public class BootService extends Service {

    private static final String TAG = "MyService";


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means nothing can bind, so the service works only when started.
        return null;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e("OreoCheck", "onStart: ");
            startServiceOreoCondition();
        } else {
            // Id 1 with an empty Notification, the pre-O form of entering the foreground.
            startForeground(1, new Notification());
            startService(new Intent(getBaseContext(), UpdateService.class));
            Log.d(TAG, "onStart");
        }
    }

    private void startServiceOreoCondition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String NOTIFICATION_CHANNEL_ID = "my_service";
            String channelName = "My Background Service";
            // IMPORTANCE_NONE creates the channel in a blocked state. createNotificationChannel
            // can be called on every start, since it does not change an existing channel's
            // importance.
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);


            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            Notification notification = notificationBuilder
                    .setSmallIcon(R.drawable.appicon)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .build();

            // Must run soon after a startForegroundService call, and before starting UpdateService
            // from here.
            startForeground(101, notification);

            startService(new Intent(getBaseContext(), UpdateService.class));
        }
    }
}
