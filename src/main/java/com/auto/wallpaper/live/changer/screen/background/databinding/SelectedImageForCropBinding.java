/*
 * Binds the selected_image_for_crop layout, whose root is a CardView holding an ImageView, a
 * RelativeLayout and a second ImageView. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up all three children by ID in a fixed order and either returns a filled
 * holder or throws, naming the first ID it could not find.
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

public final class SelectedImageForCropBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView icCrop;

    @NonNull
    public final RelativeLayout itemCropImage;

    @NonNull
    public final ImageView selectedCropImage;

    private SelectedImageForCropBinding(@NonNull CardView rootView, @NonNull ImageView icCrop,
            @NonNull RelativeLayout itemCropImage, @NonNull ImageView selectedCropImage) {
        this.rootView = rootView;
        this.icCrop = icCrop;
        this.itemCropImage = itemCropImage;
        this.selectedCropImage = selectedCropImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static SelectedImageForCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectedImageForCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here with attach forced to false lets the inflater apply the parent's
        // layout params. Callers who ask for attachToParent must supply a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.selected_image_for_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedImageForCropBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before testing, so after a break id holds the ID of the missing
        // view. A layout lacking only item_crop_image gives a message naming item_crop_image, and
        // selected_crop_image is never searched.
        missingId: {
            id = R.id.ic_crop;
            ImageView icCrop = ViewBindings.findChildViewById(rootView, id);
            if (icCrop == null) {
                break missingId;
            }

            id = R.id.item_crop_image;
            RelativeLayout itemCropImage = ViewBindings.findChildViewById(rootView, id);
            if (itemCropImage == null) {
                break missingId;
            }

            id = R.id.selected_crop_image;
            ImageView selectedCropImage = ViewBindings.findChildViewById(rootView, id);
            if (selectedCropImage == null) {
                break missingId;
            }

            // A root that is not a CardView fails this cast with ClassCastException after all
            // three lookups have passed.
            return new SelectedImageForCropBinding((CardView) rootView, icCrop, itemCropImage,
                    selectedCropImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
