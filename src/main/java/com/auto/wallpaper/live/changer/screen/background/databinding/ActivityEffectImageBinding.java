/*
 * Binds a layout whose root is a LinearLayout to typed references for its toolbar, a horizontal
 * scroll view, three ImageViews and two inner LinearLayouts. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves each id in turn and creates the
 * binding only when every view is present; otherwise it throws with the missing view's name.
 * getRoot hands back the root view for use as the activity content.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class ActivityEffectImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hvScrollEffects;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEffectSet;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRowEffects;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, once all seven lookups have returned non-null views.
   */
  private ActivityEffectImageBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hvScrollEffects, @NonNull ImageView ivBack,
      @NonNull ImageView ivEffectSet, @NonNull ImageView ivSave, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llRowEffects, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.hvScrollEffects = hvScrollEffects;
    this.ivBack = ivBack;
    this.ivEffectSet = ivEffectSet;
    this.ivSave = ivSave;
    this.llMain = llMain;
    this.llRowEffects = llRowEffects;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, so the parent only shapes layout params;
    // the following addView does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_effect_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id is set before each one, so breaking out leaves id at the
    // first view not found.
    missingId: {
      id = R.id.hv_scroll_effects;
      HorizontalScrollView hvScrollEffects = ViewBindings.findChildViewById(rootView, id);
      if (hvScrollEffects == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_effect_set;
      ImageView ivEffectSet = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectSet == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_row_effects;
      LinearLayout llRowEffects = ViewBindings.findChildViewById(rootView, id);
      if (llRowEffects == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEffectImageBinding((LinearLayout) rootView, hvScrollEffects, ivBack,
          ivEffectSet, ivSave, llMain, llRowEffects, toolbar);
    }
    // Converts the numeric id into its resource name, so the NullPointerException message names
    // the missing view, for example ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
