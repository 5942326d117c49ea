/*
 * Binds the favourites fragment layout: a LinearLayout root holding the ll_no_photos layout, a
 * RecyclerView of images and a RelativeLayout. Both inflate overloads end in bind, which resolves
 * all three children in one pass. Callers then reach them through the public fields without
 * further lookups, and a returned binding has every field set.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoPhotos;

  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final RelativeLayout rlMyPhotos;

  private FragmentFavouriteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoPhotos,
      @NonNull RecyclerView rcvImages, @NonNull RelativeLayout rlMyPhotos) {
    this.rootView = rootView;
    this.llNoPhotos = llNoPhotos;
    this.rcvImages = rcvImages;
    this.rlMyPhotos = rlMyPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. The root joins parent through addView only when
   * attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_no_photos, rcv_images and rl_my_photos in that order. Because id is reassigned
   * before each lookup, a failure reports the first missing view: if a layout lacks both
   * rcv_images and rl_my_photos, the message names rcv_images.
   */
  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_no_photos;
      LinearLayout llNoPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llNoPhotos == null) {
        break missingId;
      }

      id = R.id.rcv_images;
      RecyclerView rcvImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvImages == null) {
        break missingId;
      }

      id = R.id.rl_my_photos;
      RelativeLayout rlMyPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlMyPhotos == null) {
        break missingId;
      }

      return new FragmentFavouriteBinding((LinearLayout) rootView, llNoPhotos, rcvImages,
          rlMyPhotos);
    }
    // Reached only through a break, so id is always the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
