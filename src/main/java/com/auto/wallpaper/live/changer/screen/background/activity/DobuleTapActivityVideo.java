/*
 * Shows a three-column grid of saved image paths, lets the user add images through
 * GalleryActivity, crop one through CropImageActivity or remove one, and then set
 * LiveWallpaperService as the live wallpaper with swipe, double-tap and shake options. TinyDB
 * holds the lists and flags; "new_dobule_Tap_images_list" is copied into "Dobule_Tap_images_list"
 * on every onResume, so any edit must write both keys to last. onResume is the hub: it reloads the
 * list, builds a fresh adapter, applies a pending crop result passed through static Share fields,
 * and enables or disables the two buttons. The setting dialog edits three working flags, and its
 * done button runs SetWallpaper, which saves them and opens the system live wallpaper picker with
 * request code 0. onActivityResult handles that picker's result by running onResume again.
 */
package com.auto.wallpaper.live.changer.screen.background.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.auto.wallpaper.live.changer.screen.background.adapter.DobuleTapAdapter;
import com.auto.wallpaper.live.changer.screen.background.adshelper.AdsManager;
import com.auto.wallpaper.live.changer.screen.background.baseclass.CommanKt;
import com.auto.wallpaper.live.changer.screen.background.common.DisplayMetricsHandler;
import com.auto.wallpaper.live.changer.screen.background.common.NetworkManager;
import com.auto.wallpaper.live.changer.screen.background.common.Share;
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs;
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast;
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB;
import com.auto.wallpaper.live.changer.screen.background.interfaces.DobuleTapClick;
import com.auto.wallpaper.live.changer.screen.background.receiver.DayChangedReceiver;
import com.auto.wallpaper.live.changer.screen.background.service.LiveWallpaperService;
import com.auto.wallpaper.live.changer.screen.background.service.UpdateService;
import com.example.app.ads.helper.NativeAdsSize;
import com.example.app.ads.helper.NativeAdvancedModelHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Listens to its own toolbar and buttons through onClick, and receives edit and minus taps from
 * DobuleTapAdapter through the DobuleTapClick callbacks.
 */
public class DobuleTapActivityVideo extends AppCompatActivity implements View.OnClickListener, DobuleTapClick {

    /**
     * Set to this in onCreate; used as the Context for dialogs, adapters, toasts and SharedPrefs
     * calls, including from the SetWallpaper task.
     */
    public Activity activity;
    /**
     * Holds the "ServiceOnOff" value read during SetWallpaper's background step.
     */
    String serviceOnOff;
    private Button btn_cancel;
    private Button btn_ok;
    private LinearLayout ll_adview;
    private ArrayList<String> temp = new ArrayList<>();
    private DobuleTapAdapter dobuleTapAdapter;
    private RecyclerView rcv_dobuletaprecyclerView;
    private ImageView iv_share, iv_remove_ad, iv_swipe_show, iv_anyimage_not_selected, iv_back;
    private TinyDB tinyDB;
    private Button btn_set_wallpaper, btn_remove_wallpaper;
    private ProgressDialog upgradeDialog;
    /**
     * Snapshot of the saved gesture flags taken when the dialog opens; SetWallpaper uses it to
     * tell whether any option had already been saved.
     */
    private boolean fswipe = false, fdobuletapchange = false, fshake = false;
    private String ProductKey = "", LicenseKey = "";
    /**
     * Working flags changed by the dialog's toggles; SetWallpaper writes them to the "swipe",
     * "shake" and "dobuletap" keys.
     */
    private boolean Dobultapbol = false, Swipebol = false, Shakebol = false;
    private ImageView fbbtn_dtap_select_images;
    /**
     * Set when the gallery is opened; onResume needs it together with Share.isFromDefaultFRomBack
     * before it shows the "added" toast, then clears both.
     */
    private boolean isSelectImage = false;
    /**
     * Mirrors "Dobule_Tap_images_list". Several paths assign a new list instance instead of
     * refilling this one, so each adapter keeps the instance it was built with. That is why a new
     * adapter is created after every reload.
     */
    private ArrayList<String> selected_image_list_for_dobule_tap = new ArrayList<>();
    private Animation rotation;
    private FirebaseAnalytics mFirebaseAnalytics;
    private RadioGroup rg_select_change_option;
    private String crop_tapshake;
    /**
     * Time of the last accepted click in SystemClock.elapsedRealtime milliseconds; onClick ignores
     * clicks that come less than 1500 ms later.
     */
    private Long mLastClickTime = 0L;

    /**
     * Builds the gesture option dialog. Each option has an off icon and an on icon, and only one
     * of the pair is visible. Tapping the row flips the option, while tapping an icon sets it to
     * the state that icon leads to. The choices stay in the working flags until the done button
     * hands them to SetWallpaper.
     */
    private void fSetWallpaper() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.activity_dobuletap_setting);

        final ImageView iv_swipe_off = dialog.findViewById(R.id.iv_swipe_off);
        final ImageView iv_swipe_on = dialog.findViewById(R.id.iv_swipe_on);

        final ImageView iv_dobuletap_off = dialog.findViewById(R.id.iv_dobuletap_off);
        final ImageView iv_dobuletap_on = dialog.findViewById(R.id.iv_dobuletap_on);

        final ImageView iv_shake_off = dialog.findViewById(R.id.iv_shake_off);
        final ImageView iv_shake_on = dialog.findViewById(R.id.iv_shake_on);

        Button btn_cancle = dialog.findViewById(R.id.btn_cancle);
        Button btn_set_wallpaper_done = dialog.findViewById(R.id.btn_set_wallpaper_done);

        LinearLayout ll_dobule_tap = dialog.findViewById(R.id.ll_dobule_tap);
        LinearLayout ll_shake = dialog.findViewById(R.id.ll_shake);
        LinearLayout ll_swipe = dialog.findViewById(R.id.ll_swipe);

        // When the live wallpaper service is not running, the saved gesture flags and the snapshot
        // are reset to false. The dialog then opens with every option off.
        if (!isMyServiceRunning(LiveWallpaperService.class)) {
            iv_swipe_off.setVisibility(View.VISIBLE);
            iv_swipe_on.setVisibility(View.GONE);
            iv_dobuletap_off.setVisibility(View.VISIBLE);
            iv_dobuletap_on.setVisibility(View.GONE);
            iv_shake_off.setVisibility(View.VISIBLE);
            iv_shake_on.setVisibility(View.GONE);
            tinyDB.putBoolean("swipe", false);
            tinyDB.putBoolean("dobuletap", false);
            tinyDB.putBoolean("shake", false);
            Swipebol = false;
            Shakebol = false;
            Dobultapbol = false;
            fswipe = false;
            fdobuletapchange = false;
            fshake = false;
        } else {
            // Seeds the working flags from the saved ones so that reopening the dialog shows the
            // earlier choices; for a false flag no visibility call is made, so the icons keep
            // their layout visibility.
            fswipe = tinyDB.getBoolean("swipe");
            fdobuletapchange = tinyDB.getBoolean("dobuletap");
            fshake = tinyDB.getBoolean("shake");
            Swipebol = fswipe;
            Shakebol = fshake;
            Dobultapbol = fdobuletapchange;

            if (fswipe) {
                iv_swipe_on.setVisibility(View.VISIBLE);
                iv_swipe_off.setVisibility(View.GONE);
            }
            if (fdobuletapchange) {
                iv_dobuletap_on.setVisibility(View.VISIBLE);
                iv_dobuletap_off.setVisibility(View.GONE);
            }
            if (fshake) {
                iv_shake_on.setVisibility(View.VISIBLE);
                iv_shake_off.setVisibility(View.GONE);
            }
        }

        // Row tap toggles the flag: with Swipebol true, the off icon is shown and the flag becomes
        // false, and a second tap turns it back on.
        ll_swipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Swipebol) {
                    iv_swipe_off.setVisibility(View.VISIBLE);
                    iv_swipe_on.setVisibility(View.GONE);
                    Swipebol = false;
                } else {
                    iv_swipe_off.setVisibility(View.GONE);
                    iv_swipe_on.setVisibility(View.VISIBLE);
                    Swipebol = true;
                }
            }
        });

        // The visible off icon can only switch the option on, and the on icon below can only
        // switch it off, so the icon and the flag stay paired.
        iv_swipe_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_swipe_off.setVisibility(View.GONE);
                iv_swipe_on.setVisibility(View.VISIBLE);
                Swipebol = true;
            }
        });

        iv_swipe_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_swipe_off.setVisibility(View.VISIBLE);
                iv_swipe_on.setVisibility(View.GONE);
                Swipebol = false;
            }
        });

        // Same toggle as the swipe row, applied to Dobultapbol and its icon pair.
        ll_dobule_tap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Dobultapbol) {
                    iv_dobuletap_off.setVisibility(View.VISIBLE);
                    iv_dobuletap_on.setVisibility(View.GONE);
                    Dobultapbol = false;
                } else {
                    iv_dobuletap_off.setVisibility(View.GONE);
                    iv_dobuletap_on.setVisibility(View.VISIBLE);
                    Dobultapbol = true;
                }
            }
        });

        iv_dobuletap_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_dobuletap_off.setVisibility(View.GONE);
                iv_dobuletap_on.setVisibility(View.VISIBLE);
                Dobultapbol = true;
            }
        });

        iv_dobuletap_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_dobuletap_off.setVisibility(View.VISIBLE);
                iv_dobuletap_on.setVisibility(View.GONE);
                Dobultapbol = false;
            }
        });

        // Same toggle again, for Shakebol and its icon pair.
        ll_shake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Shakebol) {
                    iv_shake_off.setVisibility(View.VISIBLE);
                    iv_shake_on.setVisibility(View.GONE);
                    Shakebol = false;
                } else {
                    iv_shake_off.setVisibility(View.GONE);
                    iv_shake_on.setVisibility(View.VISIBLE);
                    Shakebol = true;
                }
            }
        });

        iv_shake_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_shake_off.setVisibility(View.GONE);
                iv_shake_on.setVisibility(View.VISIBLE);
                Shakebol = true;
            }
        });

        iv_shake_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_shake_off.setVisibility(View.VISIBLE);
                iv_shake_on.setVisibility(View.GONE);
                Shakebol = false;
            }
        });

        // Cancel clears only the working flags; the saved TinyDB flags and the fswipe snapshot
        // stay as they were, so the next open reloads the saved state.
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Swipebol = false;
                Shakebol = false;
                Dobultapbol = false;
                dialog.dismiss();
            }
        });

        // The option dialog is dismissed first; SetWallpaper's onPreExecute then locks portrait
        // and shows its own non-cancelable progress dialog.
        btn_set_wallpaper_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new SetWallpaper().execute();
            }
        });

        Window window = dialog.getWindow();
        // The width is 90% of the screen, so 1080 px gives 972 px.
        window.setGravity(Gravity.CENTER);
        window.setLayout((int) (DisplayMetricsHandler.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);

        // Shows the dialog only if it is not already on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Binds the views and routes six of them to onClick. The swipe hint overlay hides on its first
     * touch and returns false, so the touch is not consumed and still reaches the views below.
     */
    private void initView() {
        fbbtn_dtap_select_images = findViewById(R.id.fbbtn_dtap_select_images);
        iv_back = findViewById(R.id.iv_back);
        iv_anyimage_not_selected = findViewById(R.id.iv_anyimage_not_selected);
        rcv_dobuletaprecyclerView = findViewById(R.id.dobule_tap_recyclerView);
        btn_set_wallpaper = findViewById(R.id.btn_set_wallpaper);
        btn_remove_wallpaper = findViewById(R.id.btn_remove_wallpaper);
        iv_swipe_show = findViewById(R.id.iv_swipe_show);
        iv_remove_ad = findViewById(R.id.iv_remove_ad);
        iv_share = findViewById(R.id.iv_share);
        ll_adview = findViewById(R.id.ll_adview);
        fbbtn_dtap_select_images.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        btn_set_wallpaper.setOnClickListener(this);
        btn_remove_wallpaper.setOnClickListener(this);
        iv_remove_ad.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        iv_swipe_show.setOnTouchListener((view, motionEvent) -> {
            iv_swipe_show.setVisibility(View.GONE);
            return false;
        });
    }

    /**
     * Walks ActivityManager's running service list and matches by fully qualified class name; used
     * to decide the remove button's state and how the dialog opens.
     */
    private boolean isMyServiceRunning(Class<LiveWallpaperService> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan for UpdateService, used by SetWallpaper to decide whether that service and its
     * timers must be stopped.
     */
    private boolean isMyServiceRunningUpdate(Class<UpdateService> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the remove-ads icon and the ad area and shows the share icon instead, the same layout
     * setToolbar picks when ads are not needed.
     */
    private void removeAds() {
        iv_remove_ad.setVisibility(View.GONE);
        ll_adview.setVisibility(View.GONE);
        iv_share.setVisibility(View.VISIBLE);
    }

    /**
     * AdsManager decides which of the remove-ads icon or the share icon is shown. When ads are on,
     * the remove-ads icon plays its shake animation once (repeat count 0). Any exception is
     * swallowed so the screen still opens.
     */
    private void setToolbar() {
        try {
            AdsManager adsManager = new AdsManager(this);
            if (adsManager.isNeedToShowAds()) {
                iv_remove_ad.setVisibility(View.VISIBLE);
                iv_share.setVisibility(View.GONE);
                ll_adview.setVisibility(View.VISIBLE);
                rotation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                rotation.setRepeatCount(0);
                iv_remove_ad.startAnimation(rotation);
            } else {
                iv_remove_ad.setVisibility(View.GONE);
                ll_adview.setVisibility(View.GONE);
                iv_share.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Saves pos in Share.selectedCropImage before opening CropImageActivity, because onResume
     * later writes the cropped path back into that index once Share.flagTapShakeCropActivity is
     * set. An empty list or an empty path opens nothing.
     */
    @Override
    public void DobuleTabEdit(View view, int pos) {
        Share.selectedCropImage = pos;
        Log.e("tag", "DobuleTabEdit: edit-->" + selected_image_list_for_dobule_tap.size());

        if (selected_image_list_for_dobule_tap.size() != 0) {
            Share.imageUrl = selected_image_list_for_dobule_tap.get(pos);
            Log.e("TAG", "DobuleTabEdit: imageUrl-->" + Share.imageUrl);
            if (!Share.imageUrl.isEmpty()) {
                Log.e("TAG", "DobuleTabEdit: exists()-->" + new File(Share.imageUrl).exists());
                Intent in = new Intent(activity, CropImageActivity.class);
                in.putExtra("pos", pos);
                in.putExtra("activityname", Share.TapShakeActivity);
                startActivity(in);
            }
        }
    }

    /**
     * Reloads the list from storage first, so pos indexes the stored order. Size 0 shows the empty
     * placeholder, size 1 refuses with a toast, and a larger list loses the item at pos. Example:
     * [a, b, c] with pos 1 becomes [a, c]. Exceptions, such as a pos out of range, are swallowed.
     */
    @Override
    public void DobuleTapMinusClick(View v, int pos) {
        try {
            selected_image_list_for_dobule_tap.clear();
            selected_image_list_for_dobule_tap.addAll(tinyDB.getListString("Dobule_Tap_images_list"));
            Log.e("tag", "DobuleTapMinusClick---->" + selected_image_list_for_dobule_tap.size());

            if (selected_image_list_for_dobule_tap.size() == 0) {
                rcv_dobuletaprecyclerView.setVisibility(View.GONE);
                iv_anyimage_not_selected.setVisibility(View.VISIBLE);
            }
            if (selected_image_list_for_dobule_tap.size() == 1) {
                ShowToast.show(activity, "Only one wallpaper left so you can not remove this wallpaper.");
            } else if (selected_image_list_for_dobule_tap.size() > 1) {
                selected_image_list_for_dobule_tap.remove(pos);
                // Both keys are written because onResume copies "new_dobule_Tap_images_list" over
                // "Dobule_Tap_images_list"; writing only the main key would bring the removed
                // image back on the next resume.
                tinyDB.putListString("Dobule_Tap_images_list", selected_image_list_for_dobule_tap);
                tinyDB.putListString("new_dobule_Tap_images_list", selected_image_list_for_dobule_tap);
                if (selected_image_list_for_dobule_tap.size() != 0) {
                    selected_image_list_for_dobule_tap.clear();
                }
                selected_image_list_for_dobule_tap = tinyDB.getListString("Dobule_Tap_images_list");
                dobuleTapAdapter = null;

                // A new adapter is built from the freshly loaded list instance, since the old
                // adapter still points at the list it was given.
                dobuleTapAdapter = new DobuleTapAdapter(activity, selected_image_list_for_dobule_tap);
                dobuleTapAdapter.setDobuleTapMinusClick(this);
                rcv_dobuletaprecyclerView.setAdapter(dobuleTapAdapter);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Decodes the file at path into an ARGB_8888 bitmap. The stream is closed by
     * try-with-resources, and null is returned on any failure, such as a missing file.
     */
    public Bitmap getBitmap(String path) {
        try {
            File file = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            try (FileInputStream stream = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(stream, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Request code 0 is the live wallpaper picker opened by SetWallpaper. On RESULT_OK, onResume
     * is run again so the buttons are re-evaluated against the now running service.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            ShowToast.show(activity, getResources().getString(R.string.msg_set_wallpaper));
            Toast.makeText(activity, getResources().getString(R.string.msg_set_wallpaper), Toast.LENGTH_SHORT).show();
            onResume();
        }
    }

    /**
     * While the swipe hint is visible, back only hides it; a second back leaves the activity.
     */
    @Override
    public void onBackPressed() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        if (iv_swipe_show.getVisibility() == View.VISIBLE) {
            iv_swipe_show.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Debounce example: an accepted click at 10000 ms makes a click at 11000 ms return early,
     * because 1000 < 1500. A click at 11600 ms is accepted. Only accepted clicks move
     * mLastClickTime.
     */
    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            // Only the three saved gesture flags are cleared here; nothing here stops
            // LiveWallpaperService. With an empty list the click does nothing.
            case R.id.btn_remove_wallpaper:
                if (selected_image_list_for_dobule_tap.size() != 0) {
                    if (isMyServiceRunning(LiveWallpaperService.class)) {
                        tinyDB.putBoolean("swipe", false);
                        tinyDB.putBoolean("dobuletap", false);
                        tinyDB.putBoolean("shake", false);
                        ShowToast.show(activity, "Wallpaper change stop");
                    } else {
                        ShowToast.show(activity, "This service already not started");
                    }
                }
                break;
            // Records "DobuleTapSetClick" and opens the option dialog, but only when at least one
            // image is in the list.
            case R.id.btn_set_wallpaper:
                if (selected_image_list_for_dobule_tap.size() != 0) {
                    tinyDB.putBoolean("DobuleTapSetClick", true);
                    fSetWallpaper();
                }
                break;
            // Sets Share.fDobuleTapActivity and isSelectImage before opening the gallery; onResume
            // reads isSelectImage on return to confirm the addition.
            case R.id.fbbtn_dtap_select_images:
                Share.fDobuleTapActivity = true;
                isSelectImage = true;
                Intent i = new Intent(this, GalleryActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra("splash_dobule_tap_change", "value");
                startActivity(i);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_remove_ad:
                startActivity(new Intent(this, Premiuam.class));
                break;
            case R.id.iv_share:
                CommanKt.shareApp(activity);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the rate dialog once the stored set counter reaches 3; SetWallpaper's background step
     * increments that counter, so the third set triggers it on a later launch. Setup runs inside a
     * try block whose exceptions are swallowed.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dobule_tap);
        activity = this;
        tinyDB = new TinyDB(this);
        if (SharedPrefs.contain(activity, "Dobule_tap__wallpaper_count")) {
            int count = SharedPrefs.getInt(activity, "Dobule_tap__wallpaper_count");
            if (count >= 3) {
                Share.show_Rate_Dialog(activity);
            }
        }
        Share.SingleWallpapersetActivityFlag = false;
        ProductKey = getString(R.string.ads_product_key);
        LicenseKey = getString(R.string.licenseKey);
        initView();
        setToolbar();
        System.gc();
        Runtime.getRuntime().gc();

        // Read from TinyDB and stored in Share. On the first launch it is false, so the swipe hint
        // is shown once, the key is set to true and the list is loaded from
        // "temp_dobule_Tap_images_list"; later launches take the else branch and load
        // "Dobule_Tap_images_list".
        Share.overviewSwipeDelete = tinyDB.getBoolean("overviewSwipeDelete");
        try {
            if (Share.overviewSwipeDelete == false) {
                iv_swipe_show.setVisibility(View.VISIBLE);
                tinyDB.putBoolean("overviewSwipeDelete", true);

                if (selected_image_list_for_dobule_tap.size() != 0) selected_image_list_for_dobule_tap.clear();
                selected_image_list_for_dobule_tap = tinyDB.getListString("temp_dobule_Tap_images_list");

                // The spacing decoration is added here and not in onResume, because onResume only
                // swaps adapters; adding it on every resume would stack the offsets. Example: 3
                // columns with a 10 px spacing.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, 10, true);
                rcv_dobuletaprecyclerView.addItemDecoration(itemDecoration);
                rcv_dobuletaprecyclerView.setLayoutManager(gridLayoutManager);

                if (selected_image_list_for_dobule_tap.size() != 0) {
                    dobuleTapAdapter = new DobuleTapAdapter(activity, selected_image_list_for_dobule_tap);
                    dobuleTapAdapter.setDobuleTapMinusClick(this);
                    rcv_dobuletaprecyclerView.setAdapter(dobuleTapAdapter);
                }
                if (selected_image_list_for_dobule_tap.size() != 0) {
                    rcv_dobuletaprecyclerView.setVisibility(View.GONE);
                } else {
                    rcv_dobuletaprecyclerView.setVisibility(View.VISIBLE);
                }

            } else {
                iv_swipe_show.setVisibility(View.GONE);
                tinyDB.putBoolean("overviewSwipeDelete", true);

                if (selected_image_list_for_dobule_tap.size() != 0) {
                    selected_image_list_for_dobule_tap.clear();
                }
                selected_image_list_for_dobule_tap = tinyDB.getListString("Dobule_Tap_images_list");
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, 10, true);
                rcv_dobuletaprecyclerView.addItemDecoration(itemDecoration);
                rcv_dobuletaprecyclerView.setLayoutManager(gridLayoutManager);
                if (selected_image_list_for_dobule_tap.size() != 0) {
                    dobuleTapAdapter = new DobuleTapAdapter(activity, selected_image_list_for_dobule_tap);
                    dobuleTapAdapter.setDobuleTapMinusClick(this);
                    rcv_dobuletaprecyclerView.setAdapter(dobuleTapAdapter);
                }
                if (selected_image_list_for_dobule_tap.size() != 0) {
                    rcv_dobuletaprecyclerView.setVisibility(View.GONE);
                } else {
                    rcv_dobuletaprecyclerView.setVisibility(View.VISIBLE);
                }
            }
            // onResume, which runs after onCreate, reloads the list and resets the visibility of
            // the grid and of this placeholder.
            iv_anyimage_not_selected.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
        }
    }

    /**
     * Clears the grid's child views and the recycled view pool before the activity is torn down.
     */
    @Override
    protected void onDestroy() {

        rcv_dobuletaprecyclerView.destroyDrawingCache();
        rcv_dobuletaprecyclerView.removeAllViews();
        rcv_dobuletaprecyclerView.removeAllViewsInLayout();
        rcv_dobuletaprecyclerView.getRecycledViewPool().clear();
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    /**
     * Ads are loaded when AdsManager requires them and the device is online; otherwise the ad
     * areas are hidden. Then the list is rebuilt in a fixed order: clear it, copy the "new_" key
     * over the main key, and reload. A pending crop replaces one entry, a new adapter is set, and
     * the button states follow the list size and the service state.
     */
    @Override
    protected void onResume() {
        AdsManager adsManager = new AdsManager(this);
        if (adsManager.isNeedToShowAds()) {
            if (NetworkManager.isInternetConnected(this)) {
                if (NetworkManager.isInternetConnected(this)) {
                    try {
                        findViewById(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);
                        NativeAdvancedModelHelper helper = new NativeAdvancedModelHelper(activity);
                        // Loads a medium native ad into the placeholder; each callback passed here
                        // returns null and does nothing. Failures are swallowed.
                        helper.loadNativeAdvancedAd(NativeAdsSize.Medium, (FrameLayout) findViewById(R.id.fl_adplaceholder), 1, null,
                                true,
                                true, true,
                                (unit) -> {

                                    return null;
                                },
                                () -> null,
                                () -> null,
                                () -> null);
                    } catch (final Exception e) {
                    }
                }
            }
        } else {
            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
            removeAds();
        }

        if (selected_image_list_for_dobule_tap.size() != 0) {
            selected_image_list_for_dobule_tap.clear();
        }

        // This copy makes "new_dobule_Tap_images_list" the source of truth, so every writer of the
        // list also writes that key.
        tinyDB.putListString("Dobule_Tap_images_list", tinyDB.getListString("new_dobule_Tap_images_list"));
        selected_image_list_for_dobule_tap.addAll(tinyDB.getListString("Dobule_Tap_images_list"));

        if ((selected_image_list_for_dobule_tap.size() != 0) && (selected_image_list_for_dobule_tap.size() != 0)) {

            Log.e("loge", "onResume: Share.flagTapShakeCropActivity--->" + Share.flagTapShakeCropActivity);
            // The flag is cleared before it is used, so the crop is applied only once. Example:
            // the list [a, b, c] with selectedCropImage 1 becomes [a, crop, c], where crop is the
            // "cropimagepathtapshake" string parsed as a Uri and turned back into a string. Both
            // keys are then saved.
            if (Share.flagTapShakeCropActivity) {
                Share.flagTapShakeCropActivity = false;
                crop_tapshake = tinyDB.getString("cropimagepathtapshake");
                Log.e("TAG", "onAlbumMediaLoad: file-->" + crop_tapshake);
                Uri uri = Uri.parse(crop_tapshake);
                Log.e("TAG", "onResume: crop_tapshake-->" + uri);
                selected_image_list_for_dobule_tap.set(Share.selectedCropImage, String.valueOf(uri));
                tinyDB.putListString("Dobule_Tap_images_list", selected_image_list_for_dobule_tap);
                tinyDB.putListString("new_dobule_Tap_images_list", selected_image_list_for_dobule_tap);
                selected_image_list_for_dobule_tap = tinyDB.getListString("Dobule_Tap_images_list");
                dobuleTapAdapter = null;

                dobuleTapAdapter = new DobuleTapAdapter(activity, selected_image_list_for_dobule_tap);
                dobuleTapAdapter.setDobuleTapMinusClick(this);
            } else {
                dobuleTapAdapter = null;

                dobuleTapAdapter = new DobuleTapAdapter(activity, selected_image_list_for_dobule_tap);
                dobuleTapAdapter.setDobuleTapMinusClick(this);
            }

            rcv_dobuletaprecyclerView.setAdapter(dobuleTapAdapter);
            rcv_dobuletaprecyclerView.setVisibility(View.VISIBLE);
            iv_anyimage_not_selected.setVisibility(View.GONE);
        } else {
            rcv_dobuletaprecyclerView.setVisibility(View.GONE);
            iv_anyimage_not_selected.setVisibility(View.VISIBLE);
        }

        // The non-short-circuit & still needs both flags to be true. When they are, the "added"
        // toast shows and the grid scrolls to the last item; for example, 5 items scroll to
        // position 4.
        if (Share.isFromDefaultFRomBack & isSelectImage) {
            Share.isFromDefaultFRomBack = false;
            isSelectImage = false;
            if (rcv_dobuletaprecyclerView != null) {
                ShowToast.show(activity, "Wallpaper added successfully");
                if (selected_image_list_for_dobule_tap.size() != 0) {
                    rcv_dobuletaprecyclerView.smoothScrollToPosition(selected_image_list_for_dobule_tap.size() - 1);
                }
            }
        }

        // Set stays enabled whenever the list has images. Remove is enabled only if
        // LiveWallpaperService is also running; otherwise both buttons are dimmed to 0.5 alpha and
        // disabled.
        if (selected_image_list_for_dobule_tap.size() != 0) {
            btn_set_wallpaper.setAlpha(1);
            btn_set_wallpaper.setEnabled(true);
            if (isMyServiceRunning(LiveWallpaperService.class)) {
                btn_remove_wallpaper.setAlpha(1);
                btn_remove_wallpaper.setEnabled(true);
            } else {
                btn_remove_wallpaper.setAlpha(0.5f);
                btn_remove_wallpaper.setEnabled(false);
            }
        } else {
            btn_set_wallpaper.setAlpha(0.5f);
            btn_set_wallpaper.setEnabled(false);
            btn_remove_wallpaper.setAlpha(0.5f);
            btn_remove_wallpaper.setEnabled(false);
        }
        super.onResume();

    }

    /**
     * doInBackground counts the run and stops UpdateService off the main thread. onPostExecute
     * runs on the main thread, resets the wallpaper unless this app's is active, saves the choices
     * and may open the system picker.
     */
    private class SetWallpaper extends AsyncTask<Void, Void, Void> {

        /**
         * Created and shown in onPreExecute, dismissed in onPostExecute.
         */
        ProgressDialog progressDialog;

        /**
         * Increments the stored set counter: an absent key starts at 1, and 2 becomes 3. Stops
         * UpdateService and both timers when it runs, saving "serviceStart" as the literal string
         * "null", then clears "singlerecivercheck".
         */
        @Override
        protected Void doInBackground(Void... voids) {
            if (!SharedPrefs.contain(activity, "Dobule_tap__wallpaper_count")) {
                SharedPrefs.save(activity, "Dobule_tap__wallpaper_count", 1);
            } else {
                int count = SharedPrefs.getInt(activity, "Dobule_tap__wallpaper_count") + 1;
                SharedPrefs.save(activity, "Dobule_tap__wallpaper_count", count);
            }

            // If service is running then stop the service
            if (isMyServiceRunningUpdate(UpdateService.class)) {
                Intent updateserviceIntent = new Intent(getApplicationContext(), UpdateService.class);
                SharedPrefs.save(activity, "serviceStart", "null");
                stopService(updateserviceIntent);
                UpdateService.stoptimertask();
                DayChangedReceiver.stoptimertask();
            }
            tinyDB.putBoolean("singlerecivercheck", false);

            serviceOnOff = tinyDB.getString("ServiceOnOff");

            return null;
        }

        /**
         * Runs on the main thread. If this app's wallpaper is already active, only the flags are
         * saved and no picker opens. Otherwise the current wallpaper is cleared, with IOException
         * ignored, and the picker opens for LiveWallpaperService with request code 0, unless
         * nothing was saved before and nothing is selected now. The orientation is then released
         * again.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            WallpaperManager wpm = WallpaperManager.getInstance(DobuleTapActivityVideo.this);
            WallpaperInfo wallpaperInfo = wpm.getWallpaperInfo();
            try {
                // A null WallpaperInfo means no live wallpaper is set, for example a static image,
                // so the current wallpaper is cleared as well.
                if (wallpaperInfo == null || !wallpaperInfo.getPackageName().equals(activity.getPackageName())) {
                    try {
                        wpm.clear();
                    } catch (IOException e) {

                    }
                    // Example: on a fresh install all saved flags are false; if the user picks
                    // only shake, Shakebol is true and the picker opens, but with no option picked
                    // a toast asks for one. If some option was saved earlier, the picker opens
                    // even when every working flag is now off.
                    if (!(fswipe || fdobuletapchange || fshake)) {
                        if ((Swipebol || Shakebol || Dobultapbol)) {
                            Intent intent = new Intent();

                            tinyDB.putBoolean("swipe", Swipebol);
                            tinyDB.putBoolean("shake", Shakebol);
                            tinyDB.putBoolean("dobuletap", Dobultapbol);
                            tinyDB.putString("ServiceOnOff", Share.LiveWallpaperService);
                            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(
                                    DobuleTapActivityVideo.this, LiveWallpaperService.class));
                            startActivityForResult(intent, 0);

                        } else {
                            ShowToast.show(activity, "Please select any option");
                        }


                    } else {
                        Intent intent = new Intent();

                        tinyDB.putBoolean("swipe", Swipebol);
                        tinyDB.putBoolean("shake", Shakebol);
                        tinyDB.putBoolean("dobuletap", Dobultapbol);
                        tinyDB.putString("ServiceOnOff", Share.LiveWallpaperService);
                        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(
                                DobuleTapActivityVideo.this, LiveWallpaperService.class));
                        startActivityForResult(intent, 0);

                    }
                } else {
                    tinyDB.putBoolean("swipe", Swipebol);
                    tinyDB.putBoolean("shake", Shakebol);
                    tinyDB.putBoolean("dobuletap", Dobultapbol);
                    tinyDB.putString("ServiceOnOff", Share.LiveWallpaperService);
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
            // Dismisses the progress dialog before orientation is released.
            if (progressDialog.isShowing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        /**
         * Locks the screen to portrait and shows a non-cancelable progress dialog until
         * onPostExecute releases both; exceptions are swallowed.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable(false);
                if (progressDialog != null) {
                    progressDialog.show();
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
    }

    /**
     * Adds grid offsets so the columns share equal gaps. With includeEdge the outer edges also get
     * the full spacing, and without it they get none.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // column is the item's index within its row; with 3 columns, position 4 is column 1.
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;

            // Example with 3 columns and 10 px spacing (integer division): column 0 gets left 10
            // and right 3, column 1 gets left 7 and right 6, and column 2 gets left 4 and right
            // 10. Each inner gap is 3+7 or 6+4, that is 10, and both outer edges are 10.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets a top margin; every item gets a bottom margin, so rows
                // are 10 apart and the grid is padded top and bottom.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without the edge, the same example gives column 0 left 0 and right 7, column 1
                // left 3 and right 4, and column 2 left 6 and right 0. The inner gaps are still
                // 10, the outer edges are 0, and the top margin is applied from the second row on.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
