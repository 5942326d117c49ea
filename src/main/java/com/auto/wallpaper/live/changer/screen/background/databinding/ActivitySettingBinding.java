/*
 * Holds direct references to the views of the activity_setting layout, including two nested
 * bindings for included sub-layouts, so callers reach every control through one object. inflate
 * builds the view tree and hands it to bind, or a caller passes an existing root to bind directly.
 * bind looks up each required child by ID in a fixed order and wraps the two included views in
 * their own binding types. It returns an instance only if every lookup succeeds, and otherwise
 * throws an error naming the first missing ID. Fields are final, so an instance is fixed once
 * built.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * An instance is only ever built by bind after all lookups succeed, so none of its fields is ever
 * null.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAds;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Not a plain view but a nested binding object, built by passing the view with ID included to
   * LayoutNativeShimmerSmallBinding.bind. Views inside that included layout are reached through
   * this object.
   */
  @NonNull
  public final LayoutNativeShimmerSmallBinding included;

  @NonNull
  public final ImageView ivAlarmOff;

  @NonNull
  public final ImageView ivAlarmOn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBoxAlarm;

  @NonNull
  public final ImageView ivBoxDate;

  @NonNull
  public final ImageView ivBoxTapshake;

  @NonNull
  public final ImageView ivChangeUnlockOff;

  @NonNull
  public final ImageView ivChangeUnlockOn;

  @NonNull
  public final ImageView ivDobuletapOff;

  @NonNull
  public final ImageView ivDobuletapOn;

  /**
   * Declared as LinearLayout, so the element with this ID in the layout must be a LinearLayout or
   * a subclass, or assigning the lookup result throws ClassCastException. The same holds for
   * ivRateApp below.
   */
  @NonNull
  public final LinearLayout ivMoreAppSetting;

  @NonNull
  public final LinearLayout ivRateApp;

  @NonNull
  public final ImageView ivRemoveAd;

  @NonNull
  public final ImageView ivRightAlarm;

  @NonNull
  public final ImageView ivRightDate;

  @NonNull
  public final ImageView ivRightTapshake;

  @NonNull
  public final ImageView ivShakeOff;

  @NonNull
  public final ImageView ivShakeOn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSwipeOff;

  @NonNull
  public final ImageView ivSwipeOn;

  @NonNull
  public final LinearLayout llAlarmOnOff;

  @NonNull
  public final LinearLayout llChangeUnlock;

  /**
   * A nested binding wrapping the view with ID ll_gift, built in bind through
   * LayoutGiftIconLottieBinding.bind.
   */
  @NonNull
  public final LayoutGiftIconLottieBinding llGift;

  @NonNull
  public final LinearLayout llSelectWallpaperType;

  @NonNull
  public final TextView tvDobuleTap;

  @NonNull
  public final TextView tvShake;

  @NonNull
  public final TextView tvSwipe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintAds, @NonNull FrameLayout flAdplaceholder,
      @NonNull LayoutNativeShimmerSmallBinding included, @NonNull ImageView ivAlarmOff,
      @NonNull ImageView ivAlarmOn, @NonNull ImageView ivBack, @NonNull ImageView ivBoxAlarm,
      @NonNull ImageView ivBoxDate, @NonNull ImageView ivBoxTapshake,
      @NonNull ImageView ivChangeUnlockOff, @NonNull ImageView ivChangeUnlockOn,
      @NonNull ImageView ivDobuletapOff, @NonNull ImageView ivDobuletapOn,
      @NonNull LinearLayout ivMoreAppSetting, @NonNull LinearLayout ivRateApp,
      @NonNull ImageView ivRemoveAd, @NonNull ImageView ivRightAlarm,
      @NonNull ImageView ivRightDate, @NonNull ImageView ivRightTapshake,
      @NonNull ImageView ivShakeOff, @NonNull ImageView ivShakeOn, @NonNull ImageView ivShare,
      @NonNull ImageView ivSwipeOff, @NonNull ImageView ivSwipeOn,
      @NonNull LinearLayout llAlarmOnOff, @NonNull LinearLayout llChangeUnlock,
      @NonNull LayoutGiftIconLottieBinding llGift, @NonNull LinearLayout llSelectWallpaperType,
      @NonNull TextView tvDobuleTap, @NonNull TextView tvShake, @NonNull TextView tvSwipe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.flAdplaceholder = flAdplaceholder;
    this.included = included;
    this.ivAlarmOff = ivAlarmOff;
    this.ivAlarmOn = ivAlarmOn;
    this.ivBack = ivBack;
    this.ivBoxAlarm = ivBoxAlarm;
    this.ivBoxDate = ivBoxDate;
    this.ivBoxTapshake = ivBoxTapshake;
    this.ivChangeUnlockOff = ivChangeUnlockOff;
    this.ivChangeUnlockOn = ivChangeUnlockOn;
    this.ivDobuletapOff = ivDobuletapOff;
    this.ivDobuletapOn = ivDobuletapOn;
    this.ivMoreAppSetting = ivMoreAppSetting;
    this.ivRateApp = ivRateApp;
    this.ivRemoveAd = ivRemoveAd;
    this.ivRightAlarm = ivRightAlarm;
    this.ivRightDate = ivRightDate;
    this.ivRightTapshake = ivRightTapshake;
    this.ivShakeOff = ivShakeOff;
    this.ivShakeOn = ivShakeOn;
    this.ivShare = ivShare;
    this.ivSwipeOff = ivSwipeOff;
    this.ivSwipeOn = ivSwipeOn;
    this.llAlarmOnOff = llAlarmOnOff;
    this.llChangeUnlock = llChangeUnlock;
    this.llGift = llGift;
    this.llSelectWallpaperType = llSelectWallpaperType;
    this.tvDobuleTap = tvDobuleTap;
    this.tvShake = tvShake;
    this.tvSwipe = tvSwipe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true. parent only supplies layout
    // params here, and attaching happens explicitly just after, so bind always receives the
    // inflated layout root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the error path with id still set to the ID that failed.
    missingId: {
      // id is set before each lookup so the error message names the missing view, not the one
      // checked before it.
      id = R.id.constraintAds;
      ConstraintLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.included;
      // The include is first found as a generic View, because only its presence is checked here.
      // Its concrete type is handled by the nested bind call that follows the null check.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves the method directly rather than through
      // the missingId path. Lookups that come later are then never attempted.
      LayoutNativeShimmerSmallBinding binding_included = LayoutNativeShimmerSmallBinding.bind(included);

      // Lookups continue in declaration order. For example, if both iv_share and tv_title were
      // absent, only iv_share would be reported, since it is checked first.
      id = R.id.iv_alarm_off;
      ImageView ivAlarmOff = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmOff == null) {
        break missingId;
      }

      id = R.id.iv_alarm_on;
      ImageView ivAlarmOn = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmOn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_box_alarm;
      ImageView ivBoxAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxAlarm == null) {
        break missingId;
      }

      id = R.id.iv_box_date;
      ImageView ivBoxDate = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxDate == null) {
        break missingId;
      }

      id = R.id.iv_box_tapshake;
      ImageView ivBoxTapshake = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxTapshake == null) {
        break missingId;
      }

      id = R.id.iv_change_unlock_off;
      ImageView ivChangeUnlockOff = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeUnlockOff == null) {
        break missingId;
      }

      id = R.id.iv_change_unlock_on;
      ImageView ivChangeUnlockOn = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeUnlockOn == null) {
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

      id = R.id.iv_more_app_setting;
      LinearLayout ivMoreAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAppSetting == null) {
        break missingId;
      }

      id = R.id.iv_rate_app;
      LinearLayout ivRateApp = ViewBindings.findChildViewById(rootView, id);
      if (ivRateApp == null) {
        break missingId;
      }

      id = R.id.iv_remove_ad;
      ImageView ivRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAd == null) {
        break missingId;
      }

      id = R.id.iv_right_alarm;
      ImageView ivRightAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAlarm == null) {
        break missingId;
      }

      id = R.id.iv_right_date;
      ImageView ivRightDate = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDate == null) {
        break missingId;
      }

      id = R.id.iv_right_tapshake;
      ImageView ivRightTapshake = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTapshake == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.ll_alarm_on_off;
      LinearLayout llAlarmOnOff = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmOnOff == null) {
        break missingId;
      }

      id = R.id.ll_change_unlock;
      LinearLayout llChangeUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llChangeUnlock == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      // Like included, ll_gift is fetched as a plain View and turned into a binding only after the
      // null check passes.
      View llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }
      // Runs before ll_select_wallpaper_type and the text views are looked up, so a failure inside
      // this bind hides any later missing IDs.
      LayoutGiftIconLottieBinding binding_llGift = LayoutGiftIconLottieBinding.bind(llGift);

      id = R.id.ll_select_wallpaper_type;
      LinearLayout llSelectWallpaperType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectWallpaperType == null) {
        break missingId;
      }

      id = R.id.tv_dobule_tap;
      TextView tvDobuleTap = ViewBindings.findChildViewById(rootView, id);
      if (tvDobuleTap == null) {
        break missingId;
      }

      id = R.id.tv_shake;
      TextView tvShake = ViewBindings.findChildViewById(rootView, id);
      if (tvShake == null) {
        break missingId;
      }

      id = R.id.tv_swipe;
      TextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two nested binding objects are passed in place of their raw views. The cast requires
      // the layout's top element to be a LinearLayout, or it throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, constraintAds, flAdplaceholder,
          binding_included, ivAlarmOff, ivAlarmOn, ivBack, ivBoxAlarm, ivBoxDate, ivBoxTapshake,
          ivChangeUnlockOff, ivChangeUnlockOn, ivDobuletapOff, ivDobuletapOn, ivMoreAppSetting,
          ivRateApp, ivRemoveAd, ivRightAlarm, ivRightDate, ivRightTapshake, ivShakeOff, ivShakeOn,
          ivShare, ivSwipeOff, ivSwipeOn, llAlarmOnOff, llChangeUnlock, binding_llGift,
          llSelectWallpaperType, tvDobuleTap, tvShake, tvSwipe, tvTitle);
    }
    // getResourceName converts the numeric id into its package:type/name form, so a missing title
    // gives a message ending in id/tv_title instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
