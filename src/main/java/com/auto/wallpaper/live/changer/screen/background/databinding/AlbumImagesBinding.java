package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding class for the album_images layout.
 * Provides access to views in the album images screen including image grid,
 * selected images preview, toolbar, and navigation buttons.
 */
public final class AlbumImagesBinding implements ViewBinding {

    /**
     * Root view for the album images layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ImageView for navigating back from the album image screen.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * TextView showing the number of images selected by the user.
     */
    @NonNull
    public final TextView ivCountSelectedimages;

    /**
     * ImageView used to confirm and complete image selection.
     */
    @NonNull
    public final ImageView ivDone;

    /**
     * LinearLayout used to display the list of selected images.
     */
    @NonNull
    public final LinearLayout llMultipleSelectedList;

    /**
     * RecyclerView displaying all images in the current album.
     */
    @NonNull
    public final RecyclerView rcvAlbumImages;

    /**
     * RecyclerView used to preview the selected images.
     */
    @NonNull
    public final RecyclerView rcvSelectedimages;

    /**
     * Toolbar for the album image screen.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * TextView showing the title of the album or screen.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind() calls this, after all eight lookups succeed, so every field is non-null.
     */
    private AlbumImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView ivCountSelectedimages, @NonNull ImageView ivDone,
            @NonNull LinearLayout llMultipleSelectedList, @NonNull RecyclerView rcvAlbumImages,
            @NonNull RecyclerView rcvSelectedimages, @NonNull Toolbar toolbar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCountSelectedimages = ivCountSelectedimages;
        this.ivDone = ivDone;
        this.llMultipleSelectedList = llMultipleSelectedList;
        this.rcvAlbumImages = rcvAlbumImages;
        this.rcvSelectedimages = rcvSelectedimages;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrowed to LinearLayout so the root can be used as one without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of AlbumImagesBinding from a layout inflater.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @return A new instance of AlbumImagesBinding.
     */
    @NonNull
    public static AlbumImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means layout_ attributes on the root are ignored. Use the three-argument form
        // when a container is known.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of AlbumImagesBinding from a layout inflater and parent.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param parent Optional parent ViewGroup to attach to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of AlbumImagesBinding.
     */
    @NonNull
    public static AlbumImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is always the layout root. The parent only supplies the
        // LayoutParams type.
        View root = inflater.inflate(R.layout.album_images, parent, false);
        // attachToParent true with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated layout view to a new AlbumImagesBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of AlbumImagesBinding.
     */
    @NonNull
    public static AlbumImagesBinding bind(@NonNull View rootView) {
        // After a break, id holds the first id that was not found. The lookup order decides which
        // id the error names.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // This id is typed as a TextView. The view in the layout must be a TextView, or this
            // assignment throws ClassCastException.
            id = R.id.iv_count_selectedimages;
            TextView ivCountSelectedimages = ViewBindings.findChildViewById(rootView, id);
            if (ivCountSelectedimages == null) {
                break missingId;
            }

            id = R.id.iv_done;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.ll_multiple_selected_list;
            LinearLayout llMultipleSelectedList = ViewBindings.findChildViewById(rootView, id);
            if (llMultipleSelectedList == null) {
                break missingId;
            }

            id = R.id.rcv_album_images;
            RecyclerView rcvAlbumImages = ViewBindings.findChildViewById(rootView, id);
            if (rcvAlbumImages == null) {
                break missingId;
            }

            id = R.id.rcv_selectedimages;
            RecyclerView rcvSelectedimages = ViewBindings.findChildViewById(rootView, id);
            if (rcvSelectedimages == null) {
                break missingId;
            }

            // The same id may appear in other layouts, but this lookup only searches under this
            // rootView.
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

            // The cast throws ClassCastException if the root is not a LinearLayout. It is reached
            // only once all eight views are found.
            return new AlbumImagesBinding((LinearLayout) rootView, ivBack, ivCountSelectedimages,
                    ivDone, llMultipleSelectedList, rcvAlbumImages, rcvSelectedimages, toolbar,
                    tvTitle);
        }
        // Only reached through a break. Callers get either a full binding or this exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
