/*
 * Wraps the main layout, which exposes no child views. inflate builds the tree from the layout
 * resource, and bind only null-checks the root and keeps it as a ConstraintLayout for getRoot.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.auto.wallpaper.live.changer.screen.background.R;

import java.util.Objects;

public final class MainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private MainBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message "rootView". A view that is not
        // a ConstraintLayout fails at the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new MainBinding((ConstraintLayout) rootView);
    }
}
