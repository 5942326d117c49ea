/*
 * Binds the views of the activity_font layout to typed final fields, so callers can reach them
 * without repeated id lookups. An instance comes only from inflate or bind. inflate builds the
 * tree from R.layout.activity_font, optionally adds it to a parent, and hands the root to bind.
 * bind looks up all eight required child views by id in a fixed order. It then either passes them
 * to the private constructor or throws with the name of the first id it could not find. The root
 * must be a LinearLayout, because bind casts it to that type.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * An instance cannot change once built: every field is final and assigned only in the private
 * constructor, so a binding stays tied to the one view tree it was made from.
 */
public final class ActivityFontBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etText;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final LinearLayout llFontColor;

    @NonNull
    public final RecyclerView rvFont;

    @NonNull
    public final Toolbar toolbarTop;

    /**
     * Private, so bind is the only way to create an instance, and bind has already checked every
     * argument for null before calling here.
     */
    private ActivityFontBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
            @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivClose,
            @NonNull ImageView ivColor, @NonNull ImageView ivDone,
            @NonNull LinearLayout llFontColor, @NonNull RecyclerView rvFont,
            @NonNull Toolbar toolbarTop) {
        this.rootView = rootView;
        this.etText = etText;
        this.flAdplaceholder = flAdplaceholder;
        this.ivClose = ivClose;
        this.ivColor = ivColor;
        this.ivDone = ivDone;
        this.llFontColor = llFontColor;
        this.rvFont = rvFont;
        this.toolbarTop = toolbarTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attach is
        // always false. Attaching happens below instead, because attaching during inflation would
        // return the parent and bind would then be given the wrong view.
        View root = inflater.inflate(R.layout.activity_font, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent the addView call
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFontBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.et_text;
            EditText etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_color;
            ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
            if (ivColor == null) {
                break missingId;
            }

            id = R.id.iv_done;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.ll_font_color;
            LinearLayout llFontColor = ViewBindings.findChildViewById(rootView, id);
            if (llFontColor == null) {
                break missingId;
            }

            id = R.id.rv_font;
            RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
            if (rvFont == null) {
                break missingId;
            }

            id = R.id.toolbar_top;
            Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTop == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, for example
            // when bind is handed the root of a different layout.
            return new ActivityFontBinding((LinearLayout) rootView, etText, flAdplaceholder,
                    ivClose, ivColor, ivDone, llFontColor, rvFont, toolbarTop);
        }
        // Reached only through a break, so id still holds the id tried last. If et_text and
        // fl_adplaceholder resolve but iv_close does not, the message names iv_close in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
