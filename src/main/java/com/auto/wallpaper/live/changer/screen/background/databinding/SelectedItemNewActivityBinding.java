/*
 * Binds the selected_item_new_activity layout, looking up the same three child IDs as
 * SelectedItemBinding under a LinearLayout root. inflate builds the tree, adds it to the parent if
 * asked, and passes it to bind. bind fills the final fields only when every child is found;
 * otherwise it throws, naming the first missing ID.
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

public final class SelectedItemNewActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout itemImage;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView selectedImage;

    private SelectedItemNewActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout itemImage, @NonNull ImageView ivMinus,
            @NonNull ImageView selectedImage) {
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
    public static SelectedItemNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectedItemNewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that root is the inflated layout and not the parent. The addView
        // below then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.selected_item_new_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedItemNewActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each check writes id first, so after a break id names the missing view. If only
        // selected_image is absent, the first two lookups succeed and the message names
        // selected_image.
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

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new SelectedItemNewActivityBinding((LinearLayout) rootView, itemImage, ivMinus,
                    selectedImage);
        }
        // The numeric ID becomes its resource name, so the exception text reads as a layout ID and
        // not as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
