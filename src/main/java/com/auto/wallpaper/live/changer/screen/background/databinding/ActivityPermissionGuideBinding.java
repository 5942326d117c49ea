package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Binds activity_permission_guide. rlMain is the root itself, so no child is looked up.
 */
public final class ActivityPermissionGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  private ActivityPermissionGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlMain and getRoot() are the same view; a root of another class fails this cast.
    RelativeLayout rlMain = (RelativeLayout) rootView;

    return new ActivityPermissionGuideBinding((RelativeLayout) rootView, rlMain);
  }
}
