/*
 * Inflates or wraps the render_type_text layout and keeps typed references to its image, text,
 * linear-layout and progress-bar children under a RelativeLayout root. Both inflate overloads end
 * in bind, which looks up each child by ID once, so callers read fields instead of repeating
 * lookups. The constructor is private, so bind is the only way an instance is built, and each
 * final field is set exactly once.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class RenderTypeTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView daimajiaSliderImage;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final ProgressBar loadingBar;

    private RenderTypeTextBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView daimajiaSliderImage, @NonNull TextView description,
            @NonNull LinearLayout descriptionLayout, @NonNull ProgressBar loadingBar) {
        this.rootView = rootView;
        this.daimajiaSliderImage = daimajiaSliderImage;
        this.description = description;
        this.descriptionLayout = descriptionLayout;
        this.loadingBar = loadingBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RenderTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RenderTypeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params that match it.
        // Attaching is left false here and done below with addView, so callers must pass a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.render_type_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RenderTypeTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Children are checked in a fixed order, and the block is left at the first one not found,
        // so id then holds that view's ID. If the image exists but description does not, the
        // exception names description, and the last two views are never looked up.
        missingId: {
            id = R.id.daimajia_slider_image;
            ImageView daimajiaSliderImage = ViewBindings.findChildViewById(rootView, id);
            if (daimajiaSliderImage == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.description_layout;
            LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.loading_bar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a RelativeLayout fails with
            // ClassCastException, not with the missing-view exception.
            return new RenderTypeTextBinding((RelativeLayout) rootView, daimajiaSliderImage,
                    description, descriptionLayout, loadingBar);
        }
        // Reached only through a break; the numeric ID is turned into its resource name so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
