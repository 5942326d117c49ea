/*
 * Binds the selected_itema layout: a RelativeLayout root with two ImageViews, ivMinus and
 * selectedImage. inflate builds the tree, attaches it only on request, and returns bind's result.
 * bind looks up both images by ID, fails at the first one absent, and otherwise returns a holder
 * whose getRoot is the bound view.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class SelectedItemaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView selectedImage;

    private SelectedItemaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMinus,
            @NonNull ImageView selectedImage) {
        this.rootView = rootView;
        this.ivMinus = ivMinus;
        this.selectedImage = selectedImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectedItemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectedItemaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false applies the parent's layout params without
        // attaching. The addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.selected_itema, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedItemaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // iv_minus is checked first, so when both images are missing the message names iv_minus
        // and selected_image is never searched.
        missingId: {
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

            // A root that is not a RelativeLayout fails this cast with ClassCastException after
            // both lookups succeed.
            return new SelectedItemaBinding((RelativeLayout) rootView, ivMinus, selectedImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
