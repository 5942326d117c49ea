/*
 * Binds the views of one grid cell to typed fields. Both inflate overloads build the cell and pass
 * its root to bind. bind looks up the three required ImageViews in order and throws, naming the
 * first missing id, if any is absent. A binding is therefore returned complete or not at all, with
 * the CardView root available through getRoot.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Binds dobule_tap_adapter_layout, one cell of the tap / shake image grid: the image and its
 * edit and remove buttons, all required.
 */
public final class DobuleTapAdapterLayoutBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot, which returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDobuleTapLayout;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMinus;

  private DobuleTapAdapterLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imgDobuleTapLayout, @NonNull ImageView ivEdit, @NonNull ImageView ivMinus) {
    this.rootView = rootView;
    this.imgDobuleTapLayout = imgDobuleTapLayout;
    this.ivEdit = ivEdit;
    this.ivMinus = ivMinus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DobuleTapAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the cell is neither attached nor given parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DobuleTapAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.dobule_tap_adapter_layout, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DobuleTapAdapterLayoutBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Each break jumps past the return to the throw, with id still naming the lookup that failed.
    missingId: {
      id = R.id.img_dobule_tap_layout;
      ImageView imgDobuleTapLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgDobuleTapLayout == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      // The cell's root must be a CardView, or this cast throws ClassCastException after the
      // lookups succeed.
      return new DobuleTapAdapterLayoutBinding((CardView) rootView, imgDobuleTapLayout, ivEdit,
          ivMinus);
    }
    // getResourceName gives the package:type/name string of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
