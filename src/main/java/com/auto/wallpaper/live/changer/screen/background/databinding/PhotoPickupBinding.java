/*
 * Wraps the photo_pickup layout under a CoordinatorLayout root. inflate builds the tree, and bind
 * looks up eight required children by ID: a toolbar, two frame layouts, two image views, two
 * Lottie animation views and a title text. bind then passes them to the constructor. Any missing
 * child makes bind throw with that child's resource name, so no partial binding exists.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.auto.wallpaper.live.changer.screen.background.R;

public final class PhotoPickupBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LottieAnimationView ivBlast;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LottieAnimationView ivMoreApp;
    @NonNull
    public final FrameLayout simpleFrameLayout;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    /**
     * bind must keep this argument order. The two FrameLayouts, two ImageViews and two
     * LottieAnimationViews each share a type, so swapping a pair would compile but bind the wrong
     * views.
     */
    private PhotoPickupBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack, @NonNull LottieAnimationView ivBlast, @NonNull ImageView ivClose, @NonNull LottieAnimationView ivMoreApp, @NonNull FrameLayout simpleFrameLayout, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flAdplaceholder = flAdplaceholder;
        this.ivBack = ivBack;
        this.ivBlast = ivBlast;
        this.ivClose = ivClose;
        this.ivMoreApp = ivMoreApp;
        this.simpleFrameLayout = simpleFrameLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PhotoPickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoPickupBinding bind(@NonNull View rootView) {
        // id is set before each lookup. For example, if fl_adplaceholder, iv_back and iv_blast are
        // found but iv_close is not, the message names iv_close and the remaining four are not
        // tried.
        int id = R.id.fl_adplaceholder;
        // findChildViewById returns a generic type. A view of another class under this ID
        // therefore fails with ClassCastException at the assignment, not with the missing-view
        // message.
        FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, R.id.fl_adplaceholder);
        if (flAdplaceholder != null) {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.iv_blast;
                LottieAnimationView ivBlast = ViewBindings.findChildViewById(rootView, R.id.iv_blast);
                if (ivBlast != null) {
                    id = R.id.iv_close;
                    ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
                    if (ivClose != null) {
                        id = R.id.iv_more_app;
                        LottieAnimationView ivMoreApp = ViewBindings.findChildViewById(rootView, R.id.iv_more_app);
                        if (ivMoreApp != null) {
                            id = R.id.simpleFrameLayout;
                            FrameLayout simpleFrameLayout = ViewBindings.findChildViewById(rootView, R.id.simpleFrameLayout);
                            if (simpleFrameLayout != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                    if (tvTitle != null) {
                                        // The root is cast to CoordinatorLayout, so any other root
                                        // type throws ClassCastException here.
                                        return new PhotoPickupBinding((CoordinatorLayout) rootView, flAdplaceholder, ivBack, ivBlast, ivClose, ivMoreApp, simpleFrameLayout, toolbar, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a lookup returned null, and id holds that view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
