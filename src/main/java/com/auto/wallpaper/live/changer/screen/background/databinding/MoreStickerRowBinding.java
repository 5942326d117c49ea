/*
 * Wraps the more_sticker_row layout. inflate builds the tree, and bind looks up an image view and
 * a progress bar by ID, then keeps them with the LinearLayout root. A layout lacking either view
 * makes bind throw instead of returning a partial binding.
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

public final class MoreStickerRowBinding implements ViewBinding {
    @NonNull
    public final ImageView ivStickerRow;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    private final LinearLayout rootView;

    private MoreStickerRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStickerRow, @NonNull ProgressBar progressBar1) {
        this.rootView = rootView;
        this.ivStickerRow = ivStickerRow;
        this.progressBar1 = progressBar1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MoreStickerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreStickerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_sticker_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreStickerRowBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If iv_sticker_row is found but progressBar1 is not,
        // the exception message names progressBar1.
        int id = R.id.iv_sticker_row;
        ImageView ivStickerRow = ViewBindings.findChildViewById(rootView, R.id.iv_sticker_row);
        if (ivStickerRow != null) {
            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, R.id.progressBar1);
            if (progressBar1 != null) {
                // The root is cast to LinearLayout, so any other root type throws
                // ClassCastException here.
                return new MoreStickerRowBinding((LinearLayout) rootView, ivStickerRow, progressBar1);
            }
        }
        // The resource name of the first missing ID becomes part of the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
