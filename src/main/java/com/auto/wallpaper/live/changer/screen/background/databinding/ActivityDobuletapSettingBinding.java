/*
 * Holds typed references to the views of one screen layout: a header TextView, two Buttons, three
 * LinearLayout containers and six ImageViews named as on/off pairs for double tap, shake and
 * swipe. Callers get an instance either through inflate, which builds the view tree from the
 * layout resource and passes its root to bind, or by calling bind on a view that is already
 * inflated. bind looks up every id and constructs the binding only when all of them are found;
 * otherwise it throws with the name of the missing view. All fields are final, so a binding always
 * refers to the views found when it was created, and getRoot returns the root LinearLayout for use
 * as the screen content.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class ActivityDobuletapSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot, while each child
   * view is a public final field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnSetWallpaperDone;

  @NonNull
  public final ImageView ivDobuletapOff;

  @NonNull
  public final ImageView ivDobuletapOn;

  @NonNull
  public final ImageView ivShakeOff;

  @NonNull
  public final ImageView ivShakeOn;

  @NonNull
  public final ImageView ivSwipeOff;

  @NonNull
  public final ImageView ivSwipeOn;

  @NonNull
  public final LinearLayout llDobuleTap;

  @NonNull
  public final LinearLayout llShake;

  @NonNull
  public final LinearLayout llSwipe;

  @NonNull
  public final TextView tvHead;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field of a
   * constructed instance is null.
   */
  private ActivityDobuletapSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnSetWallpaperDone, @NonNull ImageView ivDobuletapOff,
      @NonNull ImageView ivDobuletapOn, @NonNull ImageView ivShakeOff, @NonNull ImageView ivShakeOn,
      @NonNull ImageView ivSwipeOff, @NonNull ImageView ivSwipeOn, @NonNull LinearLayout llDobuleTap,
      @NonNull LinearLayout llShake, @NonNull LinearLayout llSwipe, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnSetWallpaperDone = btnSetWallpaperDone;
    this.ivDobuletapOff = ivDobuletapOff;
    this.ivDobuletapOn = ivDobuletapOn;
    this.ivShakeOff = ivShakeOff;
    this.ivShakeOn = ivShakeOn;
    this.ivSwipeOff = ivSwipeOff;
    this.ivSwipeOn = ivSwipeOn;
    this.llDobuleTap = llDobuleTap;
    this.llShake = llShake;
    this.llSwipe = llSwipe;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDobuletapSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDobuletapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that a given parent only supplies layout params;
    // attaching is done explicitly just below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_dobuletap_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDobuletapSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id holding
    // the first view that was not found; views are checked in field order and the ones after the
    // failure are never looked up.
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_set_wallpaper_done;
      Button btnSetWallpaperDone = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallpaperDone == null) {
        break missingId;
      }

      id = R.id.iv_dobuletap_off;
      ImageView ivDobuletapOff = ViewBindings.findChildViewById(rootView, id);
      if (ivDobuletapOff == null) {
        break missingId;
      }

      id = R.id.iv_dobuletap_on;
      ImageView ivDobuletapOn = ViewBindings.findChildViewById(rootView, id);
      if (ivDobuletapOn == null) {
        break missingId;
      }

      id = R.id.iv_shake_off;
      ImageView ivShakeOff = ViewBindings.findChildViewById(rootView, id);
      if (ivShakeOff == null) {
        break missingId;
      }

      id = R.id.iv_shake_on;
      ImageView ivShakeOn = ViewBindings.findChildViewById(rootView, id);
      if (ivShakeOn == null) {
        break missingId;
      }

      id = R.id.iv_swipe_off;
      ImageView ivSwipeOff = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeOff == null) {
        break missingId;
      }

      id = R.id.iv_swipe_on;
      ImageView ivSwipeOn = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeOn == null) {
        break missingId;
      }

      id = R.id.ll_dobule_tap;
      LinearLayout llDobuleTap = ViewBindings.findChildViewById(rootView, id);
      if (llDobuleTap == null) {
        break missingId;
      }

      id = R.id.ll_shake;
      LinearLayout llShake = ViewBindings.findChildViewById(rootView, id);
      if (llShake == null) {
        break missingId;
      }

      id = R.id.ll_swipe;
      LinearLayout llSwipe = ViewBindings.findChildViewById(rootView, id);
      if (llSwipe == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityDobuletapSettingBinding((LinearLayout) rootView, btnCancle,
          btnSetWallpaperDone, ivDobuletapOff, ivDobuletapOn, ivShakeOff, ivShakeOn, ivSwipeOff,
          ivSwipeOn, llDobuleTap, llShake, llSwipe, tvHead);
    }
    // getResourceName turns the numeric id into its resource name, so a missing btn_cancle gives a
    // message ending in id/btn_cancle rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
