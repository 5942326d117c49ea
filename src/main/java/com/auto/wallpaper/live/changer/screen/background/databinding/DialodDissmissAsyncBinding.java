/*
 * Gives typed, final references to the views of the dialod_dissmiss_async layout: a LinearLayout
 * root, one TextView and two Buttons. inflate creates the layout and passes its root to bind,
 * which finds the three children by id and builds the binding, or throws naming the first id it
 * could not find.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Implements ViewBinding so callers can pass getRoot to a dialog while keeping typed access to its
 * three child views.
 */
public final class DialodDissmissAsyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogInfo;

  @NonNull
  public final Button dialogNo;

  @NonNull
  public final Button dialogYes;

  private DialodDissmissAsyncBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogInfo,
      @NonNull Button dialogNo, @NonNull Button dialogYes) {
    this.rootView = rootView;
    this.dialogInfo = dialogInfo;
    this.dialogNo = dialogNo;
    this.dialogYes = dialogYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialodDissmissAsyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialodDissmissAsyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.dialod_dissmiss_async, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialodDissmissAsyncBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: breaking out skips the return and reaches the throw with id still set to the
    // failed lookup.
    missingId: {
      // For example, if dialog_info is found but dialog_no is not, id equals R.id.dialog_no and
      // dialog_yes is never looked up.
      id = R.id.dialog_info;
      TextView dialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfo == null) {
        break missingId;
      }

      id = R.id.dialog_no;
      Button dialogNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNo == null) {
        break missingId;
      }

      id = R.id.dialog_yes;
      Button dialogYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogYes == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DialodDissmissAsyncBinding((LinearLayout) rootView, dialogInfo, dialogNo,
          dialogYes);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
