package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Binding class for the adapter_category_show_item layout.
 * Provides access to UI components within each item in the category show adapter.
 */
public final class AdapterCategoryShowItemBinding implements ViewBinding {

    /**
     * Root view of the category show item layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ImageView used to display the image for each category show item.
     */
    @NonNull
    public final ImageView ivShowItemImage;

    /**
     * LinearLayout containing the content of the category show item.
     */
    @NonNull
    public final LinearLayout llMain;

    /**
     * llMain is the same object as rootView. bind() passes the root for both.
     */
    private AdapterCategoryShowItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivShowItemImage, @NonNull LinearLayout llMain) {
        this.rootView = rootView;
        this.ivShowItemImage = ivShowItemImage;
        this.llMain = llMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of AdapterCategoryShowItemBinding from a layout inflater.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @return A new instance of AdapterCategoryShowItemBinding.
     */
    @NonNull
    public static AdapterCategoryShowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied. Pass the container
        // when it is known.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of AdapterCategoryShowItemBinding from a layout inflater and parent.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param parent Optional parent ViewGroup to attach to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of AdapterCategoryShowItemBinding.
     */
    @NonNull
    public static AdapterCategoryShowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind() always receives the item layout root.
        View root = inflater.inflate(R.layout.adapter_category_show_item, parent, false);
        // A true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated layout view to a new AdapterCategoryShowItemBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of AdapterCategoryShowItemBinding.
     */
    @NonNull
    public static AdapterCategoryShowItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup that can fail. Any exception therefore names this id.
            id = R.id.iv_show_item_image;
            ImageView ivShowItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivShowItemImage == null) {
                break missingId;
            }

            // The root itself serves as llMain, so it needs no lookup and cannot be missing. A
            // non-LinearLayout root throws ClassCastException.
            LinearLayout llMain = (LinearLayout) rootView;

            return new AdapterCategoryShowItemBinding((LinearLayout) rootView, ivShowItemImage,
                    llMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
