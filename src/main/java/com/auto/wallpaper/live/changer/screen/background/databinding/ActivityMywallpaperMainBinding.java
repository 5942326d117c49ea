/*
 * Gives typed access to the views of the wallpaper tab screen. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the six required children in a fixed order
 * and builds the binding only once all of them are found. If any is absent it throws with that
 * id's resource name, so a caller never holds a half-filled binding. getRoot returns the same
 * LinearLayout that bind cast.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Holds the views of activity_mywallpaper_main: the header icons, the tab strip, the divider
 * under it and the pager of the two wallpaper tabs. Every field is non-null once bind returns.
 */
public final class ActivityMywallpaperMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRemoveAd;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to construct a binding and the lookup checks cannot be
   * skipped.
   */
  private ActivityMywallpaperMainBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull ImageView ivRemoveAd, @NonNull ImageView ivShare,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivRemoveAd = ivRemoveAd;
    this.ivShare = ivShare;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMywallpaperMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent LayoutParams and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMywallpaperMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_mywallpaper_main, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMywallpaperMainBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, and the return inside is
    // reached only when all six views were found.
    missingId: {
      id = R.id.divider;
      // The lookup's generic type is cast at this assignment, so a view of a different class under
      // this id throws ClassCastException instead of breaking out.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_remove_ad;
      ImageView ivRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAd == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new ActivityMywallpaperMainBinding((LinearLayout) rootView, divider, ivBack,
          ivRemoveAd, ivShare, tabLayout, viewPager);
    }
    // Turns the numeric id into its package:type/name form, so the message names the view, e.g.
    // the one for R.id.iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
