/*
 * Holds app-wide state as public static fields that screens read and write directly, so selected
 * image lists, flags and sizes are shared by every caller and last only while the process lives.
 * Next to that state are helpers: storage-permission checks that relaunch the app when neither
 * read nor write access is granted, builders for progress and alert dialogs, a device-name
 * formatter, a font loader, and ways to open the store page or a rating dialog. Two of the
 * relaunch methods set resume_flag1 to true before restarting, and nothing in this class sets it
 * back.
 */
package com.auto.wallpaper.live.changer.screen.background.common;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.auto.wallpaper.live.changer.screen.background.model.AdModel;
import com.auto.wallpaper.live.changer.screen.background.model.CategoryModel;
import com.auto.wallpaper.live.changer.screen.background.model.SubCatModel;
import com.auto.wallpaper.live.changer.screen.background.rateandfeedback.ExitDialogsKt;
import com.auto.wallpaper.live.changer.screen.background.rateandfeedback.ExitSPHelper;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class Share {
    public static String DateActivity = "DateActivity";
    public static String TapShakeActivity = "TapShakeActivity";
    public static ArrayList<String> selected_image_list_date_temp = new ArrayList<>();
    public static boolean flagSubmitDatewWallpaper = false;
    public static ArrayList<String> selected_folder_album_image = new ArrayList<>();
    public static boolean flagSelectedImagesList = false;
    public static boolean flagDateCropActivity = false;
    public static boolean flagTapShakeCropActivity = false;
    public static boolean isFromGallery = false;
    public static Uri BG_GALLERY = null;
    public static Uri uri;
    public static Bitmap SELECTED_BITMAP = null;
    public static String SingleImageFromGallery;
    public static String LiveWallpaperService = "LiveWallpaperService";
    public static String sClikckDate;
    public static int selectedSatepositonGlobalDeclare;
    public static ArrayList<String> temp_image_list = new ArrayList<>();
    public static boolean fDobuleTapActivity = false;
    public static boolean fDateActivity = false;
    public static boolean videoOpenDialog = false;
    public static boolean InternetConnected=false;
    public static String image_path;
    public static ArrayList<String> setlectdate = new ArrayList<>();
    public static String ntv_inglink;
    public static String imageUrl;
    public static String ntv_img;
    public static boolean isFromDefaultFRomBack=false;
    private static SharedPreferences prefs;

    public static boolean FirstWallpaperSetFlag = false;
    public static int spinnerValue=300;

    public static boolean isFromEditorBGImages=false;
    public static ArrayList<CategoryModel> al_app_center_data = new ArrayList<>();
    @NotNull
    public static ArrayList<String> lists;
    /**
     * Both sizes start at 0 and nothing in this class assigns them, so they hold real values only
     * after other code sets them; integer division by either before then throws
     * ArithmeticException.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static ArrayList<AdModel> al_ad_data = new ArrayList<>();
    public static int AD_index = 0;
    public static ArrayList<CategoryModel> al_app_center_home_data = new ArrayList<>();
    public static Activity Activity_context;
    public static boolean isFromStart = false;
    public static ArrayList<String> selected_image_list = new ArrayList<>();

    public static String ActivityName = "SelectPhotoFrameActivity";
    public static int SUB_FRAME_NO = 5;
    public static int SUB_FRAME_YES = 9;
    public static int SUB_SELECTION_NO = 5;
    public static int SUB_SELECTION_YES = 25;
    public static MotionEvent event;
    public static boolean resume_flag1 = false;

    public static enum MODE_BACKGROUND {
        NONE, COLOR, BGIMAGE, CAMETA;
    }

    //======================================= Permissions ====================
    public static Boolean RestartApp(Activity activity) {

    // When neither storage permission is granted, the app's own launch intent is started and false
    // is returned so the caller can stop its work. When either one is granted, it only returns
    // true.
    if (!checkAndRequestPermissionss(activity, 1)) {
        Intent mStartActivity = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above the launcher activity when it is
        // already running in the task, rather than stacking another copy above them.
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(mStartActivity);

        return false;
    } else {


        return true;
    }
}

    /**
     * Relaunches the same way as RestartApp but also sets resume_flag1 to true first. Its check
     * tests the same two permissions with the same either-one rule.
     */
    public static Boolean RestartAppStorage(Activity activity) {

        if (!checkAndRequestPermissions(activity, 1)) {
            resume_flag1 = true;

            Intent mStartActivity = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(mStartActivity);

            return false;
        } else {

            return true;
        }
    }

    /**
     * Has the same effect as RestartAppStorage, because checkAndRequestPermissionsforstorage has
     * the same body as checkAndRequestPermissions.
     */
    public static Boolean RestartAppForOnlyStorage(Activity activity) {

        if (!checkAndRequestPermissionsforstorage(activity, 1)) {
            resume_flag1 = true;

            Intent mStartActivity = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(mStartActivity);

            return false;
        } else {

            return true;
        }
    }

    public static ArrayList<AdModel> al_ad_full_image_from_api = new ArrayList<AdModel>();
    public static ArrayList<String> al_ad_full_image_name = new ArrayList<String>();
    public static ArrayList<SubCatModel> more_apps_data = new ArrayList<>();
    public static boolean is_button_click = false;
    public static ArrayList<String> al_ad_package_name = new ArrayList<>();

    public static int tapshakeEditImage = 0, tapEditImage=0, selectedCropImage = 0, position = 0;
    public static boolean overviewSwipeDelete;

    public class KEYNAME {
        public static final String ALBUM_NAME = "album_name";
    }

    /**
     * Upper-cases the first letter at the start and the first letter after any whitespace, and
     * copies every other character unchanged. For example, "abc def" becomes "Abc Def", and "1ab"
     * becomes "1Ab" because a digit does not clear the pending flag. Null or empty input is
     * returned as it is.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                // continue skips the append at the bottom of the loop, so the upper-cased letter
                // is not added a second time in its original case.
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    /**
     * Only checks and never shows a permission prompt: it returns true as soon as either
     * WRITE_EXTERNAL_STORAGE or READ_EXTERNAL_STORAGE is granted.
     */
    public static boolean checkAndRequestPermissions(Activity activity, int i) {


        return ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Same either-one test as checkAndRequestPermissions.
     */
    public static boolean checkAndRequestPermissionsforstorage(Activity activity, int i) {


        return ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Same either-one test again. RestartApp relies on this copy.
     */
    public static boolean checkAndRequestPermissionss(Activity activity, int i) {


        return ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    public static ProgressDialog createProgressDialog(Context mContext) {

        // The dialog is returned unshown, with progress_dialog_layout as content; the caller must
        // call show() and dismiss(). It is created first, so that its own layout, put in on
        // creation, does not replace this content.
        ProgressDialog dialog = new ProgressDialog(mContext, R.style.MyTheme);

        // A transparent window background leaves only the dialog's own layout visible, without the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#E45E46"));
        dialog.setProgressDrawable(colorDrawable);

        dialog.create();
        dialog.setContentView(R.layout.progress_dialog_layout);
        return dialog;
    }

    /**
     * Avoids repeating the maker in the name. Manufacturer "abc" with model "abc X1" gives "Abc
     * X1", and with model "X1" gives "abc" capitalized plus the model, also "Abc X1". The prefix
     * test is case sensitive and the model is not capitalized in the second branch, so "ABC X1"
     * under "abc" becomes "Abc ABC X1".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Loads the font from assets on every call without caching it. It returns null when
     * createFromAsset throws, so callers must check the result before applying it to a view.
     */
    public static Typeface getfont(Context context) {

        Typeface face;
        try {
            face = Typeface.createFromAsset(context.getAssets(),
                    "fonts/sfcompactregular.ttf");
        } catch (Exception e) {
            return null;
        }
        return face;
    }

    /**
     * Tries the store app through a market: URI first. If no activity handles that scheme, it
     * opens the same package page on the Google Play website instead. If that also finds no
     * handler, the second startActivity throws to the caller.
     */
    public static void rate_app(Activity mActivity) {
        try {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mActivity.getPackageName())));
        } catch (ActivityNotFoundException e) {

            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity.getPackageName())));
        }
    }

    /**
     * Builds and shows the dialog at once. The OK button has a null listener, so tapping it only
     * closes the dialog.
     */
    public static void showAlert(Activity activity, String header, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialog);
        builder.setTitle(header);
        builder.setMessage(msg);
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    //Progress Dialog
    public static Dialog showProgress(Context context, String message) {


        // Returns null for a null context, so callers must check before calling show(). message
        // must not be null because equals is called on it, and an empty message hides the text
        // view.
        if (context == null) {
            return null;
        }

        final Dialog dialog = new Dialog(context,R.style.MyTheme);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_progress, null);
        dialog.setContentView(view);
        TextView tvText = view.findViewById(R.id.text);
        if (message.equals("")) {
            tvText.setVisibility(View.GONE);
        } else {
            tvText.setText(message);
        }
        // Back presses and outside taps cannot close it, so code that shows it must dismiss it,
        // including on error paths.
        dialog.setCancelable(false);
        return dialog;
    }




    public static String App_name = "Automatic Wallpaper Change";
    /**
     * IMAGE_PATH is computed once, when Share is first loaded, from the external storage root and
     * App_name. Assigning a new App_name later leaves it unchanged. For a root of /storage/x it is
     * /storage/x/Automatic Wallpaper Change.
     */
    public static final String IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + App_name;
    public static ArrayList<File> al_ad_full_image_from_storage = new ArrayList<>();
    public static Matrix matrix = null;
    public static boolean clickpos = true;
    public static boolean isdonnee = false;
    public static boolean bothtypeflag = false;
    public static boolean locktypeflag = false;
    public static boolean hometypeflag = false;
    public static String typevaluechoose = "both";
    public static boolean newActivityFlag = false;
    public static String DateModelClassListKey = "modelclasslist";
    public static String flagFirstTimeAppOpen = "flagFirstTimeAppOpen";
    public static int DefaultWallpaperposition = 0;
    public static boolean f = false;
    public static boolean iswallpaperset = false;
    public static int selectedDatePosition = 0;
    public static int tempSelectedDatePosition = 0;
    public static boolean imagesSelectedAllowedFlag = false;
    public static boolean clearAllShow = false;
    public static boolean SelectedActivityOpen = false;
    public static boolean SingleWallpapersetActivityFlag = false;
    public static ArrayList<File> al_my_photos_photo = new ArrayList<>();
    public static int my_photos_position = 0;
    public static ArrayList<File> al_my_photos_favourite = new ArrayList<>();
    public static int my_favourite_position = 0;
    public static String Fragment = "MyPhotosFragment";

    public static boolean dateSetBavck = false;

    /**
     * Shows the rating dialog only while ExitSPHelper records neither a rating nor a dismissal,
     * and each check builds its own helper. A rating of 3 or more calls rateApp, a rating from 0
     * to 2 shows a thank-you toast, and a negative value does nothing.
     */
    public static void show_Rate_Dialog(Activity mActivity) {

        if (!new ExitSPHelper(mActivity).isRated() && !new ExitSPHelper(mActivity).isDismissed()) {
            ExitDialogsKt.ratingDialog(mActivity, numStars -> {

                if (numStars >= 3) {
                    ExitDialogsKt.rateApp(mActivity);

                } else if (numStars >= 0) {
                    Toast.makeText(mActivity, "Thank You For Your Valuable Feedback", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

   public static Boolean ISSTARTED = true;
}
