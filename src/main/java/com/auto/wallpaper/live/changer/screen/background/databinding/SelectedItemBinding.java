/*
 * Binds the selected_item layout: a LinearLayout root with a RelativeLayout and two ImageViews
 * below it. Both inflate overloads create the tree and delegate to bind. bind fetches each child
 * by ID and builds a holder whose fields never change, so one lookup serves every later access.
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

public final class SelectedItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout itemImage;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView selectedImage;

    private SelectedItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout itemImage,
            @NonNull ImageView ivMinus, @NonNull ImageView selectedImage) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.ivMinus = ivMinus;
        this.selectedImage = selectedImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.selected_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go item_image, iv_minus, selected_image, and the first one that returns null
        // ends the block. With iv_minus missing, the message names iv_minus even if selected_image
        // is also absent.
        missingId: {
            id = R.id.item_image;
            RelativeLayout itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.selected_image;
            ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
            if (selectedImage == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if bind was handed a view
            // of another type.
            return new SelectedItemBinding((LinearLayout) rootView, itemImage, ivMinus,
                    selectedImage);
        }
        // Resolves the last assigned ID to its name; callers who want to handle the missing-view
        // case must catch NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
