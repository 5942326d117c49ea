package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Binding class for the activity_splash__menu layout.
 * Provides type-safe access to the views defined in the splash menu screen.
 */
public final class ActivitySplashMenuBinding implements ViewBinding {

  /**
   * Root view for the splash menu layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout placeholder used for ad integration.
   */
  @NonNull
  public final FrameLayout flAdplaceholdera;

  /**
   * ImageView that displays the logo on the splash menu screen.
   */
  @NonNull
  public final ImageView ivLogo;

  /**
   * Main layout container for the splash menu screen.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * RelativeLayout for the double-tap change option.
   */
  @NonNull
  public final RelativeLayout splashDobuleTapChange;

  /**
   * RelativeLayout for accessing more options.
   */
  @NonNull
  public final RelativeLayout splashMore;

  /**
   * RelativeLayout for setting a calendar multiple wallpaper.
   */
  @NonNull
  public final RelativeLayout splashSetCalenderMultipleWallpaper;

  /**
   * RelativeLayout for setting a single wallpaper.
   */
  @NonNull
  public final RelativeLayout splashSetSingleWallpaper;

  /**
   * RelativeLayout for sharing options.
   */
  @NonNull
  public final RelativeLayout splashShare;

  /**
   * Only bind() calls this constructor, and only after all eight lookups return non-null, so every
   * field stays non-null for the life of the binding.
   */
  private ActivitySplashMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholdera, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout splashDobuleTapChange,
      @NonNull RelativeLayout splashMore,
      @NonNull RelativeLayout splashSetCalenderMultipleWallpaper,
      @NonNull RelativeLayout splashSetSingleWallpaper, @NonNull RelativeLayout splashShare) {
    this.rootView = rootView;
    this.flAdplaceholdera = flAdplaceholdera;
    this.ivLogo = ivLogo;
    this.mainLayout = mainLayout;
    this.splashDobuleTapChange = splashDobuleTapChange;
    this.splashMore = splashMore;
    this.splashSetCalenderMultipleWallpaper = splashSetCalenderMultipleWallpaper;
    this.splashSetSingleWallpaper = splashSetSingleWallpaper;
    this.splashShare = splashShare;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use LinearLayout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ActivitySplashMenuBinding from a layout inflater.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @return A new instance of ActivitySplashMenuBinding.
   */
  @NonNull
  public static ActivitySplashMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams.
    // Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ActivitySplashMenuBinding from a layout inflater and parent.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @param parent Optional parent ViewGroup to attach to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of ActivitySplashMenuBinding.
   */
  @NonNull
  public static ActivitySplashMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root and not the parent. The
    // parent is still passed so that the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_splash__menu, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the inflated layout view to a new ActivitySplashMenuBinding instance.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new instance of ActivitySplashMenuBinding.
   */
  @NonNull
  public static ActivitySplashMenuBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the first missing
    // view. The lookup order decides which view gets reported.
    int id;
    missingId: {
      id = R.id.fl_adplaceholdera;
      FrameLayout flAdplaceholdera = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholdera == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.splash_dobule_tap_change;
      RelativeLayout splashDobuleTapChange = ViewBindings.findChildViewById(rootView, id);
      if (splashDobuleTapChange == null) {
        break missingId;
      }

      id = R.id.splash_more;
      RelativeLayout splashMore = ViewBindings.findChildViewById(rootView, id);
      if (splashMore == null) {
        break missingId;
      }

      id = R.id.splash_set_calender_multiple_wallpaper;
      RelativeLayout splashSetCalenderMultipleWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (splashSetCalenderMultipleWallpaper == null) {
        break missingId;
      }

      id = R.id.splash_set_single_wallpaper;
      RelativeLayout splashSetSingleWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (splashSetSingleWallpaper == null) {
        break missingId;
      }

      id = R.id.splash_share;
      RelativeLayout splashShare = ViewBindings.findChildViewById(rootView, id);
      if (splashShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. It runs only
      // after every lookup has succeeded.
      return new ActivitySplashMenuBinding((LinearLayout) rootView, flAdplaceholdera, ivLogo,
          mainLayout, splashDobuleTapChange, splashMore, splashSetCalenderMultipleWallpaper,
          splashSetSingleWallpaper, splashShare);
    }
    // This is reached only through a break. Turning the id into its resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
