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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Binding class for the activity_sticker layout.
 * Provides access to views defined in the sticker screen.
 */
public final class ActivityStickerBinding implements ViewBinding {

    /**
     * Root view for the sticker activity layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Placeholder layout used for loading advertisements in the sticker screen.
     */
    @NonNull
    public final FrameLayout flAdplaceholder;

    /**
     * ImageView used as the back navigation button in the sticker activity.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * ImageView for the blast icon.
     */
    @NonNull
    public final ImageView ivBlast;

    /**
     * ImageView for the more apps option.
     */
    @NonNull
    public final ImageView ivMoreApp;

    /**
     * Layout for the gift section.
     */
    @NonNull
    public final LinearLayout llGift;

    /**
     * RecyclerView displaying the list of stickers.
     */
    @NonNull
    public final RecyclerView rvSticker;

    /**
     * Toolbar for the sticker screen.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * TextView for displaying the title of the sticker screen.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind() reaches this, after all eight views are found, so no field is null.
     */
    private ActivityStickerBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flAdplaceholder,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivBlast,
            @NonNull ImageView ivMoreApp,
            @NonNull LinearLayout llGift,
            @NonNull RecyclerView rvSticker,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flAdplaceholder = flAdplaceholder;
        this.ivBack = ivBack;
        this.ivBlast = ivBlast;
        this.ivMoreApp = ivMoreApp;
        this.llGift = llGift;
        this.rvSticker = rvSticker;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrowed to LinearLayout so callers need no cast to use the root as that type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ActivityStickerBinding from a layout inflater.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @return A new instance of ActivityStickerBinding.
     */
    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout_ attributes on the root are not applied. Prefer the
        // three-argument form inside a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ActivityStickerBinding from a layout inflater and parent.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param parent Optional parent ViewGroup to attach to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of ActivityStickerBinding.
     */
    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is the layout root. The parent only supplies the
        // LayoutParams type.
        View root = inflater.inflate(R.layout.activity_sticker, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated layout view to a new ActivityStickerBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of ActivityStickerBinding.
     */
    @NonNull
    public static ActivityStickerBinding bind(@NonNull View rootView) {
        // After a break, id is the id of the first lookup that returned null. Reordering the
        // lookups changes which id the error reports.
        int id;
        missingId: {
            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_blast;
            ImageView ivBlast = ViewBindings.findChildViewById(rootView, id);
            if (ivBlast == null) {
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

            id = R.id.rv_sticker;
            RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
            if (rvSticker == null) {
                break missingId;
            }

            // The same ids may exist in other layouts, but each lookup here is confined to this
            // rootView's tree.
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

            // Throws ClassCastException unless the layout root is a LinearLayout. This is only
            // checked after all lookups succeed.
            return new ActivityStickerBinding((LinearLayout) rootView, flAdplaceholder, ivBack,
                    ivBlast,
                    ivMoreApp, llGift, rvSticker, toolbar, tvTitle);
        }
        // Reached only through a break. The resource name, not the raw int, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
