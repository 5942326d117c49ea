/*
 * Binds the full_screen_ad layout: a RelativeLayout root containing two Buttons and an ImageView.
 * The inflate overloads inflate the layout and call bind. bind finds btn_cancel, btn_download and
 * cock in that order, then reuses the root as the relative field. It throws naming the first id it
 * cannot find.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class FullScreenAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView cock;

  /**
   * Filled by bind with the root view itself, not with a child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout relative;

  private FullScreenAdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDownload, @NonNull ImageView cock, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.cock = cock;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the RelativeLayout root is returned. When attachToParent is true
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.full_screen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenAdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each null result breaks out with id set to the failed lookup. For example, a layout lacking
    // only btn_download stops after btn_cancel succeeds, and the message names btn_download.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cock;
      ImageView cock = ViewBindings.findChildViewById(rootView, id);
      if (cock == null) {
        break missingId;
      }

      // This needs no lookup, so it cannot trigger the missing-view error. It throws
      // ClassCastException instead if the root is not a RelativeLayout.
      RelativeLayout relative = (RelativeLayout) rootView;

      // rootView and relative are the same reference passed twice.
      return new FullScreenAdBinding((RelativeLayout) rootView, btnCancel, btnDownload, cock,
          relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
