/*
 * Wraps the exit dialog layout, whose root is a CardView, and keeps direct references to its two
 * button texts, its title and message texts, and a frame used as an ad placeholder. Both inflate
 * overloads end in bind, and bind can also be called on a view that was inflated elsewhere. bind
 * resolves every child once, so later access is a plain field read, and any binding it returns has
 * all five fields non-null.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class ExitDialogCustomNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Holds the layout's fl_adplaceholder frame; bind fails if that frame is absent, so the field is
   * never null.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  private ExitDialogCustomNewBinding(@NonNull CardView rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull FrameLayout flAdplaceholder) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.flAdplaceholder = flAdplaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogCustomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout parameters, then adds the
   * root by hand. parent must be non-null when attachToParent is true, or the addView call fails.
   */
  @NonNull
  public static ExitDialogCustomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_dialog_custom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in a fixed order, starting with btn_no. The labeled block lets the
   * first miss jump out with id still holding that view's ID, whose resource name goes into the
   * thrown message. The root is cast to CardView, so a root of another type raises
   * ClassCastException.
   */
  @NonNull
  public static ExitDialogCustomNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      return new ExitDialogCustomNewBinding((CardView) rootView, btnNo, btnYes, dialogMessage,
          dialogTitle, flAdplaceholder);
    }
    // Converts the failed integer ID to its resource name so the exception text is readable, for
    // example when dialogTitle is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
