/*
 * Binds the row_bitmap layout, a LinearLayout root holding one required TextView, tvCustomText1.
 * Either inflate overload ends in bind, which looks up the text view once and throws if the layout
 * lacks it.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class RowBitmapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCustomText1;

    private RowBitmapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomText1) {
        this.rootView = rootView;
        this.tvCustomText1 = tvCustomText1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowBitmapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBitmapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false at inflation time; the parent, when given, only shapes the layout
        // params. The addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.row_bitmap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBitmapBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With one required child, the break path is taken only when tv_custom_text1 is absent,
        // and the thrown message then names that ID.
        missingId: {
            id = R.id.tv_custom_text1;
            TextView tvCustomText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomText1 == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the view passed to bind is not a
            // LinearLayout.
            return new RowBitmapBinding((LinearLayout) rootView, tvCustomText1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
