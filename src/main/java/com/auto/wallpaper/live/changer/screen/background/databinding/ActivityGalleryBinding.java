/*
 * Binds the activity_gallery layout: a CoordinatorLayout root and ten required child views held in
 * final fields, among them a Material TabLayout, a Toolbar and two FrameLayouts. inflate builds
 * the tree from R.layout.activity_gallery and attaches it to a parent by hand only when asked. It
 * then calls bind, which resolves every id in a fixed order. bind either constructs the binding or
 * throws with the resource name of the first id it could not find. The root must be a
 * CoordinatorLayout for the cast in bind to succeed.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Each field is final and set once by the private constructor, which bind calls only after all ten
 * lookups returned non-null views.
 */
public final class ActivityGalleryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ImageView ivAds;

    @NonNull
    public final ImageView ivBlast;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMoreApp;

    @NonNull
    public final LinearLayout llGift;

    /**
     * Two FrameLayout fields exist, fl_adplaceholder and simpleFrameLayout, with separate ids;
     * each is looked up and checked on its own.
     */
    @NonNull
    public final FrameLayout simpleFrameLayout;

    /**
     * Its type comes from the Material components library, so the layout must declare a TabLayout
     * at this id for the binding to hold it.
     */
    @NonNull
    public final TabLayout simpleTabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    private ActivityGalleryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivAds,
            @NonNull ImageView ivBlast, @NonNull ImageView ivClose, @NonNull ImageView ivMoreApp,
            @NonNull LinearLayout llGift, @NonNull FrameLayout simpleFrameLayout,
            @NonNull TabLayout simpleTabLayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flAdplaceholder = flAdplaceholder;
        this.ivAds = ivAds;
        this.ivBlast = ivBlast;
        this.ivClose = ivClose;
        this.ivMoreApp = ivMoreApp;
        this.llGift = llGift;
        this.simpleFrameLayout = simpleFrameLayout;
        this.simpleTabLayout = simpleTabLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the layout's own root is returned for bind to cast, not the
        // parent. The parent, if given, still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_gallery, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Lookups run in declaration order, so if both ll_gift and tv_title are missing, only
        // ll_gift is reported, because its check comes first.
        missingId: {
            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.iv_ads;
            ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
            if (ivAds == null) {
                break missingId;
            }

            id = R.id.iv_blast;
            ImageView ivBlast = ViewBindings.findChildViewById(rootView, id);
            if (ivBlast == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_more_app;
            ImageView ivMoreApp = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreApp == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.simpleFrameLayout;
            FrameLayout simpleFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (simpleFrameLayout == null) {
                break missingId;
            }

            id = R.id.simpleTabLayout;
            TabLayout simpleTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (simpleTabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only once every view is found. The cast throws ClassCastException if the
            // root is not a CoordinatorLayout.
            return new ActivityGalleryBinding((CoordinatorLayout) rootView, flAdplaceholder, ivAds,
                    ivBlast, ivClose, ivMoreApp, llGift, simpleFrameLayout, simpleTabLayout,
                    toolbar, tvTitle);
        }
        // Only reached through a break. id names the failed lookup, and getResourceName turns it
        // into package:type/entry text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
