/*
 * Binds the video_wallpaper_row layout to its three child images plus its RelativeLayout root.
 * inflate builds the tree and calls bind, which throws naming the first missing child id.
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

public final class VideoWallpaperRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final RelativeLayout rlMain;

  private VideoWallpaperRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivPro, @NonNull ImageView ivVideoImage, @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivPro = ivPro;
    this.ivVideoImage = ivVideoImage;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoWallpaperRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoWallpaperRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the RelativeLayout root, not parent, reaches bind. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_wallpaper_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoWallpaperRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three ImageView ids are checked in order, and id keeps the one that failed for the
    // message below.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_video_image;
      ImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      // rlMain is the root itself, not a lookup, since findChildViewById searches only below
      // rootView. rlMain and getRoot therefore return the same object, and the cast fails for a
      // root that is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new VideoWallpaperRowBinding((RelativeLayout) rootView, ivDownload, ivPro,
          ivVideoImage, rlMain);
    }
    // Reached only through a break. The message names the first of iv_download, iv_pro and
    // iv_video_image that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
