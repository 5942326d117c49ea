package com.auto.wallpaper.live.changer.screen.background.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs;
import com.auto.wallpaper.live.changer.screen.background.receiver.DayChangedReceiver;
import com.auto.wallpaper.live.changer.screen.background.receiver.PowerOnOffBroadCastReciever;

/**
 * Date mode, started while "serviceStart" is "date". The changes themselves are DayChangedReceiver's
 * timer: each start runs it as a date change would, so today's range gets its first image now and
 * the next one at the range's interval. It is a notification listener so that the app's check of
 * enabled_notification_listeners can pass before it restarts the service.
 */
public class UpdateService extends NotificationListenerService {

    private static final String TAG = "UpdateService";

    private DayChangedReceiver dayChangedReceiver;
    private PowerOnOffBroadCastReciever powerOnOffBroadCastReciever;

    // While notification access is on, the system keeps the service bound, so stopService does not
    // end it: the receivers act only while date mode is still chosen.
    private static boolean isDateMode(Context context) {
        return SharedPrefs.getString(context, "serviceStart", "null").equals("date");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand: ");
        // BootReceiver starts it with startForegroundService from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel("my_service", "My Background Service", NotificationManager.IMPORTANCE_NONE);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(chan);
            Notification notification = new NotificationCompat.Builder(this, "my_service")
                    .setSmallIcon(R.drawable.appicon)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .build();
            startForeground(101, notification);
        }
        if (dayChangedReceiver == null) {
            dayChangedReceiver = new DayChangedReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (isDateMode(context)) super.onReceive(context, intent);
                }
            };
            // DATE_CHANGED reaches only receivers registered at runtime.
            IntentFilter dateFilter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
            dateFilter.addAction(Intent.ACTION_TIME_CHANGED);
            dateFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            registerReceiver(dayChangedReceiver, dateFilter);

            // Screen on/off too is heard only at runtime. The receiver itself does nothing unless
            // "PowerOnOffReciver" is on, so the unlock switch in SettingActivity works without a
            // restart of this service.
            powerOnOffBroadCastReciever = new PowerOnOffBroadCastReciever() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (isDateMode(context)) super.onReceive(context, intent);
                }
            };
            IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
            registerReceiver(powerOnOffBroadCastReciever, screenFilter);
        }
        dayChangedReceiver.onReceive(this, new Intent(Intent.ACTION_DATE_CHANGED));
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (dayChangedReceiver != null) {
            unregisterReceiver(dayChangedReceiver);
            unregisterReceiver(powerOnOffBroadCastReciever);
            dayChangedReceiver = null;
        }
        stoptimertask();
        super.onDestroy();
    }

    /**
     * Stops the date-mode timer, which is DayChangedReceiver's, so callers that know only this
     * service can end date mode.
     */
    public static void stoptimertask() {
        DayChangedReceiver.stoptimertask();
    }
}
