/*
 * Holds the two buttons of a LinearLayout-rooted layout, btnNo and btnYes, resolved once so
 * callers need no further id lookups. Either inflate overload produces the root view and passes it
 * to bind. bind checks btn_no first and btn_yes second, and returns the holder only if both are
 * present; otherwise it throws a NullPointerException that names the first absent id.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class CustomDailogListRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  private CustomDailogListRemoveBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDailogListRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView branch is never reached on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDailogListRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied it serves only for the root's layout parameters, since attach is
    // false; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.custom_dailog_list_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDailogListRemoveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so a layout missing both buttons
    // reports btn_no only.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      return new CustomDailogListRemoveBinding((LinearLayout) rootView, btnNo, btnYes);
    }
    // Reached only by a break out of the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
