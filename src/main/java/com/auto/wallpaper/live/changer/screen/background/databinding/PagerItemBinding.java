/*
 * Wraps the pager_item layout. inflate builds the tree and hands it to bind, which requires an
 * image view (iv_my_photos) and a progress bar (progressBar) under a LinearLayout root. bind
 * throws if either view is absent.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class PagerItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivMyPhotos;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootView;

    private PagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyPhotos, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.ivMyPhotos = ivMyPhotos;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerItemBinding bind(@NonNull View rootView) {
        // Lookups run in order with id set first, so a missing iv_my_photos is reported before
        // progressBar is even tried.
        int id = R.id.iv_my_photos;
        ImageView ivMyPhotos = ViewBindings.findChildViewById(rootView, R.id.iv_my_photos);
        if (ivMyPhotos != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar != null) {
                // A root that is not a LinearLayout throws ClassCastException here.
                return new PagerItemBinding((LinearLayout) rootView, ivMyPhotos, progressBar);
            }
        }
        // This line is reached only when a lookup returned null, and id names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
