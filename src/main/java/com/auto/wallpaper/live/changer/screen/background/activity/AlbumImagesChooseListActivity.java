/*
 * Shows the images of one album in a three-column grid and lets the user build a selection, which
 * appears in a horizontal strip with a counter and can be confirmed with the done button. The
 * selection lives in one of two places, chosen by the static flag Share.fDobuleTapActivity. When
 * the flag is set it lives in selected_image_list_for_dobule_tap, which is written to TinyDB on
 * every change. Otherwise it lives in the shared Share.selected_image_list. Album images arrive
 * later through the AlbumMediaCollectionFast callback, which fills the same static list the grid
 * adapter was built on. Confirming the selection closes the gallery screen, sets Share flags and
 * finishes, sometimes after an interstitial ad.
 */
package com.auto.wallpaper.live.changer.screen.background.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.wallpaper.live.changer.screen.background.BaseActivity;
import com.auto.wallpaper.live.changer.screen.background.R;
import com.auto.wallpaper.live.changer.screen.background.adapter.AlbumImagesAdapter;
import com.auto.wallpaper.live.changer.screen.background.adapter.AlbumImagesChooseListAdapter;
import com.auto.wallpaper.live.changer.screen.background.adshelper.AdsManager;
import com.auto.wallpaper.live.changer.screen.background.common.NetworkManager;
import com.auto.wallpaper.live.changer.screen.background.common.Share;
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast;
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB;
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper;
import com.example.gallery.internal.entity.Item;
import com.example.gallery.internal.model.AlbumFast;
import com.example.gallery.internal.model.AlbumMediaCollectionFast;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class AlbumImagesChooseListActivity extends BaseActivity implements AlbumMediaCollectionFast.AlbumMediaCallbacks {
    /**
     * Static handle to the live instance, set in onCreate; the done button's toasts use it as
     * their context, and other classes can reach it too.
     */
    public static Activity activity;
    private SharedPreferences shared;
    private TextView tv_title, count_selectimage;
    boolean unusedFlag = false;
    private ImageView iv_back, iv_done, iv_more_app, iv_blast;
    ProgressDialog progressDialog;
    private GridLayoutManager layoutManager;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView rcv_album_images, rcv_selectedimages;
    private Set<String> set = new HashSet<>();
    /**
     * Selection for the double-tap mode. onCreate loads it from TinyDB, and every add or removal
     * writes it back under the same key.
     */
    private ArrayList<String> selected_image_list_for_dobule_tap = new ArrayList<>();
    /**
     * List handed to the grid adapter together with the album images. initView copies it from the
     * active mode's selection, and in double-tap mode each removal rebuilds it; an add leaves it
     * unchanged.
     */
    private ArrayList<String> selected_image_list = new ArrayList<>();
    private AlbumImagesAdapter albumAdapter;
    /**
     * Loader that delivers the album's media cursor through the AlbumMediaCallbacks methods below.
     * Its onCreate registers this activity and must be called before load.
     */
    private AlbumMediaCollectionFast mAlbumMediaCollection = new AlbumMediaCollectionFast();
    /**
     * Album taken from the "album" intent extra. When it is absent no load starts, so the grid
     * shows only what Share.selected_folder_album_image already holds.
     */
    private AlbumFast albumFast = null;
    private AlbumImagesChooseListAdapter selected_image_adapter;
    private TinyDB tinyDB;
    private LinearLayout ll_multiple_selected_list;
    private boolean is_closed = true;
    private String TAG = AlbumImagesChooseListActivity.class.getSimpleName();
    private String mLoadedAdType = "";
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_images);
        activity = this;
        tinyDB = new TinyDB(AlbumImagesChooseListActivity.this);
        // Analytics, the saved selection, album loading and all view setup run only when
        // Share.RestartApp returns true; otherwise only the ad preload below happens.
        if (Share.RestartApp(activity)) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // This must come before initView, which copies this list into selected_image_list when
            // the double-tap mode is active.
            selected_image_list_for_dobule_tap = tinyDB.getListString("Dobule_Tap_images_list");
            albumFast = getIntent().getParcelableExtra("album");
            if (albumFast != null) {
                mAlbumMediaCollection.onCreate(AlbumImagesChooseListActivity.this, AlbumImagesChooseListActivity.this);
                mAlbumMediaCollection.load(albumFast);
            }
            // Order matters: initView sets count_selectimage, which initToolBar writes to, and
            // initToolBar sets ll_multiple_selected_list, which the next line reads.
            initView();
            initToolBar();
            // Single-wallpaper mode hides the selected-images strip, and initToolBar also makes
            // the done button invisible there.
            ll_multiple_selected_list.setVisibility(Share.SingleWallpapersetActivityFlag ? View.GONE : View.VISIBLE);
        }
        // Preloads an interstitial so that nextActivity can show it later; the null argument means
        // no load callback is given.
        if (new AdsManager(AlbumImagesChooseListActivity.this).isNeedToShowAds()) {
            InterstitialAdHelper.INSTANCE.loadAd(this, null);
        }
    }

    @Override
    public Activity getContext() {
        return this;
    }

    /**
     * Builds the album grid and the selected-images strip, choosing the list by
     * Share.fDobuleTapActivity. The whole body sits in a try whose catch is empty, so an exception
     * ends setup at that step without any message.
     */
    private void initView() {
        try {
            rcv_album_images = findViewById(R.id.rcv_album_images);
            count_selectimage = findViewById(R.id.iv_count_selectedimages);
            layoutManager = new GridLayoutManager(AlbumImagesChooseListActivity.this, 3);
            rcv_album_images.setLayoutManager(layoutManager);
            rcv_selectedimages = findViewById(R.id.rcv_selectedimages);
            linearLayoutManager = new LinearLayoutManager(AlbumImagesChooseListActivity.this, LinearLayoutManager.HORIZONTAL, false);
            rcv_selectedimages.setLayoutManager(linearLayoutManager);
            // Seeds the grid's list from the active mode. For example, if TinyDB held 3 paths in
            // double-tap mode, selected_image_list starts with those 3 and the log prints 3.
            selected_image_list.addAll(Share.fDobuleTapActivity ? selected_image_list_for_dobule_tap : Share.selected_image_list);
            Log.e(TAG, "onClick: selected_image_list.size()-->" + selected_image_list.size());

            // Adapter showing all images of the album folder
            albumAdapter = new AlbumImagesAdapter(AlbumImagesChooseListActivity.this, selected_image_list, Share.selected_folder_album_image, new AlbumImagesAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // In double-tap mode a grid tap appends the tapped album path with no
                    // duplicate check. Tapping position 4 twice adds
                    // Share.selected_folder_album_image.get(4) twice, and the counter goes from n
                    // to n+2.
                    if (Share.fDobuleTapActivity) {
                        selected_image_list_for_dobule_tap.add(Share.selected_folder_album_image.get(position));
                        Log.e(TAG, "onItemClick: selected_image_list_for_dobule_tap->" + selected_image_list_for_dobule_tap.size());
                        count_selectimage.setText("Selected Images : " + selected_image_list_for_dobule_tap.size());
                        tinyDB.putListString("Dobule_Tap_images_list", selected_image_list_for_dobule_tap);
                        // A new strip adapter is built on every tap and attached below, replacing
                        // the previous one. Its minus-icon handler matches the one installed
                        // during setup.
                        selected_image_adapter = new AlbumImagesChooseListAdapter(AlbumImagesChooseListActivity.this, selected_image_list_for_dobule_tap, new AlbumImagesChooseListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int position) {
                                // Only taps on the minus icon do anything; a confirmation dialog
                                // guards each removal.
                                if (view.getId() == R.id.iv_minus) {
                                    new AlertDialog.Builder(AlbumImagesChooseListActivity.this)
                                            .setMessage(getResources().getString(R.string.delete_image_msg))
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Removes by the position given when the icon was
                                                    // tapped, then saves the shorter list and rebuilds
                                                    // selected_image_list so the grid's copy matches.
                                                    selected_image_list_for_dobule_tap.remove(position);
                                                    count_selectimage.setText("Selected Images : " + selected_image_list_for_dobule_tap.size());
                                                    tinyDB.putListString("Dobule_Tap_images_list", selected_image_list_for_dobule_tap);
                                                    selected_image_list.clear();
                                                    selected_image_list.addAll(selected_image_list_for_dobule_tap);
                                                    selected_image_adapter.notifyDataSetChanged();
                                                }
                                            })
                                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            })
                                            .show();
                                }
                            }
                        });
                        if (rcv_selectedimages == null) return;
                    } else if (!Share.fDobuleTapActivity) {
                        count_selectimage.setText("Selected Images : " + Share.selected_image_list.size());
                        selected_image_adapter = new AlbumImagesChooseListAdapter(AlbumImagesChooseListActivity.this, Share.selected_image_list, new AlbumImagesChooseListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int position) {
                                if (view.getId() == R.id.iv_minus) {
                                    new AlertDialog.Builder(AlbumImagesChooseListActivity.this)
                                            .setMessage(getResources().getString(R.string.delete_image_msg))
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Removing from the shared static list changes the
                                                    // selection seen by every screen that reads
                                                    // Share.selected_image_list.
                                                    Share.selected_image_list.remove(position);
                                                    count_selectimage.setText("Selected Images : " + Share.selected_image_list.size());
                                                    selected_image_adapter.notifyDataSetChanged();
                                                }
                                            })
                                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            })
                                            .show();
                                }
                            }
                        });
                        if (rcv_selectedimages == null) return;
                    } else {
                        return;
                    }
                    rcv_selectedimages.setAdapter(selected_image_adapter);
                    // Scrolls the strip to its last entry so the newest selection is visible.
                    rcv_selectedimages.scrollToPosition(selected_image_adapter.getItemCount() - 1);
                }
            });
            if (rcv_album_images != null) {
                rcv_album_images.setAdapter(albumAdapter);
            }
            // Builds the first strip with the same branching as the tap handler, so a restored
            // selection is shown before any tap.
            if (Share.fDobuleTapActivity) {
                selected_image_adapter = new AlbumImagesChooseListAdapter(AlbumImagesChooseListActivity.this, selected_image_list_for_dobule_tap, new AlbumImagesChooseListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {
                        if (view.getId() == R.id.iv_minus) {
                            new AlertDialog.Builder(AlbumImagesChooseListActivity.this)
                                    .setMessage(getResources().getString(R.string.delete_image_msg))
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            selected_image_list_for_dobule_tap.remove(position);
                                            count_selectimage.setText("Selected Images : " + selected_image_list_for_dobule_tap.size());
                                            tinyDB.putListString("Dobule_Tap_images_list", selected_image_list_for_dobule_tap);
                                            selected_image_list.clear();
                                            selected_image_list.addAll(selected_image_list_for_dobule_tap);
                                            selected_image_adapter.notifyDataSetChanged();
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .show();
                        }
                    }
                });
                if (rcv_selectedimages == null) return;
            } else if (!Share.fDobuleTapActivity) {
                selected_image_adapter = new AlbumImagesChooseListAdapter(AlbumImagesChooseListActivity.this, Share.selected_image_list, new AlbumImagesChooseListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {
                        if (view.getId() == R.id.iv_minus) {
                            new AlertDialog.Builder(AlbumImagesChooseListActivity.this)
                                    .setMessage(getResources().getString(R.string.delete_image_msg))
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Share.selected_image_list.remove(position);
                                            count_selectimage.setText("Selected Images : " + Share.selected_image_list.size());
                                            selected_image_adapter.notifyDataSetChanged();
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .show();
                        }
                    }
                });
                if (rcv_selectedimages == null) return;
            } else {
                return;
            }
            // Reached only when rcv_selectedimages was found; the early returns above skip
            // attaching the adapter when it is null.
            rcv_selectedimages.setAdapter(selected_image_adapter);
        } catch (Exception e) {
        }
    }

    /**
     * Sets the title from the "album_name" extra, which assumes the intent carries extras. It also
     * wires back and done, then writes the initial counter into the view set up by initView.
     */
    private void initToolBar() {
        tv_title = findViewById(R.id.tv_title);
        String album_name = getIntent().getExtras().getString("album_name");
        tv_title.setText(album_name);
        iv_back = findViewById(R.id.iv_back);
        iv_done = findViewById(R.id.iv_done);
        ll_multiple_selected_list = findViewById(R.id.ll_multiple_selected_list);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // In single-wallpaper mode the done button is hidden and gets no listener, so nextActivity
        // cannot be reached from here.
        if (Share.SingleWallpapersetActivityFlag) {
            iv_done.setVisibility(View.INVISIBLE);
        } else {
            iv_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The limits differ by mode. Double-tap mode accepts 1 to
                        // Share.SUB_SELECTION_NO images, and the other mode accepts 2 to
                        // Share.SUB_FRAME_NO. With one image selected, double-tap mode proceeds
                        // while the other mode shows the minimum toast.
                        if (Share.fDobuleTapActivity) {
                            if (selected_image_list_for_dobule_tap.size() > Share.SUB_SELECTION_NO) {
                                ShowToast.show(activity, "Maximum " + Share.SUB_SELECTION_NO + " images must be selected");
                            } else if (selected_image_list_for_dobule_tap.size() == 0) {
                                ShowToast.show(activity, "Minimum 1 images must be selected");
                            } else {
                                nextActivity();
                            }
                        } else if (Share.selected_image_list.size() > Share.SUB_FRAME_NO) {
                            ShowToast.show(activity, "Maximum " + Share.SUB_FRAME_NO + " images must be selected");
                        } else if (Share.selected_image_list.size() == 0 || Share.selected_image_list.size() < 2) {
                            ShowToast.show(activity, "Minimum 2 images must be selected");
                        } else {
                            nextActivity();
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
        // The counter starts from the active mode's list; this needs count_selectimage from
        // initView.
        if (Share.fDobuleTapActivity) {
            count_selectimage.setText("Selected Images : " + selected_image_list_for_dobule_tap.size());
        } else {
            count_selectimage.setText("Selected Images : " + Share.selected_image_list.size());
        }
    }

    /**
     * Lets nextActivity run its body once per instance, so repeated done taps while an ad or
     * dialog is up do nothing.
     */
    private boolean nextActivityStarted = false;
    private void nextActivity() {
        if (!nextActivityStarted) {
            // This flag and isFromEditorBGImages are set before any routing, so they stay set even
            // when no branch below matches.
            Share.isFromDefaultFRomBack = true;
            nextActivityStarted = true;
            if (getIntent().hasExtra("from")) {
                Share.isFromEditorBGImages = true;
            }
            try {
                // Finishes the gallery screen through its static reference first, ignoring any
                // exception.
                if (GalleryActivity.activity != null) {
                    GalleryActivity.activity.finish();
                }
            } catch (Exception e) {
            }
            // Routes on extras of GalleryActivity.getPhotoActivity()'s intent, tested in the order
            // "from", "frommenu", "splash_dobule_tap_change", and the first match wins. If the
            // photo activity is null or none match, nothing more happens and this screen stays
            // open with nextActivityStarted already true.
            if (GalleryActivity.getPhotoActivity() != null) {
                if (GalleryActivity.getPhotoActivity().getIntent().hasExtra("from")) {
                    // The ad is shown only when online and AdsManager allows it, and finish runs
                    // in the ad callback. Otherwise finish runs at once. The other two routes
                    // repeat this pattern.
                    if (NetworkManager.isInternetConnected(AlbumImagesChooseListActivity.this)) {
                        if (new AdsManager(AlbumImagesChooseListActivity.this).isNeedToShowAds()) {
                            InterstitialAdHelper.INSTANCE.showInterstitialAd(AlbumImagesChooseListActivity.this, false, new Function2<Boolean, Boolean, Unit>() {
                                @Override
                                public Unit invoke(Boolean isAddShowing, Boolean isImpression) {
                                    finish();
                                    return null;
                                }
                            });
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else if (GalleryActivity.getPhotoActivity().getIntent().hasExtra("frommenu")) {
                    // A non-cancelable progress dialog covers the wait for the ad or finish;
                    // onPause dismisses it.
                    progressDialog = Share.createProgressDialog(AlbumImagesChooseListActivity.this);
                    progressDialog.setCancelable(false);
                    try {
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    } catch (Exception e) {
                    }
                    // Share.flagSelectedImagesList picks the flags read elsewhere. True gives
                    // newActivityFlag false and isFromGallery true; false gives newActivityFlag
                    // true.
                    if (Share.flagSelectedImagesList) {
                        Share.newActivityFlag = false;
                        Share.isFromGallery = true;
                    } else {
                        Share.newActivityFlag = true;
                    }
                    if (NetworkManager.isInternetConnected(AlbumImagesChooseListActivity.this)) {
                        if (new AdsManager(AlbumImagesChooseListActivity.this).isNeedToShowAds()) {
                            InterstitialAdHelper.INSTANCE.showInterstitialAd(AlbumImagesChooseListActivity.this, false, new Function2<Boolean, Boolean, Unit>() {
                                @Override
                                public Unit invoke(Boolean isAddShowing, Boolean isImpression) {
                                    finish();
                                    return null;
                                }
                            });
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else if (GalleryActivity.getPhotoActivity().getIntent().hasExtra("splash_dobule_tap_change")) {
                    // Acts only in double-tap mode. It clears the mode flag, then saves the
                    // selection under both the regular and the "new_" TinyDB keys before
                    // finishing. Outside that mode this branch does nothing.
                    if (Share.fDobuleTapActivity) {
                        Share.fDobuleTapActivity = false;
                        for (int i = 0; i < selected_image_list_for_dobule_tap.size(); i++) {
                            Log.e(TAG, "nextActivity: selected_image_list_for_dobule_tap==>" + selected_image_list_for_dobule_tap.get(i));
                        }
                        tinyDB.putListString("Dobule_Tap_images_list", selected_image_list_for_dobule_tap);
                        tinyDB.putListString("new_dobule_Tap_images_list", selected_image_list_for_dobule_tap);
                        if (NetworkManager.isInternetConnected(AlbumImagesChooseListActivity.this)) {
                            if (new AdsManager(AlbumImagesChooseListActivity.this).isNeedToShowAds()) {
                                InterstitialAdHelper.INSTANCE.showInterstitialAd(AlbumImagesChooseListActivity.this, false, new Function2<Boolean, Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(Boolean isAddShowing, Boolean isImpression) {
                                        finish();
                                        return null;
                                    }
                                });
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        Item item;
        while (cursor.moveToNext()) {
            item = Item.valueOf(cursor);
            Log.e(TAG, "onAlbumMediaLoad: uri-->" + item.getContentUri().toString());
            Log.e(TAG, "onAlbumMediaLoad: uri 11 -->" + item.getContentUri().getPath());
            Log.e(TAG, "onAlbumMediaLoad: file-->" + item.getContentUri().toString());
            Share.selected_folder_album_image.add(item.getContentUri().toString());
        }
        Log.e("==========", "albumAdapter : notifyDataSetChanged: ");
        if (Share.selected_folder_album_image.size() > 0) {
            albumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAlbumMediaReset() {
        Log.e("==========", "onAlbumMediaReset: ");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Share.clickpos = false;
    }

    @Override
    protected void onDestroy() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        Log.e(TAG, "onUserLeaveHint:");
    }
}
