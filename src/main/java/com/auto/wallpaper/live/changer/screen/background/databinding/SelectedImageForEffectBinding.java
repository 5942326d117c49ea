/*
 * Binds the selected_image_for_effect layout: a CardView root with an ImageView, a RelativeLayout
 * and another ImageView beneath it. inflate produces the tree, adds it to the parent only when
 * asked, and returns bind's result. bind looks up the three children in order, stops at the first
 * one absent, and turns that ID's resource name into the exception message.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class SelectedImageForEffectBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView icEffect;

    @NonNull
    public final RelativeLayout itemEffectImage;

    @NonNull
    public final ImageView selectedEffectImage;

    private SelectedImageForEffectBinding(@NonNull CardView rootView, @NonNull ImageView icEffect,
            @NonNull RelativeLayout itemEffectImage, @NonNull ImageView selectedEffectImage) {
        this.rootView = rootView;
        this.icEffect = icEffect;
        this.itemEffectImage = itemEffectImage;
        this.selectedEffectImage = selectedEffectImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectedImageForEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and no attaching; the
        // result is left for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectedImageForEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the optional addView below does it. That keeps root as
        // the inflated CardView and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.selected_image_for_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedImageForEffectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // ViewBindings.findChildViewById searches only below the root, so these IDs must belong to
        // descendants of the CardView. If, for example, icEffect is found but itemEffectImage is
        // not, id holds item_effect_image when the block is left.
        missingId: {
            id = R.id.ic_effect;
            ImageView icEffect = ViewBindings.findChildViewById(rootView, id);
            if (icEffect == null) {
                break missingId;
            }

            id = R.id.item_effect_image;
            RelativeLayout itemEffectImage = ViewBindings.findChildViewById(rootView, id);
            if (itemEffectImage == null) {
                break missingId;
            }

            id = R.id.selected_effect_image;
            ImageView selectedEffectImage = ViewBindings.findChildViewById(rootView, id);
            if (selectedEffectImage == null) {
                break missingId;
            }

            // The unchecked cast means binding a root of any other type throws ClassCastException,
            // not the missing-view exception.
            return new SelectedImageForEffectBinding((CardView) rootView, icEffect, itemEffectImage,
                    selectedEffectImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
