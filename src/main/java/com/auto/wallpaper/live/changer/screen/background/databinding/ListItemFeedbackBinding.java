/*
 * Wraps the view tree of the list_item_feedback layout. The inflate methods build it from the
 * layout resource and hand the root to bind, which looks up three required child views by ID and
 * stores them with the ConstraintLayout root. Callers reach the children through the public final
 * fields and the root through getRoot.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class ListItemFeedbackBinding implements ViewBinding {
    @NonNull
    public final ImageView close1;
    @NonNull
    public final AppCompatImageView ivAdd;
    @NonNull
    public final ConstraintLayout relativeImg1;
    @NonNull
    private final ConstraintLayout rootView;

    private ListItemFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close1, @NonNull AppCompatImageView ivAdd, @NonNull ConstraintLayout relativeImg1) {
        this.rootView = rootView;
        this.close1 = close1;
        this.ivAdd = ivAdd;
        this.relativeImg1 = relativeImg1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFeedbackBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup fails it names that view. For example, if
        // close_1 is found but iv_add is not, the exception names iv_add and relative_img1 is
        // never tried.
        int id = R.id.close_1;
        ImageView close1 = ViewBindings.findChildViewById(rootView, R.id.close_1);
        if (close1 != null) {
            id = R.id.iv_add;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, R.id.iv_add);
            if (ivAdd != null) {
                id = R.id.relative_img1;
                ConstraintLayout relativeImg1 = ViewBindings.findChildViewById(rootView, R.id.relative_img1);
                if (relativeImg1 != null) {
                    // The root is cast to ConstraintLayout, so binding a root of any other type
                    // throws ClassCastException instead of the missing-view exception.
                    return new ListItemFeedbackBinding((ConstraintLayout) rootView, close1, ivAdd, relativeImg1);
                }
            }
        }
        // This line is reached only after a lookup returned null, because the success path returns
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
