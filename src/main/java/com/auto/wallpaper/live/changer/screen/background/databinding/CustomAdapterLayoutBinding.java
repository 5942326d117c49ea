/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes its single image view as a
 * final field. Both inflate overloads lead into bind, which looks up the child by id and either
 * builds the holder or throws an exception naming the missing id. The one-argument inflate
 * inflates without a parent.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class CustomAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDefaultWallpaper;

  private CustomAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDefaultWallpaper) {
    this.rootView = rootView;
    this.imgDefaultWallpaper = imgDefaultWallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the returned root is
    // always the inflated layout itself, so bind receives that layout rather than the parent.
    View root = inflater.inflate(R.layout.custom_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdapterLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the throw, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.imgDefaultWallpaper;
      ImageView imgDefaultWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgDefaultWallpaper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout.
      return new CustomAdapterLayoutBinding((RelativeLayout) rootView, imgDefaultWallpaper);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
