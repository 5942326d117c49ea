package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Binding class for the activity_sub_thanks layout.
 * Provides access to the views of the subscription thank-you screen.
 */
public final class ActivitySubThanksBinding implements ViewBinding {

    /**
     * Root view of the subscription thank-you layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Button on the subscription thank-you screen.
     */
    @NonNull
    public final Button btnSubTnx;

    /**
     * ImageView on the thank-you screen.
     */
    @NonNull
    public final ImageView imageView20;

    /**
     * TextView on the thank-you screen.
     */
    @NonNull
    public final TextView textView35;

    /**
     * TextView for the enjoy message.
     */
    @NonNull
    public final TextView txrEnjoi;

    /**
     * Called only from bind() after all four views are found, so every field is non-null.
     */
    private ActivitySubThanksBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSubTnx,
            @NonNull ImageView imageView20,
            @NonNull TextView textView35,
            @NonNull TextView txrEnjoi) {
        this.rootView = rootView;
        this.btnSubTnx = btnSubTnx;
        this.imageView20 = imageView20;
        this.textView35 = textView35;
        this.txrEnjoi = txrEnjoi;
    }

    /**
     * Typed as ConstraintLayout so callers can use it as one without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ActivitySubThanksBinding from a layout inflater.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @return A new instance of ActivitySubThanksBinding.
     */
    @NonNull
    public static ActivitySubThanksBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied. Use the other overload
        // when a parent exists.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ActivitySubThanksBinding from a layout inflater and parent.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param parent Optional parent ViewGroup to attach to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new instance of ActivitySubThanksBinding.
     */
    @NonNull
    public static ActivitySubThanksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the layout root. Attaching, when
        // requested, is done by addView below.
        View root = inflater.inflate(R.layout.activity_sub_thanks, parent, false);
        // Passing true together with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated root view to a new ActivitySubThanksBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of ActivitySubThanksBinding.
     */
    @NonNull
    public static ActivitySubThanksBinding bind(@NonNull View rootView) {
        // After a break, id holds the first id whose lookup returned null. That id is what the
        // exception reports.
        int id;
        missingId: {
            id = R.id.btn_sub_tnx;
            Button btnSubTnx = ViewBindings.findChildViewById(rootView, id);
            if (btnSubTnx == null) {
                break missingId;
            }

            id = R.id.imageView20;
            ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
            if (imageView20 == null) {
                break missingId;
            }

            id = R.id.textView35;
            TextView textView35 = ViewBindings.findChildViewById(rootView, id);
            if (textView35 == null) {
                break missingId;
            }

            id = R.id.txr_enjoi;
            TextView txrEnjoi = ViewBindings.findChildViewById(rootView, id);
            if (txrEnjoi == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivitySubThanksBinding((ConstraintLayout) rootView, btnSubTnx, imageView20,
                    textView35, txrEnjoi);
        }
        // Only reached via break. Callers never receive a binding with missing views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
