/*
 * Binds the item_phone_photo layout: a RelativeLayout root with two ImageViews, a ProgressBar, a
 * nested RelativeLayout and a TextView. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up all five children by id in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws with the first missing id.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class ItemPhonePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlbumImage;

  @NonNull
  public final ImageView ivCorruptImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the root-cast fields in sibling bindings, this is a real child looked up by
   * R.id.rl_view, so it is a different view from getRoot().
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvAlbumName;

  private ItemPhonePhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlbumImage,
      @NonNull ImageView ivCorruptImage, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlView, @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.ivAlbumImage = ivAlbumImage;
    this.ivCorruptImage = ivCorruptImage;
    this.progressBar = progressBar;
    this.rlView = rlView;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhonePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item's own root is returned. When attachToParent is true
    // the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonePhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Order matters for the error: iv_album_image, iv_corrupt_image, progressBar, rl_view,
    // tv_album_name. For example, with progressBar and tv_album_name both absent, the first two
    // lookups succeed, id becomes R.id.progressBar, and only that name is reported.
    missingId: {
      id = R.id.iv_album_image;
      ImageView ivAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImage == null) {
        break missingId;
      }

      id = R.id.iv_corrupt_image;
      ImageView ivCorruptImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCorruptImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views. The cast requires the root to
      // be a RelativeLayout.
      return new ItemPhonePhotoBinding((RelativeLayout) rootView, ivAlbumImage, ivCorruptImage,
          progressBar, rlView, tvAlbumName);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
