/*
 * Binds the three required child views of the activity_full_category_image layout to final fields
 * under a RelativeLayout root. inflate creates the tree and, if asked, attaches it to a parent
 * itself. It then delegates to bind, which finds each view by id and fails with the resource name
 * of the first one absent.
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

/**
 * All fields are final and set once by the private constructor, which only bind calls after every
 * lookup has succeeded.
 */
public final class ActivityFullCategoryImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fullCategoryImageView;

    @NonNull
    public final LinearLayout llApplyWallpaper;

    @NonNull
    public final LinearLayout llBack;

    private ActivityFullCategoryImageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView fullCategoryImageView, @NonNull LinearLayout llApplyWallpaper,
            @NonNull LinearLayout llBack) {
        this.rootView = rootView;
        this.fullCategoryImageView = fullCategoryImageView;
        this.llApplyWallpaper = llApplyWallpaper;
        this.llBack = llBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullCategoryImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so getRoot() must be added to a hierarchy by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullCategoryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout's own root, which bind needs. The
        // parent still supplies layout params, and attaching is done by hand just after, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_full_category_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullCategoryImageBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.full_category_image_view;
            ImageView fullCategoryImageView = ViewBindings.findChildViewById(rootView, id);
            if (fullCategoryImageView == null) {
                break missingId;
            }

            id = R.id.ll_apply_wallpaper;
            LinearLayout llApplyWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (llApplyWallpaper == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ActivityFullCategoryImageBinding((RelativeLayout) rootView,
                    fullCategoryImageView, llApplyWallpaper, llBack);
        }
        // Only reached after a break, with id left at the failed lookup, e.g. ll_back when the
        // first two views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
