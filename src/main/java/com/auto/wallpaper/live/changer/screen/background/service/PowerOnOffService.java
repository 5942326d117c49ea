/*
 * Rotates the wallpaper through images assigned to calendar days, driven by screen on and screen
 * off broadcasts. onCreate registers one receiver for both actions and onDestroy unregisters it.
 * On screen on, screenOnChangeData loads the date models from TinyDB and looks for one that lists
 * today's "dd/M/yyyy" string. It sets valpos to that model's index and calls
 * WallpaperChangeMethodCall, which decodes the image at the persisted "imageValue" position,
 * scales it, sets it and advances that position. The receiver and the change method share
 * dateModelsList, valpos and value, and SharedPrefs holds "imageValue" and "settypechoosevalue".
 */
package com.auto.wallpaper.live.changer.screen.background.service;

import android.app.Service;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.auto.wallpaper.live.changer.screen.background.common.Share;
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs;
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB;
import com.auto.wallpaper.live.changer.screen.background.model.DateModel;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Started, never bound, service that listens for screen on and off. On screen off it records which
 * stored date model matches today. On screen on it sets the next image of the first model that
 * lists today as wallpaper.
 */
public class PowerOnOffService extends Service {

    //this is main service to run for screen on and off state
    private String TAG = PowerOnOffService.class.getSimpleName();

    /**
     * Replaced by a fresh TinyDB load on every scan and every change, so it always reflects the
     * stored models rather than edits kept in memory.
     */
    private ArrayList<DateModel> dateModelsList = new ArrayList<>();
    private TinyDB tinydb;
    /**
     * Index into dateModelsList of the model matched by the last scan: a screen-off scan, or the
     * screen-on scan just before each change.
     */
    private int valpos;
    /**
     * Position of the next image inside the matched model's image list, copied from and written
     * back to the "imageValue" preference so it survives restarts; one counter serves whichever
     * model matches.
     */
    private int value;
    private WallpaperManager wallpaperManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate start service poweron--> ");
        tinydb = new TinyDB(getApplicationContext());
        wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

        //lockscreen on or off
        Log.e(TAG, "onCreate start");
        // Screen on and off broadcasts are only delivered to receivers registered at runtime like
        // this, not to ones declared in the manifest.
        startReceiver(true);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Log.e("service", "onStartCommand: ");
        } catch (Exception e) {
            Log.e(TAG, "onStartCommand get msg:---->" + e.getMessage());
        }
        // START_STICKY asks the system to recreate the service after killing it, and onCreate then
        // registers the receiver again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        startReceiver(false);
    }

    private BroadcastReceiver mLockscreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            Log.e("PowerOnOffService", "mLockscreenReceiver");
            if (context != null) {
                // Only the two registered actions have cases; any other action does nothing.
                switch (intent.getAction()) {

                    case Intent.ACTION_SCREEN_ON:
                        //screen on
                        Log.e("PowerOnOffService", "ACTION_SCREEN_ON");
                        screenOnChangeData();

                        break;

                    case Intent.ACTION_SCREEN_OFF:
                        //screen off
                        Log.e("PowerOnOffService", "ACTION_SCREEN_OFF");

                        try {
                            if (dateModelsList.size() != 0) {
                                dateModelsList.clear();
                            }

                            String currDay = getCurrentDay();

                            dateModelsList = tinydb.getListObjectDateModel(Share.DateModelClassListKey);
                            if (dateModelsList.size() != 0) {
                                // The break only leaves the inner loop, so scanning continues and
                                // valpos ends at the last model listing today; with models 0 and 2
                                // both matching, valpos becomes 2. With no match valpos keeps its
                                // previous value.
                                for (int i = 0; i < dateModelsList.size(); i++) {
                                    for (int j = 0; j < dateModelsList.get(i).getDateSelectedModels().size(); j++) {
                                        if ((currDay.equals(dateModelsList.get(i).getDateSelectedModels().get(j)))) {
                                            valpos = i;
                                            break;
                                        }
                                    }
                                }

                            }
                        } catch (Exception e) {
                            // Any failure while loading or scanning is dropped, leaving valpos as
                            // it was.
                            e.getMessage();
                        }

                        break;
                }
            }
        }
    };


    /**
     * Returns null for a null input or when scaling throws; otherwise the result has about 500000
     * pixels with the same shape, so a 1080x1920 bitmap gives ratio 0.5625, height sqrt(888888.9)
     * ≈ 942.8 and width ≈ 530.3, truncated to 530x942, and smaller images are scaled up the same
     * way.
     */
    private Bitmap ScaledBitmap(Bitmap bitmap) {

        // Both calls only request a collection before the scaled copy is allocated; the runtime
        // may ignore them.
        System.gc();
        Runtime.getRuntime().gc();

        if (bitmap != null) {

            try {

                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                // scale to an area of about 500000 pixels keeping the aspect ratio
                double aspectRatio = (((double) w / (double) h));
                Log.e("update", "ScaledBitmap: videocon");
                double newArea = 500000;
                double n = newArea / aspectRatio;
                double newHeight = Math.sqrt(n);
                double newWidth = (aspectRatio * newHeight);

                // A very thin image can truncate one side to 0, which makes createScaledBitmap
                // throw; the catch below then turns that into a null result.
                return Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        return null;
    }

    /**
     * Sets at most one wallpaper per call and advances the stored counter only after a setBitmap
     * call returns normally.
     */
    private void WallpaperChangeMethodCall() {

        // Reads valpos, which screenOnChangeData sets to the model it matched, and does not search
        // for today itself.
        dateModelsList = tinydb.getListObjectDateModel(Share.DateModelClassListKey);

        Log.e(TAG, "WallpaperChangeMethodCall: Share.DateModelClassListKey service-->" + Share.DateModelClassListKey);

        if (dateModelsList.size() != 0) {

            value = SharedPrefs.getInt(getApplicationContext(), "imageValue");
            Log.e("value", "wallpaperChanger: value-->" + value);
            // Wraps the counter: once value reaches the list size it restarts at 0, so with 3
            // images a stored value of 3 becomes 0; the copy out and back leaves the list's
            // contents and order unchanged.
            if (value + 1 > dateModelsList.get(valpos).getDateSelectedImageModels().size()) {

                Log.e("vals", "size of value in -->" + value);
                ArrayList<String> images = new ArrayList<>();
                images.clear();
                images.addAll(dateModelsList.get(valpos).getDateSelectedImageModels());
                dateModelsList.get(valpos).getDateSelectedImageModels().clear();
                dateModelsList.get(valpos).getDateSelectedImageModels().addAll(images);
                value = 0;
                SharedPrefs.save(getApplicationContext(), "imageValue", 0);

            }

            // Read on every change, defaulting to "both", and kept in the static Share field.
            Share.typevaluechoose = SharedPrefs.getString(getApplicationContext(), "settypechoosevalue", "both");
            Log.e(TAG, "WallpaperChangeMethodCall:  Share.typevaluechoose---->" + Share.typevaluechoose);
            // Guards the index, an empty image list (where the wrap above already reset value to
            // 0) and an empty path, so nothing is set in those cases.
            if (value < dateModelsList.get(valpos).getDateSelectedImageModels().size() && dateModelsList.get(valpos).getDateSelectedImageModels().size() != 0 && !dateModelsList.get(valpos).getDateSelectedImageModels().get(value).isEmpty()) {
                Log.e("bitmap", "bitmap---->" + dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                Bitmap bitmap = null;
                try {
                    Log.e(TAG, "run: name eeeeee 1111-->" + dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                    // The decoder is chosen by case-sensitive extension: lowercase jpg, jpeg and
                    // png paths are decoded directly, while everything else, ".JPG" included, goes
                    // through a FileProvider content URI.
                    if (dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".jpg") ||
                            dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".jpeg") || dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".png")) {
                        bitmap = BitmapFactory.decodeFile(dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                        Log.e(TAG, "run: value1- 33-> " + bitmap);
                    } else if (dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".gif")) {
                        File currentFile = new File(dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                        Uri uri = FileProvider.getUriForFile(
                                getApplicationContext(),
                                "com.auto.wallpaper.live.changer.screen.background.fileprovider", currentFile);
                        bitmap = getBitmapFromUri(uri);
                        Log.e("TAG", "run: value2--> " + bitmap);
                    } else {

                        File currentFile = new File(dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                        Uri uri = FileProvider.getUriForFile(
                                getApplicationContext(),
                                "com.auto.wallpaper.live.changer.screen.background.fileprovider", currentFile);
                        bitmap = getBitmapFromUri(uri);
                        Log.e(TAG, "run: value 2  33 --> " + bitmap);

                    }
                } catch (IOException e) {

                    Log.e(TAG, "run: bitmap 33-->" + e.getMessage());

                }
                // A file that cannot be decoded also yields null here, with the same retry effect.
                if (bitmap != null) {

                    Bitmap bm = ScaledBitmap(bitmap);

                    if (bm != null) {

                        try {
                            // An unknown type string matches no branch, so nothing is set and the
                            // counter stays where it is.
                            if (Share.typevaluechoose.equals("both")) {
                                wallpaperManager.setBitmap(bm);
                                value = value + 1;
                                SharedPrefs.save(getApplicationContext(), "imageValue", value);

                            } else if (Share.typevaluechoose.equals("home")) {
                                // Per-screen flags exist only from API 24 (N); older devices fall
                                // back to the plain call, which sets the wallpaper without
                                // choosing home or lock.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // A null crop hint uses the whole bitmap, true allows the
                                    // wallpaper to be backed up, and FLAG_SYSTEM targets the home
                                    // screen only.
                                    wallpaperManager.setBitmap(bm, null, true, WallpaperManager.FLAG_SYSTEM);
                                    value = value + 1;
                                    SharedPrefs.save(getApplicationContext(), "imageValue", value);
                                } else {
                                    wallpaperManager.setBitmap(bm);
                                    value = value + 1;
                                    SharedPrefs.save(getApplicationContext(), "imageValue", value);

                                }

                            } else if (Share.typevaluechoose.equals("lock")) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // FLAG_LOCK targets only the lock screen; the other arguments
                                    // match the home case.
                                    wallpaperManager.setBitmap(bm, null, true, WallpaperManager.FLAG_LOCK);
                                    value = value + 1;
                                    SharedPrefs.save(getApplicationContext(), "imageValue", value);
                                } else {
                                    wallpaperManager.setBitmap(bm);
                                    value = value + 1;
                                    SharedPrefs.save(getApplicationContext(), "imageValue", value);

                                }
                            }


                        } catch (Exception e) {
                            Log.e(TAG, "WallpaperChangeMethodCall: set -->" + e.getMessage());
                        }

                    }
                }
            }
        }
    }

    /**
     * Opens the URI read-only through the content resolver, decodes from the descriptor and closes
     * it before returning; the result is null when the data is not a decodable image.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    private String getCurrentDay() {
        // The day is padded to two digits and the month is not, using the default locale and time
        // zone, and it must equal the stored date strings exactly for any model to match.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/M/yyyy");
        String currentDate = simpleDateFormat.format(new Date());
        Log.e("check", "list dateOfWeek in Day-->" + currentDate);

        return currentDate;

    }

    /**
     * true registers for screen off and screen on together; false removes that registration.
     */
    private void startReceiver(boolean isStartReceiver) {

        Log.e(TAG, "startReceiver: isStartReceiver-->" + isStartReceiver);
        if (isStartReceiver) {
            Log.e(TAG, "startReceiver if");
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            registerReceiver(mLockscreenReceiver, filter);
        } else {
            Log.e(TAG, "startReceiver else");
            // The field is set when the service is constructed, so this check always passes.
            if (mLockscreenReceiver != null)
                unregisterReceiver(mLockscreenReceiver);
        }

    }

    /**
     * Runs on screen on. It reloads the models and triggers one wallpaper change if any of them
     * lists today.
     */
    public void screenOnChangeData() {


        if (dateModelsList.size() != 0) {
            dateModelsList.clear();
        }

        String currDay = getCurrentDay();

        // Reloading here picks up models saved since the last screen off.
        dateModelsList = tinydb.getListObjectDateModel(Share.DateModelClassListKey);
        if (dateModelsList.size() != 0) {
            // Models are scanned in stored order, and within a model its dates in order.
            for (int i = 0; i < dateModelsList.size(); i++) {
                for (int j = 0; j < dateModelsList.get(i).getDateSelectedModels().size(); j++) {
                    if ((currDay.equals(dateModelsList.get(i).getDateSelectedModels().get(j)))) {
                        // The first model listing today gets the one change of this screen on,
                        // whatever the last screen-off scan found (the day may have changed since).
                        valpos = i;
                        // Runs the change with valpos already pointing at the matched model.
                        WallpaperChangeMethodCall();
                        // Returning stops the scan, so each screen on makes at most one change; if
                        // no model lists today, nothing happens and valpos is untouched.
                        return;
                    }
                }
            }


        }

    }

}
