/*
 * Gives typed, final references to the views of the custom_dailog_wallpaper_style layout: a
 * LinearLayout root, two Buttons, three RadioButtons and one RadioGroup. inflate creates the
 * layout and hands its root to bind, which looks up all six children by id and either returns a
 * binding or throws naming the first id not found.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Implements ViewBinding so callers can get the root view through getRoot for setContentView or a
 * dialog.
 */
public final class CustomDailogWallpaperStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RadioButton rbDobuleTap;

  @NonNull
  public final RadioButton rbShake;

  @NonNull
  public final RadioButton rbSwipeDelete;

  @NonNull
  public final RadioGroup rgSelectChangeOption;

  /**
   * Private; only bind calls it, after each view has been found, so no field is ever null.
   */
  private CustomDailogWallpaperStyleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull RadioButton rbDobuleTap,
      @NonNull RadioButton rbShake, @NonNull RadioButton rbSwipeDelete,
      @NonNull RadioGroup rgSelectChangeOption) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rbDobuleTap = rbDobuleTap;
    this.rbShake = rbShake;
    this.rbSwipeDelete = rbSwipeDelete;
    this.rgSelectChangeOption = rgSelectChangeOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDailogWallpaperStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDailogWallpaperStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root rather than the parent,
    // while still using the parent for layout params.
    View root = inflater.inflate(R.layout.custom_dailog_wallpaper_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDailogWallpaperStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: a break skips the return and lands on the throw with id left at the failed
    // lookup.
    missingId: {
      // Lookups run in a fixed order; if btn_cancel and btn_ok exist but rb_dobule_tap does not,
      // id equals R.id.rb_dobule_tap when the loop of checks stops.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rb_dobule_tap;
      RadioButton rbDobuleTap = ViewBindings.findChildViewById(rootView, id);
      if (rbDobuleTap == null) {
        break missingId;
      }

      id = R.id.rb_shake;
      RadioButton rbShake = ViewBindings.findChildViewById(rootView, id);
      if (rbShake == null) {
        break missingId;
      }

      id = R.id.rb_swipe_delete;
      RadioButton rbSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (rbSwipeDelete == null) {
        break missingId;
      }

      // The search covers all views below rootView, so the RadioButtons above are found whether or
      // not they sit inside this RadioGroup.
      id = R.id.rg_select_change_option;
      RadioGroup rgSelectChangeOption = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectChangeOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CustomDailogWallpaperStyleBinding((LinearLayout) rootView, btnCancel, btnOk,
          rbDobuleTap, rbShake, rbSwipeDelete, rgSelectChangeOption);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
