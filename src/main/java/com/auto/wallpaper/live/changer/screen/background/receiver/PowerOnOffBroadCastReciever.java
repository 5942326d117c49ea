/*
 * Reacts to screen-on and screen-off broadcasts, but only while the "PowerOnOffReciver" flag saved
 * in TinyDB is true. On screen-on, screenOnChangeData reloads the saved date entries, finds the
 * first entry whose date strings equal today's date as formatted by getCurrentDay, stores its
 * index in valpos and calls WallpaperChangeMethodCall. That method takes a rotating image index
 * from SharedPrefs under "imageValue" and resets it to 0 once it runs past the entry's image list.
 * It loads the image at that index as a bitmap, scales it, and sets it on the home screen, the
 * lock screen or both, according to "settypechoosevalue". After a set call returns, the index is
 * advanced and saved, so the next screen-on moves to the next image. The fields context, tinyDB
 * and wallpaperManager are assigned in onReceive before any other method reads them.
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

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Changes the wallpaper on screen-on when today's date is listed in a saved date entry. Each
 * screen-on sets one image, from the first entry that lists today.
 */
public class PowerOnOffBroadCastReciever extends BroadcastReceiver {

    // Scales the bitmap to roughly 500000 pixels while keeping its aspect ratio
    private Bitmap ScaledBitmap(Bitmap bitmapnew) {
        Bitmap alteredBitmap = null;
        System.gc();
        Runtime.getRuntime().gc();
        // A null input gives null, and the caller checks for that before setting anything.
        if (bitmapnew == null) {
            return null;
        }
        try {
            int iw = bitmapnew.getWidth();

            int ih = bitmapnew.getHeight();
            // Solving w*h = 500000 with w/h = rat: a 1000x2000 image gives rat 0.5, h =
            // sqrt(1000000) = 1000 and w = 1000/2000*1000 = 500, so 500x1000. Smaller images are
            // enlarged the same way, so 100x100 becomes about 707x707.
            double rat = (double) iw / (double) ih;
            double h = Math.sqrt(500000.0 / rat);
            double w = h / ih * iw;

            // The casts truncate, so an extremely wide or tall image can give a dimension of 0.
            // createScaledBitmap then throws, the exception is caught below, and null is returned.
            int w1 = (int) w;
            int h1 = (int) h;
            Log.e("update", "ScaledBitmap: videocon");
            alteredBitmap = Bitmap.createScaledBitmap(bitmapnew, w1, h1, true);
        } catch (Exception e) {
            e.getMessage();
        }

        return alteredBitmap;

    }


    private String TAG = "PowerOnOffBroadCastReciever";

    /**
     * Copy of the TinyDB flag, read again on every broadcast so a changed setting applies to the
     * next one.
     */
    private boolean PowerOnOffReciver = false;

    /**
     * Kept so that WallpaperChangeMethodCall and getBitmapFromUri can reach SharedPrefs and the
     * content resolver outside onReceive.
     */
    Context context;
    private TinyDB tinyDB;

    private WallpaperManager wallpaperManager;

    /**
     * Replaced by a freshly loaded list on every scan, so it never carries state from one
     * broadcast to the next.
     */
    private ArrayList<DateModel> dateModelsList = new ArrayList<>();


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        tinyDB = new TinyDB(context);
        wallpaperManager = WallpaperManager.getInstance(context);
        PowerOnOffReciver = tinyDB.getBoolean("PowerOnOffReciver");
        Log.e(TAG, "PowerOnOffReciver -->" + PowerOnOffReciver);

        if (PowerOnOffReciver) {

            if (context != null) {
                // Any action other than screen on or off falls through the switch and does
                // nothing.
                switch (intent.getAction()) {
                    case Intent.ACTION_SCREEN_ON:
                        Log.e(TAG, "ACTION_SCREEN_ON");
                        screenOnChangeData();
                        break;
                    case Intent.ACTION_SCREEN_OFF:
                        Log.e(TAG, "ACTION_SCREEN_OFF");
                        try {

                            if (dateModelsList.size() != 0) {
                                dateModelsList.clear();
                            }

                            String currentday = getCurrentDay();

                            // Screen-off only scans the dates and changes no wallpaper. valpos is
                            // set here, but screenOnChangeData recomputes it before it is used.
                            dateModelsList = tinyDB.getListObjectDateModel(Share.DateModelClassListKey);
                            if (dateModelsList.size() != 0) {
                                for (int i = 0; i < dateModelsList.size(); i++) {
                                    // The break leaves only this inner loop, so scanning goes on
                                    // through later entries. If entries 0 and 2 both list today,
                                    // valpos ends as 2.
                                    for (int j = 0; j < dateModelsList.get(i).getDateSelectedModels().size(); j++) {
                                        if (currentday.equals(dateModelsList.get(i).getDateSelectedModels().get(j))) {
                                            valpos = i;
                                            break;
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.getMessage();
                        }


                        break;
                }
            }

        }


    }

    public void screenOnChangeData() {

        if (dateModelsList.size() != 0) {
            dateModelsList.clear();
        }

        String currentday = getCurrentDay();

        // An entry matches only when one of its stored strings equals today's string exactly, so
        // the stored dates must use the same pattern.
        dateModelsList = tinyDB.getListObjectDateModel(Share.DateModelClassListKey);
        if (dateModelsList.size() != 0) {
            // The first entry listing today gets the one change of this screen-on, whatever the
            // last screen-off scan found (the day may have changed since).
            for (int i = 0; i < dateModelsList.size(); i++) {
                for (int j = 0; j < dateModelsList.get(i).getDateSelectedModels().size(); j++) {
                    if (currentday.equals(dateModelsList.get(i).getDateSelectedModels().get(j))) {

                        valpos = i;
                        WallpaperChangeMethodCall();
                        return;
                    }
                }
            }
        }
    }


    private String getCurrentDay() {
        // Day is zero-padded to two digits and the month is not padded. The pattern uses the
        // device's default time zone and locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/M/yyyy");

        String date = dateFormat.format(new Date());

        Log.e("check", "list dateOfWeek in Day-->" + date);
        return date;

    }

    /**
     * value is the position within the matched entry's image list and mirrors "imageValue". valpos
     * is the index of the matched entry in the stored list.
     */
    private int value, valpos;


    private void WallpaperChangeMethodCall() {

        // The list is reloaded from the same key, so valpos must still point into the list just
        // scanned.
        dateModelsList = tinyDB.getListObjectDateModel(Share.DateModelClassListKey);

        Log.e(TAG, "WallpaperChangeMethodCall: Share.DateModelClassListKey service-->" + Share.DateModelClassListKey);

        if (dateModelsList.size() != 0) {


            value = SharedPrefs.getInt(context, "imageValue");
            Log.e("value", "wallpaperChanger: value-->" + value);


            // This is true when value >= size. For example, with 3 images and a saved value of 3,
            // the index wraps to 0 and 0 is saved. With an empty list it also resets, and the
            // check below then skips setting.
            if ((value + 1) > (dateModelsList.get(valpos).getDateSelectedImageModels().size())
            ) {
                Log.e("vals", "size of value in -->" + value);
                ArrayList<String> finalList = new ArrayList<>();
                finalList.clear();
                finalList.addAll(dateModelsList.get(valpos).getDateSelectedImageModels());
                dateModelsList.get(valpos).getDateSelectedImageModels().clear();
                dateModelsList.get(valpos).getDateSelectedImageModels().addAll(finalList);
                value = 0;
                SharedPrefs.save(context, "imageValue", 0);

            }
            // Falls back to "both" when nothing is saved, and is copied into the static Share
            // field.
            Share.typevaluechoose = SharedPrefs.getString(context, "settypechoosevalue", "both");
            Log.e(TAG, "WallpaperChangeMethodCall:  Share.typevaluechoose---->" + Share.typevaluechoose);


            if (value < dateModelsList.get(valpos).getDateSelectedImageModels().size() && !(dateModelsList.get(valpos).getDateSelectedImageModels().size() == 0)) {
                if (!dateModelsList.get(valpos).getDateSelectedImageModels().get(value).isEmpty()) {

                    Log.e("bitmap", "bitmap---->" + dateModelsList.get(valpos).getDateSelectedImageModels().get(value));

                    Bitmap bitmap = null;

                    try {
                        Log.e(TAG, "run: name-->" + dateModelsList.get(valpos).getDateSelectedImageModels().get(value));

                        // The extension test is case-sensitive, so a name ending in ".JPG" goes to
                        // the last branch and is parsed as a URI.
                        if (dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".jpg") ||
                                dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".jpeg") ||
                                dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".png")
                        ) {

                            bitmap = BitmapFactory.decodeFile(dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                            Log.e(TAG, "run: value1--> " + bitmap);

                        } else if (dateModelsList.get(valpos).getDateSelectedImageModels().get(value).endsWith(".gif")) {

                            File fileToLoad = new File(dateModelsList.get(valpos).getDateSelectedImageModels().get(value));
                            // Gives a content URI for the file. The authority string must match
                            // the FileProvider declared for the app.
                            Uri imageUri = FileProvider
                                    .getUriForFile(context,
                                            "com.auto.wallpaper.live.changer.screen.background.fileprovider", fileToLoad);

                            bitmap = getBitmapFromUri(imageUri);
                            Log.e(TAG, "run: value2--> " + bitmap);

                        } else {

                            // Any other string is treated as a URI string, such as a content URI,
                            // and read through the content resolver.
                            bitmap = getBitmapFromUri(Uri.parse(dateModelsList.get(valpos).getDateSelectedImageModels().get(value)));
                        }

                    } catch (IOException e) {
                        // A failed read leaves bitmap null, so nothing is set and the saved index
                        // stays unchanged.
                        Log.e(TAG, "run: bitmap-->" + e.getMessage());
                    }
                    if (bitmap != null) {
                        Bitmap bitmapnew = ScaledBitmap(bitmap);

                        if (bitmapnew != null) {


                            try {

                                if (Share.typevaluechoose.equals("both")) {
                                    wallpaperManager.setBitmap(bitmapnew);
                                    value++;
                                } else if (Share.typevaluechoose.equals("home")) {



                                    // Choosing a target screen needs API 24. Older releases fall
                                    // back to the plain call, which sets the main wallpaper.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                        // A null crop uses the whole bitmap, and true allows the
                                        // wallpaper to be backed up.
                                        wallpaperManager.setBitmap(bitmapnew, null, true, WallpaperManager.FLAG_SYSTEM);
                                        value++;
                                    } else {

                                        wallpaperManager.setBitmap(bitmapnew);
                                        value++;
                                    }
                                } else if (Share.typevaluechoose.equals("lock")) {



                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                        wallpaperManager.setBitmap(bitmapnew, null, true, WallpaperManager.FLAG_LOCK);
                                        value++;
                                    } else {
                                        wallpaperManager.setBitmap(bitmapnew);
                                        value++;
                                    }
                                } else {
                                    // An unrecognised mode returns before the save, so the index
                                    // does not advance.
                                    return;
                                }
                                // Reached only after a set call returns. An exception from
                                // setBitmap skips this line, so the same image is tried again on
                                // the next screen-on.
                                SharedPrefs.save(context, "imageValue", value);


                            } catch (Exception e) {
                                Log.e(TAG, "WallpaperChangeMethodCall: set -->" + e.getMessage());
                            }

                        }
                    }


                }
            }
        }


    }


    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        // Opens the URI read-only and closes the descriptor after decoding. decodeFileDescriptor
        // returns null for data it cannot decode.
        ParcelFileDescriptor parcelFileDescriptor =
                context.getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }


}
