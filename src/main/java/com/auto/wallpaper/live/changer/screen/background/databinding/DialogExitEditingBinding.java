/*
 * Gives typed, final references to the dialog_exit_editing layout: a CardView root and three
 * Buttons. inflate creates the layout and passes its root to bind, which finds each Button by id
 * and returns a binding, or throws naming the first id that is missing.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Implements ViewBinding with a CardView root, so getRoot returns that type rather than a plain
 * View.
 */
public final class DialogExitEditingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnRateApp;

  @NonNull
  public final Button btnYes;

  private DialogExitEditingBinding(@NonNull CardView rootView, @NonNull Button btnNo,
      @NonNull Button btnRateApp, @NonNull Button btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnRateApp = btnRateApp;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the CardView root itself, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_exit_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitEditingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: a null lookup breaks to the throw, and only a complete set of three Buttons
    // reaches the return.
    missingId: {
      // Lookups run btnNo, btn_rate_app, btnYes; if only btnYes is absent, the message names
      // R.id.btnYes.
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_rate_app;
      Button btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new DialogExitEditingBinding((CardView) rootView, btnNo, btnRateApp, btnYes);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
