/*
 * Binds the activity_full_screen_image layout: a LinearLayout root and seventeen required child
 * views held in final fields. They include a ViewPager, a Toolbar, two TextViews, two
 * RelativeLayouts, a FrameLayout, a LinearLayout and nine ImageViews. Callers obtain an instance
 * only through inflate or bind. inflate creates the tree from R.layout.activity_full_screen_image,
 * attaches it to a parent itself when asked, and passes the root to bind. bind resolves every id
 * in declaration order and builds the binding only if all seventeen are found. Otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Each field is final and assigned once in the private constructor, so the binding always refers
 * to the views of the single tree it was bound to.
 */
public final class ActivityFullScreenImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout favoriteLayout;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ImageView ivClosePager;

    @NonNull
    public final ImageView ivDeletePagerItems;

    @NonNull
    public final ImageView ivEmailShare;

    @NonNull
    public final ImageView ivFacebookShare;

    @NonNull
    public final ImageView ivFav;

    @NonNull
    public final ImageView ivInstagramShare;

    @NonNull
    public final ImageView ivShareImage;

    @NonNull
    public final ImageView ivUnfav;

    @NonNull
    public final ImageView ivWhatsupShare;

    /**
     * Typed as RelativeLayout, not LinearLayout; code that reads this field gets the type the
     * layout declares for ll_pager_indicator.
     */
    @NonNull
    public final RelativeLayout llPagerIndicator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCurrentPage;

    @NonNull
    public final TextView tvTotalPage;

    /**
     * The ViewPager itself; the separate viewpager1 field below is a RelativeLayout with its own
     * id, so the two are different views.
     */
    @NonNull
    public final ViewPager viewpager;

    @NonNull
    public final RelativeLayout viewpager1;

    /**
     * Private, with one parameter per view; bind passes them in the same order the fields are
     * declared, and all have passed a null check first.
     */
    private ActivityFullScreenImageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout favoriteLayout, @NonNull FrameLayout flAdplaceholder,
            @NonNull ImageView ivClosePager, @NonNull ImageView ivDeletePagerItems,
            @NonNull ImageView ivEmailShare, @NonNull ImageView ivFacebookShare,
            @NonNull ImageView ivFav, @NonNull ImageView ivInstagramShare,
            @NonNull ImageView ivShareImage, @NonNull ImageView ivUnfav,
            @NonNull ImageView ivWhatsupShare, @NonNull RelativeLayout llPagerIndicator,
            @NonNull Toolbar toolbar, @NonNull TextView tvCurrentPage, @NonNull TextView tvTotalPage,
            @NonNull ViewPager viewpager, @NonNull RelativeLayout viewpager1) {
        this.rootView = rootView;
        this.favoriteLayout = favoriteLayout;
        this.flAdplaceholder = flAdplaceholder;
        this.ivClosePager = ivClosePager;
        this.ivDeletePagerItems = ivDeletePagerItems;
        this.ivEmailShare = ivEmailShare;
        this.ivFacebookShare = ivFacebookShare;
        this.ivFav = ivFav;
        this.ivInstagramShare = ivInstagramShare;
        this.ivShareImage = ivShareImage;
        this.ivUnfav = ivUnfav;
        this.ivWhatsupShare = ivWhatsupShare;
        this.llPagerIndicator = llPagerIndicator;
        this.toolbar = toolbar;
        this.tvCurrentPage = tvCurrentPage;
        this.tvTotalPage = tvTotalPage;
        this.viewpager = viewpager;
        this.viewpager1 = viewpager1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the caller is responsible for putting
        // getRoot() into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the returned view is the layout's root, which bind casts.
        // Passing the parent still lets the inflater create matching layout params for that root.
        View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
        if (attachToParent) {
            // Attaching is manual; a true attachToParent with a null parent throws a
            // NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Seventeen lookups run one after another, and each one overwrites id before searching.
        // Whichever lookup fails first decides what the error reports, even if later views are
        // missing too.
        missingId: {
            id = R.id.favorite_layout;
            LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLayout == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.iv_close_pager;
            ImageView ivClosePager = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePager == null) {
                break missingId;
            }

            id = R.id.iv_delete_pager_items;
            ImageView ivDeletePagerItems = ViewBindings.findChildViewById(rootView, id);
            if (ivDeletePagerItems == null) {
                break missingId;
            }

            id = R.id.iv_email_share;
            ImageView ivEmailShare = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailShare == null) {
                break missingId;
            }

            id = R.id.iv_facebook_share;
            ImageView ivFacebookShare = ViewBindings.findChildViewById(rootView, id);
            if (ivFacebookShare == null) {
                break missingId;
            }

            id = R.id.iv_fav;
            ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
            if (ivFav == null) {
                break missingId;
            }

            id = R.id.iv_instagram_share;
            ImageView ivInstagramShare = ViewBindings.findChildViewById(rootView, id);
            if (ivInstagramShare == null) {
                break missingId;
            }

            id = R.id.iv_share_image;
            ImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
            if (ivShareImage == null) {
                break missingId;
            }

            id = R.id.iv_unfav;
            ImageView ivUnfav = ViewBindings.findChildViewById(rootView, id);
            if (ivUnfav == null) {
                break missingId;
            }

            id = R.id.iv_whatsup_share;
            ImageView ivWhatsupShare = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatsupShare == null) {
                break missingId;
            }

            id = R.id.ll_pager_indicator;
            RelativeLayout llPagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llPagerIndicator == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Both page TextViews are required; if tv_current_page is found but tv_total_page is
            // not, id is left at tv_total_page and that name is reported.
            id = R.id.tv_current_page;
            TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPage == null) {
                break missingId;
            }

            id = R.id.tv_total_page;
            TextView tvTotalPage = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPage == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.viewpager1;
            RelativeLayout viewpager1 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager1 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityFullScreenImageBinding((LinearLayout) rootView, favoriteLayout,
                    flAdplaceholder, ivClosePager, ivDeletePagerItems, ivEmailShare,
                    ivFacebookShare, ivFav, ivInstagramShare, ivShareImage, ivUnfav, ivWhatsupShare,
                    llPagerIndicator, toolbar, tvCurrentPage, tvTotalPage, viewpager, viewpager1);
        }
        // id holds the failed lookup; for example, a missing iv_fav with every earlier view
        // present yields a message ending in the resource name for iv_fav.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
