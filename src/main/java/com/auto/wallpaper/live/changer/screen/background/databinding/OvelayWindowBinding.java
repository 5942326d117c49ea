/*
 * Wraps the ovelay_window layout, whose root RelativeLayout is also exposed as overlayWindow. bind
 * does no child lookups, so it needs only a non-null RelativeLayout root.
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

public final class OvelayWindowBinding implements ViewBinding {
    /**
     * This is the same object as rootView, set from a single cast in bind.
     */
    @NonNull
    public final RelativeLayout overlayWindow;
    @NonNull
    private final RelativeLayout rootView;

    private OvelayWindowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout overlayWindow) {
        this.rootView = rootView;
        this.overlayWindow = overlayWindow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OvelayWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OvelayWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ovelay_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OvelayWindowBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // One cast serves both constructor arguments, so getRoot() and overlayWindow always refer
        // to the same view.
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        return new OvelayWindowBinding(relativeLayout, relativeLayout);
    }
}
