/*
 * Changes the wallpaper on days the user picked, cycling through that day's saved images at a set
 * interval. onReceive resets the image index and stores the context, TinyDB and WallpaperManager
 * that the timer task needs, then calls startTimer to tick once a second. Each tick reloads the
 * day models and looks for one whose date list holds today's date. On the first matching tick
 * after a broadcast it sets an image at once, then hands the match to wallpaperChanger.
 * wallpaperChanger compares the tick counter with the model's hour and minute interval and calls
 * WallpaperChangeMethodCall to set the next image, or stops the ticks when nothing matches.
 */
package com.auto.wallpaper.live.changer.screen.background.receiver;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.auto.wallpaper.live.changer.screen.background.common.Share;
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs;
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB;
import com.auto.wallpaper.live.changer.screen.background.model.DateModel;
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class DayChangedReceiver extends BroadcastReceiver {
    private String TAG = "DayChangedReceiver";

    /**
     * Set in onReceive; the timer task, getBitmapFromUri and the SharedPrefs calls all read it, so
     * it must be assigned before startTimer runs.
     */
    Context context;
    /**
     * Static, so stoptimertask and any later receiver instance reach the same schedule; startTimer
     * cancels it and replaces it.
     */
    public static Timer timer;
    public static TimerTask timerTask;
    /**
     * Ticks since the last stoptimertask. With a one-second period this approximates elapsed
     * seconds, and it is compared against Share.spinnerValue.
     */
    public static int counter ;

    /**
     * Fetched in onReceive and used from the timer thread to set wallpapers.
     */
    private WallpaperManager wallpaperManager;
    /**
     * Index of the day model whose date list matched today. The tick loop sets it, and
     * WallpaperChangeMethodCall and wallpaperChanger read it.
     */
    private int valpos;

    private TinyDB tinydb;
    /**
     * Position of the next image in the matched model's image list, saved under imageValue after
     * every successful change.
     */
    private int value;
    private ArrayList<DateModel> dateModelsList = new ArrayList<>();
    /**
     * Whether the last tick found today's date. Being a field, it keeps its value between ticks.
     */
    private boolean fChangewallpaper = false;

    // Scales the bitmap to about 500000 pixels, keeping its aspect ratio.
    private Bitmap ScaledBitmap(Bitmap bitmap) {
        System.gc();
        Runtime.getRuntime().gc();
        try {
            if (bitmap != null) {
                int oriWidth = bitmap.getWidth();
                int oriHeight = bitmap.getHeight();
                // A 1000x2000 bitmap gives an aspect ratio of 0.5 and a newHeight of sqrt(1000000)
                // = 1000. newWidth is then 1000/2000*1000 = 500, so the result is 500x1000 pixels.
                // Smaller images are scaled up the same way.
                int area = 500000;
                double aspectRatio = (double) oriWidth / (double) oriHeight;
                double newHeight = Math.sqrt(area / aspectRatio);
                double newWidth = newHeight / oriHeight;
                newWidth = newWidth * oriWidth;
                Log.e("update", "ScaledBitmap: videocon");
                // The int casts truncate, so the result can fall a few pixels short of the target
                // area.
                return Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // A null input or a thrown exception yields null.
        return null;
    }

    /**
     * Sets the next image of the model at valpos and advances the saved index. It does not search
     * dates, so valpos must already hold the tick loop's match.
     */
    private void WallpaperChangeMethodCall() {

        String currentdatetodaystr = getCurrentDay();
        // Reloads the list so that edits saved since the last tick are seen.
        dateModelsList = tinydb.getListObjectDateModel(Share.DateModelClassListKey);
        Log.e(TAG, "WallpaperChangeMethodCall: Share.DateModelClassListKey service-->" + Share.DateModelClassListKey);

        if (dateModelsList.size() != 0) {
            // The index is read from SharedPrefs, so the saved value is the one in force.
            value = SharedPrefs.getInt(context, "imageValue");
            Log.e("value", "wallpaperChanger: value-->" + value);
            // Wraps the index once it runs past the list. With three images, a saved index of 3
            // gives 4 > 3, so the index resets to 0 and is saved. The copy, clear and re-add keeps
            // the images in the same order.
            if ((value + 1) > dateModelsList.get(valpos).getDateSelectedImageModels().size()) {
                Log.e("vals", "size of value in -->" + value);
                ArrayList<String> images = new ArrayList<>();
                images.clear();
                images.addAll(dateModelsList.get(valpos).getDateSelectedImageModels());
                dateModelsList.get(valpos).getDateSelectedImageModels().clear();
                dateModelsList.get(valpos).getDateSelectedImageModels().addAll(images);
                value = 0;
                SharedPrefs.save(context, "imageValue", value);
            }

            // The wallpaper target defaults to both when nothing was saved.
            Share.typevaluechoose = SharedPrefs.getString(context, "settypechoosevalue", "both");
            // The bounds test keeps get(value) from throwing on an index past the list.
            if ((value < dateModelsList.get(valpos).getDateSelectedImageModels().size()) && (dateModelsList.get(valpos).getDateSelectedImageModels().size() != 0)) {
                if (!dateModelsList.get(valpos).getDateSelectedImageModels().get(value).isEmpty()) {
                    Bitmap bitmap = null;
                    try {
                        Log.e(TAG, "run: name eeeeee 1111-->" + dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                        // The path's ending picks the decoder. JPEG and PNG paths are decoded
                        // straight from the file, and GIF paths go through the app's FileProvider
                        // authority. Any other string is parsed as a content URI.
                        if (dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".jpg") || dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".jpeg") || dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".png")) {
                            bitmap = BitmapFactory.decodeFile(dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                            Log.e(TAG, "run: value1- 33-> " + bitmap);
                        } else if (dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".gif")) {
                            File imageFile = new File(dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                            Uri uri = FileProvider.getUriForFile(context, "com.auto.wallpaper.live.changer.screen.background.fileprovider", imageFile);
                            bitmap = getBitmapFromUri(uri);
                            Log.e(TAG, "run: value2--> " + bitmap);
                        } else {
                            bitmap = getBitmapFromUri(Uri.parse(dateModelsList.get(valpos).getDateSelectedImageModels().get(value)));
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "run: bitmap 33-->" + e.getMessage());
                    }

                    if (bitmap != null) {
                        Bitmap scaledBitmap = ScaledBitmap(bitmap);
                        Log.e("bitmap", "bitmap---->" + bitmap.toString());
                        Log.e("bitmap", " Share.typevaluechoose---->" + Share.typevaluechoose);
                        try {
                            // Each successful set adds one to the index and saves it, so the next
                            // interval shows the following image.
                            if (!Share.typevaluechoose.equals("both")) {
                                if (Share.typevaluechoose.equals("home")) {
                                    // Before API 24 there is no separate lock or home target, so
                                    // both choices set the single wallpaper.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                        wallpaperManager.setBitmap(scaledBitmap);
                                        value = value + 1;
                                        SharedPrefs.save(context, "imageValue", value);
                                        return;
                                    } else {
                                        // With FLAG_SYSTEM only the home screen changes. The null
                                        // crop hint uses the whole bitmap, and true allows the
                                        // wallpaper to be backed up.
                                        wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                        value = value + 1;
                                        SharedPrefs.save(context, "imageValue", value);
                                    }
                                } else if (Share.typevaluechoose.equals("lock")) {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                        wallpaperManager.setBitmap(scaledBitmap);
                                        value = value + 1;
                                        SharedPrefs.save(context, "imageValue", value);
                                        return;
                                    } else {
                                        // With FLAG_LOCK only the lock screen changes.
                                        wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_LOCK);
                                        value = value + 1;
                                        SharedPrefs.save(context, "imageValue", value);
                                    }
                                } else {
                                    // Any other stored type leaves the index unchanged.
                                    return;
                                }
                            } else {
                                // The single-argument call sets both the home and lock wallpaper.
                                wallpaperManager.setBitmap(scaledBitmap);
                                value = value + 1;
                                SharedPrefs.save(context, "imageValue", value);
                            }
                        } catch (Exception e) {
                            Log.e("wallpaper set", "onCreate: " + e.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the URI read-only through the ContentResolver, decodes it and closes the descriptor. A
     * URI that cannot be opened reaches the callers' catch as an IOException, while data that will
     * not decode yields null.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                context.getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    private String getCurrentDay() {
        // The day has two digits and the month has no padding, so day 5 of month 3 formats as 05/3
        // followed by the year. Stored dates must use exactly this form, because the tick loop
        // compares the strings with equals.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/M/yyyy");
        String currentDate = simpleDateFormat.format(new Date());
        Log.e("check", "list dateOfWeek in Day-->" + currentDate);

        return currentDate;
    }

    /**
     * Only logs the time. HOUR is the 12-hour field, so afternoon hours print as 0 to 11.
     */
    private void getCurrentTime() {
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR);
        int minute = cal.get(Calendar.MINUTE);
        int seconds = cal.get(Calendar.SECOND);
        Log.e("check1", "hour-->" + hour);
        Log.e("check1", "min -->" + minute);
        Log.e("check1", "sec -->" + seconds);
        Log.e("check1", "c.getTime() -->" + cal.getTime());
    }

    /**
     * Interval parts in seconds, rebuilt on each matching tick.
     */
    int hourSeconds;
    int minuteSeconds;

    /**
     * Each broadcast routed here restarts the schedule. The index goes back to 0 and the
     * first-wallpaper flag is raised, so the first tick that matches today tries to set image 0 at
     * once.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // These assignments must come before startTimer, because the task reads tinydb,
            // context, value and wallpaperManager on the timer thread.
            tinydb = new TinyDB(context);
            this.context = context;
            System.gc();
            Runtime.getRuntime().gc();
            Share.FirstWallpaperSetFlag = true;
            value = 0;
            SharedPrefs.save(context, "imageValue", value);
            Log.e("Datacheck", "Date changed");
            wallpaperManager = WallpaperManager.getInstance(context);
            UpdateService.stoptimertask();
            startTimer();
            getCurrentTime();
        } catch (Exception e) {
        }
    }

    /**
     * Cancels the shared timer, which lets a run already in progress finish, and leaves a fresh
     * unscheduled Timer in its place. counter is reset to 0 even when there was no timer.
     */
    public static void stoptimertask() {
        Log.e("Dates", "stoptimertask: out " );
        Log.e("Dates", "stoptimertask: in " );
        try {
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
                timer = new Timer();
            }

            counter = 0;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Replaces any running timer with a new one and schedules a freshly built task, first after
     * 1300 ms and then every 1000 ms. counter is not reset here.
     */
    public void startTimer() {
        try {
            Log.e("Datacheck", "Timer");
            if (timer != null)  {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // A TimerTask cannot be scheduled twice, so a new one is built for each new Timer.
            initializeTimerTask(context);
            timer.schedule(timerTask, 1300, 1000);
        } catch (Exception e) {
        }
    }

    /**
     * Cancels any previous task and builds the per-second tick. The task runs on the Timer's
     * thread and works on this receiver's fields.
     */
    public void initializeTimerTask(final Context context) {
        if (timerTask != null)  {
            timerTask.cancel();
            timerTask = null;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Log.e("Datacheck", "TimerTask");
                // The post-increment logs the old count while counter advances by one each tick.
                Log.e("in timer", "in timer ++++>" + (counter++));
                Log.e("in timer", "spinnerValue-->" + Share.spinnerValue);
                String today = getCurrentDay();
                Log.e(TAG, "current day-->" + getCurrentDay());
                Log.e(TAG, "Datemodellist size-->" + dateModelsList.size());
                if (dateModelsList.size() != 0){
                    dateModelsList.clear();
                }
                // Reloads the saved models on every tick, so date or image edits take effect
                // within about a second.
                dateModelsList = tinydb.getListObjectDateModel(Share.DateModelClassListKey);

                if (dateModelsList.size() != 0) {
                    // Walks each model's date list and stops at the first date equal to today's
                    // string. A mismatch sets the flag false, and a match records the model in
                    // valpos.
                    for (int i = 0; i < dateModelsList.size(); i++) {
                        Log.e(TAG, "run image size-->" + dateModelsList.get(i).getDateSelectedModels().size());
                        for (int j = 0; j < dateModelsList.get(i).getDateSelectedModels().size(); j++) {
                            Log.e("dtes", "today date-->" + today);
                            Log.e("dtes", "user selected date-->" + dateModelsList.get(i).getDateSelectedModels().get(j));

                            if (!today.equals(dateModelsList.get(i).getDateSelectedModels().get(j))) {
                                Log.e("Dates", "run:  Date not match" );
                                fChangewallpaper = false;
                            } else {
                                Log.e("Dates", "run:  Date match" + i );
                                valpos = i;
                                fChangewallpaper = true;
                                // onReceive sets this flag, so the first matching tick after the
                                // broadcast shows an image at once instead of waiting a full
                                // interval.
                                if (Share.FirstWallpaperSetFlag) {
                                    Log.e(TAG, "Share FirstWallpaperSetFlag-->" + Share.FirstWallpaperSetFlag);
                                    Log.e("value", "wallpaperChanger: value-->" + value);
                                    if (dateModelsList.get(valpos).getDateSelectedImageModels().size() != 0) {
                                        // Right after onReceive, value is 0 here, and the empty
                                        // check skips blank entries.
                                        if (!dateModelsList.get(valpos).getDateSelectedImageModels().get(value).isEmpty()) {
                                            Bitmap bitmap = null;
                                            try {
                                                Log.e(TAG, "run: name eeeeee-->" + dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                                                // Uses the same extension-based decode as
                                                // WallpaperChangeMethodCall.
                                                if (dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".jpg") || dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".jpeg") || dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".png")) {
                                                    bitmap = BitmapFactory.decodeFile(dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                                                    Log.e(TAG, "run: value1 2--> " + bitmap);
                                                } else if (dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".gif")) {
                                                    File imageFile = new File(dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                                                    Uri uri = FileProvider.getUriForFile(context, "com.auto.wallpaper.live.changer.screen.background.fileprovider", imageFile);
                                                    bitmap = getBitmapFromUri(uri);
                                                    Log.e(TAG, "run: value2--> " + bitmap);
                                                } else {
                                                    bitmap = getBitmapFromUri(Uri.parse(dateModelsList.get(valpos).getDateSelectedImageModels().get(value)));
                                                }
                                            } catch (IOException e) {
                                                Log.e(TAG, "run: bitmap 2222-->" + e.getMessage());
                                            }

                                            if (bitmap != null) {
                                                Share.typevaluechoose = SharedPrefs.getString(context, "settypechoosevalue", "both");
                                                Bitmap scaledBitmap = ScaledBitmap(bitmap);
                                                if (scaledBitmap != null) {
                                                    try {
                                                        if (!Share.typevaluechoose.equals("both")) {
                                                            if (Share.typevaluechoose.equals("home")) {
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                    wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                                                    value = value + 1;
                                                                    SharedPrefs.save(context, "imageValue", value);
                                                                    // startTimer replaces the timer and task from inside
                                                                    // this run. The run still goes on to
                                                                    // wallpaperChanger below, and counter is not reset.
                                                                    startTimer();
                                                                } else {
                                                                    wallpaperManager.setBitmap(scaledBitmap);
                                                                    value = value + 1;
                                                                    SharedPrefs.save(context, "imageValue", value);
                                                                }
                                                            } else if (Share.typevaluechoose.equals("lock")) {
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                    wallpaperManager.setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_LOCK);
                                                                    value = value +1;
                                                                    SharedPrefs.save(context, "imageValue", value);
                                                                    startTimer();
                                                                } else {
                                                                    wallpaperManager.setBitmap(scaledBitmap);
                                                                    value = value +1;
                                                                    SharedPrefs.save(context, "imageValue", value);
                                                                }
                                                            }
                                                        } else {
                                                            wallpaperManager.setBitmap(scaledBitmap);
                                                            value = value +1;
                                                            SharedPrefs.save(context, "imageValue", value);
                                                            startTimer();
                                                        }
                                                    } catch (Exception e) {
                                                        Log.e("wallpaper set", "onCreate: " + e.getMessage());
                                                    }
                                                    // The flag is cleared only once a scaled bitmap
                                                    // exists, so a failed decode is retried on the next
                                                    // tick. A set that throws still clears it.
                                                    Share.FirstWallpaperSetFlag = false;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Leaves the date loop at the first match, and the outer loop then
                                // breaks on the flag.
                                break;
                            }
                        }

                        if (fChangewallpaper){
                            break;
                        }
                    }

                    Log.e(TAG, "run: fChangewallpaper -->"+fChangewallpaper );

                    // Also called when nothing matched, in which case it stops the ticks.
                    wallpaperChanger(fChangewallpaper);
                }
            }
        };
    }

    /**
     * Decides on each tick whether the model's interval has elapsed.
     */
    public void wallpaperChanger(boolean matchdate) {
        try {
            if (matchdate) {
                // An hour of 1 and a minute of 30 give 3600 + 1800 = 5400. The change then fires
                // once counter reaches 5400 ticks, about an hour and a half.
                hourSeconds = dateModelsList.get(valpos).getHourTime() * 60 * 60;
                minuteSeconds = dateModelsList.get(valpos).getMinuteTime() * 60;

                // With both at zero, spinnerValue keeps its previous value.
                if (hourSeconds + minuteSeconds > 0)
                    Share.spinnerValue = hourSeconds + minuteSeconds;

                if (counter == Share.spinnerValue || counter > Share.spinnerValue) {
                    // Cancelling from inside the running task lets this run finish. The timer
                    // starts again whether or not the wallpaper was set, and stoptimertask reset
                    // counter, so the next interval counts from zero.
                    stoptimertask();
                    WallpaperChangeMethodCall();
                    startTimer();
                }
            } else {
                // No model lists today, so the ticks stop until startTimer is called again.
                stoptimertask();
            }
        } catch (Exception e) {
            Log.e(TAG, "wallpaperChanger: " + e.getMessage());
        }
    }
}
