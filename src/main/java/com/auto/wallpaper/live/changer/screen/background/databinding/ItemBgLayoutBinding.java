/*
 * Binds the item_bg_layout layout: a RelativeLayout root holding two ImageViews. The inflate
 * overloads inflate it and call bind. bind finds iv_item_bg and then iv_pro, and reuses the root
 * as rlMain. The binding is built only when both images exist.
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

public final class ItemBgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final ImageView ivPro;

  /**
   * This is the root view itself, cast by bind, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  private ItemBgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemBg,
      @NonNull ImageView ivPro, @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.ivItemBg = ivItemBg;
    this.ivPro = ivPro;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root is returned. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // iv_item_bg is checked before iv_pro. If both are missing, the error names iv_item_bg only.
    missingId: {
      id = R.id.iv_item_bg;
      ImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      // This is a cast of the root, not a search, so a root that is not a RelativeLayout fails
      // here with ClassCastException rather than the missing-view exception.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new ItemBgLayoutBinding((RelativeLayout) rootView, ivItemBg, ivPro, rlMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
