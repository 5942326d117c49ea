/*
 * Binds the gallery wallpaper fragment layout and keeps only its ConstraintLayout root. No
 * children are looked up, so getRoot is the sole access point, and bind cannot fail for a missing
 * view.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class FragmentGalleryWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentGalleryWallpaperBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child to find, only two checks remain: the explicit null test, which throws with the
   * message "rootView", and the cast, which raises ClassCastException for a root that is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentGalleryWallpaperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGalleryWallpaperBinding((ConstraintLayout) rootView);
  }
}
