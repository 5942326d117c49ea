/*
 * Binds the splash_row_ad_data layout: a LinearLayout root holding two RelativeLayouts, two
 * ImageViews, a ProgressBar and a TextView. inflate builds the tree, attaches it if asked, and
 * hands it to bind. bind looks up six children by ID in a fixed order and builds the holder. The
 * seventh field, sflMain, is the root itself, so sflMain and getRoot refer to the same
 * LinearLayout.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class SplashRowAdDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout flAdImage;

    @NonNull
    public final ImageView ivAdImage;

    @NonNull
    public final ImageView ivCornerAd;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rllAdImage;

    /**
     * Holds the same object as rootView; it is set from the root in bind and never looked up by
     * ID.
     */
    @NonNull
    public final LinearLayout sflMain;

    @NonNull
    public final TextView tvAppName;

    private SplashRowAdDataBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout flAdImage, @NonNull ImageView ivAdImage,
            @NonNull ImageView ivCornerAd, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rllAdImage, @NonNull LinearLayout sflMain,
            @NonNull TextView tvAppName) {
        this.rootView = rootView;
        this.flAdImage = flAdImage;
        this.ivAdImage = ivAdImage;
        this.ivCornerAd = ivCornerAd;
        this.progressBar = progressBar;
        this.rllAdImage = rllAdImage;
        this.sflMain = sflMain;
        this.tvAppName = tvAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashRowAdDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashRowAdDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so root is the inflated LinearLayout. The addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.splash_row_ad_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashRowAdDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookup order is fl_ad_image, iv_ad_image, iv_corner_ad, progressBar, rll_ad_image,
        // tv_app_name, and the first absent view ends the block. With only iv_corner_ad missing,
        // the message names iv_corner_ad, and the last three views are not checked.
        missingId: {
            id = R.id.fl_ad_image;
            RelativeLayout flAdImage = ViewBindings.findChildViewById(rootView, id);
            if (flAdImage == null) {
                break missingId;
            }

            id = R.id.iv_ad_image;
            ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAdImage == null) {
                break missingId;
            }

            id = R.id.iv_corner_ad;
            ImageView ivCornerAd = ViewBindings.findChildViewById(rootView, id);
            if (ivCornerAd == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rll_ad_image;
            RelativeLayout rllAdImage = ViewBindings.findChildViewById(rootView, id);
            if (rllAdImage == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches only the root's descendants, never the root
            // itself, so the root is cast directly instead. A root that is not a LinearLayout
            // throws ClassCastException here, before tv_app_name is checked.
            LinearLayout sflMain = (LinearLayout) rootView;

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            // rootView and sflMain are passed as the same object, so changes made through either
            // field affect the one root view.
            return new SplashRowAdDataBinding((LinearLayout) rootView, flAdImage, ivAdImage,
                    ivCornerAd, progressBar, rllAdImage, sflMain, tvAppName);
        }
        // Only the break path reaches here; id holds the first missing view's ID, and its resource
        // name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
