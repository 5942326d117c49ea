/*
 * Binds the font list item layout: a LinearLayout root holding one TextView for the font name. The
 * inflate overloads delegate to bind, which fetches that TextView once so callers can read or set
 * it through the field.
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

public final class FontItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFontName;

  private FontItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFontName) {
    this.rootView = rootView;
    this.tvFontName = tvFontName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout parameters during inflation. The root is
   * attached by addView afterwards, and only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If no descendant of the root has tv_font_name, control leaves the block and ends in a
   * NullPointerException naming that ID. Otherwise the root is cast to LinearLayout, which fails
   * for any other root type.
   */
  @NonNull
  public static FontItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_font_name;
      TextView tvFontName = ViewBindings.findChildViewById(rootView, id);
      if (tvFontName == null) {
        break missingId;
      }

      return new FontItemBinding((LinearLayout) rootView, tvFontName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
