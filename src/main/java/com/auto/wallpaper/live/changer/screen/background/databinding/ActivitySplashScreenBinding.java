package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.eyalbira.loadingdots.LoadingDots;

/**
 * Binding class for the activity_splash_screen layout.
 * Provides access to views defined in the splash screen UI.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {

    /**
     * Root view for the splash screen layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * View to show loading process dots.
     */
    @NonNull
    public final LoadingDots processDots;

    /**
     * Progress bar used during splash screen loading.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * TextView to show a loading message or status on the splash screen.
     */
    @NonNull
    public final TextView tvLoading;

    /**
     * Called only from bind() once all three views are found, so none of these fields is ever
     * null.
     */
    private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull LoadingDots processDots, @NonNull ProgressBar progressBar,
            @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.processDots = processDots;
        this.progressBar = progressBar;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ActivitySplashScreenBinding from a layout inflater.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @return A new instance of ActivitySplashScreenBinding.
     */
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are dropped by the inflater. Pass a
        // parent when those attributes matter.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ActivitySplashScreenBinding from a layout inflater and parent.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param parent Optional parent ViewGroup to attach to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of ActivitySplashScreenBinding.
     */
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so the view returned here is always the layout
        // root that bind() expects.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        // A true attachToParent with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated layout view to a new ActivitySplashScreenBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of ActivitySplashScreenBinding.
     */
    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it identifies the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.process_dots;
            LoadingDots processDots = ViewBindings.findChildViewById(rootView, id);
            if (processDots == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivitySplashScreenBinding((RelativeLayout) rootView, processDots,
                    progressBar, tvLoading);
        }
        // Only reached via break. Throwing here means callers get either a complete binding or an
        // exception, never a partial one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
