package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Binding class for the adapter_category_list_item layout.
 * Provides access to UI components in each individual category list item.
 */
public final class AdapterCategoryListItemBinding implements ViewBinding {

    /**
     * Root view for the category list item layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ImageView to display the image associated with the category item.
     */
    @NonNull
    public final ImageView ivItemImage;

    /**
     * LinearLayout container that holds the content of the category item.
     */
    @NonNull
    public final LinearLayout llMain;

    /**
     * TextView to display the category name.
     */
    @NonNull
    public final TextView tvCategoryName;

    /**
     * llMain and rootView refer to the same view. bind() passes the root for both.
     */
    private AdapterCategoryListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemImage, @NonNull LinearLayout llMain,
            @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivItemImage = ivItemImage;
        this.llMain = llMain;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of AdapterCategoryListItemBinding from a layout inflater.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @return A new instance of AdapterCategoryListItemBinding.
     */
    @NonNull
    public static AdapterCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the item root are dropped. When a container will
        // add the view itself, pass it as parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of AdapterCategoryListItemBinding from a layout inflater and parent.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param parent Optional parent ViewGroup to attach to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of AdapterCategoryListItemBinding.
     */
    @NonNull
    public static AdapterCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that root is the item layout root. The parent only
        // determines the LayoutParams type.
        View root = inflater.inflate(R.layout.adapter_category_list_item, parent, false);
        // If this is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated layout view to a new AdapterCategoryListItemBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of AdapterCategoryListItemBinding.
     */
    @NonNull
    public static AdapterCategoryListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The view found for each id must match the declared type, or the assignment throws
            // ClassCastException.
            id = R.id.iv_item_image;
            ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImage == null) {
                break missingId;
            }

            // The layout root is itself this container, so no lookup is needed and this step can
            // never break out. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.tv_category_name;
            TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            return new AdapterCategoryListItemBinding((LinearLayout) rootView, ivItemImage, llMain,
                    tvCategoryName);
        }
        // id still holds the last looked-up id here. That is the missing one, since llMain sets no
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
