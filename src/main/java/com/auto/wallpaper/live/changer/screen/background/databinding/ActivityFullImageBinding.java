/*
 * Binds the activity_full_image layout: a RelativeLayout root and four required child views held
 * in final fields. inflate builds the tree, attaches it to a parent only on request and by hand,
 * then calls bind. bind checks the ids full_image_view, ll_alarm_wallpaper, ll_apply_wallpaper and
 * ll_back in that order. It either builds the binding or throws with the resource name of the
 * first one missing.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Fields never change after construction; the private constructor is reached only from bind once
 * every view is known to be non-null.
 */
public final class ActivityFullImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fullImageView;

    @NonNull
    public final LinearLayout llAlarmWallpaper;

    @NonNull
    public final LinearLayout llApplyWallpaper;

    @NonNull
    public final LinearLayout llBack;

    private ActivityFullImageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView fullImageView, @NonNull LinearLayout llAlarmWallpaper,
            @NonNull LinearLayout llApplyWallpaper, @NonNull LinearLayout llBack) {
        this.rootView = rootView;
        this.fullImageView = fullImageView;
        this.llAlarmWallpaper = llAlarmWallpaper;
        this.llApplyWallpaper = llApplyWallpaper;
        this.llBack = llBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is left detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the layout root as the return value for bind. A
        // requested attach then goes through addView, which fails with a NullPointerException if
        // the parent is null.
        View root = inflater.inflate(R.layout.activity_full_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullImageBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The checks run in a fixed order, so when several views are missing only the first in
        // this order is reported.
        missingId: {
            id = R.id.full_image_view;
            ImageView fullImageView = ViewBindings.findChildViewById(rootView, id);
            if (fullImageView == null) {
                break missingId;
            }

            id = R.id.ll_alarm_wallpaper;
            LinearLayout llAlarmWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (llAlarmWallpaper == null) {
                break missingId;
            }

            id = R.id.ll_apply_wallpaper;
            LinearLayout llApplyWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (llApplyWallpaper == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a RelativeLayout.
            return new ActivityFullImageBinding((RelativeLayout) rootView, fullImageView,
                    llAlarmWallpaper, llApplyWallpaper, llBack);
        }
        // id still holds the lookup that failed; if only ll_alarm_wallpaper is absent, the message
        // names it, not ll_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
