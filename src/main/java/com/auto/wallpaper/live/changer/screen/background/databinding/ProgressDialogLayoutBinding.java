/*
 * Wraps the progress_dialog_layout layout, which exposes no child views. inflate builds the tree
 * from the resource, and bind only checks the root for null and keeps it as a RelativeLayout for
 * getRoot.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.auto.wallpaper.live.changer.screen.background.R;

import java.util.Objects;

public final class ProgressDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ProgressDialogLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogLayoutBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message "rootView". A root of another
        // type fails at the RelativeLayout cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new ProgressDialogLayoutBinding((RelativeLayout) rootView);
    }
}
