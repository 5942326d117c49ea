/*
 * Binds the row_name layout and exposes an ImageView and a ProgressBar found under a
 * RelativeLayout root. inflate creates the hierarchy, attaches it if asked, then hands it to bind.
 * bind looks up both children by ID and builds the immutable holder, whose getRoot returns the
 * same view that was passed to bind.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class RowNameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCakeImage;

    @NonNull
    public final ProgressBar progressBar;

    private RowNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCakeImage,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.ivCakeImage = ivCakeImage;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterward makes inflate return
        // the layout's own root. LayoutInflater would return the parent if it did the attaching,
        // and bind would then cast the wrong view.
        View root = inflater.inflate(R.layout.row_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowNameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The image is looked up before the progress bar, so when both are missing the exception
        // reports iv_cake_image.
        missingId: {
            id = R.id.iv_cake_image;
            ImageView ivCakeImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCakeImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new RowNameBinding((RelativeLayout) rootView, ivCakeImage, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
