/*
 * Posts a high-priority notification that opens SplashMenuActivity whenever this receiver gets a
 * broadcast, whatever the intent holds. On Android 8.0 and later the channel is created before
 * each post.
 */
package com.auto.wallpaper.live.changer.screen.background.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.auto.wallpaper.live.changer.screen.background.activity.SplashMenuActivity;

public class Notification extends BroadcastReceiver {
    /**
     * A fixed id, so each new notification replaces the previous one.
     */
    private static final int NOTIFICATION_ID = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Log.e("Notification123456678", "onReceive: getnotiii");
        Intent intents = new Intent(context, SplashMenuActivity.class);
        intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent fire once; FLAG_ACTIVITY_CLEAR_TOP closes
        // activities above an existing SplashMenuActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intents, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.drawable.splash_icon)
                .setContentTitle("test notification")
                .setContentText("please ignore")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(android.app.Notification.DEFAULT_ALL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8.0, and this id must match the "default" id given
            // to the builder.
            NotificationChannel notificationChannel =
                    new NotificationChannel("default", "Default Channel", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }
}
