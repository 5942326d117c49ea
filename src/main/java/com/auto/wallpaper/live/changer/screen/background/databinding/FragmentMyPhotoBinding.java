/*
 * Binds the fragment_my_photo layout: a LinearLayout root with a LinearLayout, a RecyclerView and
 * a RelativeLayout inside it. The inflate overloads inflate the layout and hand its root to bind.
 * bind looks up the three children by id and throws if any is absent, so a returned binding has
 * all fields non-null.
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

public final class FragmentMyPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoPhotos;

  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final RelativeLayout rlMyPhotos;

  private FragmentMyPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoPhotos, @NonNull RecyclerView rcvImages,
      @NonNull RelativeLayout rlMyPhotos) {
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
  public static FragmentMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root comes back. When attachToParent is
    // true the code adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in the order ll_no_photos, rcv_images, rl_my_photos. The first one that returns
    // null is the one reported, even if later views are missing too.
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

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FragmentMyPhotoBinding((LinearLayout) rootView, llNoPhotos, rcvImages,
          rlMyPhotos);
    }
    // The failing id is turned into its resource name, so the exception text names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
