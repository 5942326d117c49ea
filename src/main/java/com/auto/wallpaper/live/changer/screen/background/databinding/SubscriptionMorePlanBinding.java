/*
 * Gives typed, non-null references to the views of the subscription_more_plan layout, so screen
 * code can use them without doing its own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id in a fixed order, stops at the first
 * one that is absent, and calls the private constructor only when every lookup succeeded. bind can
 * also be called on a root inflated elsewhere. After construction the object holds only final
 * references, and getRoot returns the same root that bind received.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Instances come only from bind, so every public view field has passed a null check before the
 * object exists. Nothing re-binds an instance later, so a new root needs a new instance.
 */
public final class SubscriptionMorePlanBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout. It is never looked up by id, so it
   * is not subject to the missing-view check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor. The NonNull annotations hold
   * because bind refuses to build the object when any lookup returns null.
   */
  @NonNull
  public final Button btn3DayTrail;

  @NonNull
  public final TextView conMonthTvDes;

  @NonNull
  public final TextView conYearTvDes;

  @NonNull
  public final CardView cvAutoMode;

  @NonNull
  public final CardView cvAvailableMode;

  @NonNull
  public final CardView cvBenifits;

  @NonNull
  public final CardView cvManualMode;

  @NonNull
  public final CardView cvMonth;

  /**
   * Declared as ConstraintLayout rather than CardView, so the view carrying the cv_month_border id
   * must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cvMonthBorder;

  @NonNull
  public final CardView cvVibrationMode;

  @NonNull
  public final CardView cvYear;

  @NonNull
  public final ConstraintLayout cvYearBorder;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView ivApptext;

  @NonNull
  public final ImageView ivAutoFreeUser;

  @NonNull
  public final ImageView ivAvailableFreeUser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivVibrationFreeUser;

  @NonNull
  public final ImageView ivYou;

  /**
   * Declared as ImageView, so whatever view carries the recyclerView id must be an ImageView for
   * bind to succeed.
   */
  @NonNull
  public final ImageView recyclerView;

  @NonNull
  public final TextView tvAutoMode;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvBenifit;

  @NonNull
  public final TextView tvCancelAnytime;

  @NonNull
  public final TextView tvChooseYourSub;

  @NonNull
  public final TextView tvFreeUser;

  @NonNull
  public final TextView tvIncludeFeature;

  @NonNull
  public final TextView tvManualMode;

  @NonNull
  public final TextView tvMonthDiscount;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMothlyPlan;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTermsService;

  @NonNull
  public final TextView tvVibrationMode;

  @NonNull
  public final TextView tvYearDiscount;

  @NonNull
  public final TextView tvYearPlan;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * view and view2 are kept as plain View, so any view type with these ids is accepted, and
   * callers get only the View methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only route to an instance. Parameters follow the field order and bind
   * passes them by position, so adding a view means changing the field, this parameter list and
   * the call in bind together.
   */
  private SubscriptionMorePlanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn3DayTrail,
      @NonNull TextView conMonthTvDes, @NonNull TextView conYearTvDes, @NonNull CardView cvAutoMode,
      @NonNull CardView cvAvailableMode, @NonNull CardView cvBenifits, @NonNull CardView cvManualMode,
      @NonNull CardView cvMonth, @NonNull ConstraintLayout cvMonthBorder,
      @NonNull CardView cvVibrationMode, @NonNull CardView cvYear,
      @NonNull ConstraintLayout cvYearBorder, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull TextView ivApptext,
      @NonNull ImageView ivAutoFreeUser, @NonNull ImageView ivAvailableFreeUser,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone,
      @NonNull ImageView ivVibrationFreeUser, @NonNull ImageView ivYou,
      @NonNull ImageView recyclerView, @NonNull TextView tvAutoMode, @NonNull TextView tvAvailable,
      @NonNull TextView tvBenifit, @NonNull TextView tvCancelAnytime,
      @NonNull TextView tvChooseYourSub, @NonNull TextView tvFreeUser,
      @NonNull TextView tvIncludeFeature, @NonNull TextView tvManualMode,
      @NonNull TextView tvMonthDiscount, @NonNull TextView tvMonthPrice,
      @NonNull TextView tvMothlyPlan, @NonNull TextView tvPremium,
      @NonNull TextView tvTermsService, @NonNull TextView tvVibrationMode,
      @NonNull TextView tvYearDiscount, @NonNull TextView tvYearPlan,
      @NonNull TextView tvYearPrice, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btn3DayTrail = btn3DayTrail;
    this.conMonthTvDes = conMonthTvDes;
    this.conYearTvDes = conYearTvDes;
    this.cvAutoMode = cvAutoMode;
    this.cvAvailableMode = cvAvailableMode;
    this.cvBenifits = cvBenifits;
    this.cvManualMode = cvManualMode;
    this.cvMonth = cvMonth;
    this.cvMonthBorder = cvMonthBorder;
    this.cvVibrationMode = cvVibrationMode;
    this.cvYear = cvYear;
    this.cvYearBorder = cvYearBorder;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivApptext = ivApptext;
    this.ivAutoFreeUser = ivAutoFreeUser;
    this.ivAvailableFreeUser = ivAvailableFreeUser;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.ivVibrationFreeUser = ivVibrationFreeUser;
    this.ivYou = ivYou;
    this.recyclerView = recyclerView;
    this.tvAutoMode = tvAutoMode;
    this.tvAvailable = tvAvailable;
    this.tvBenifit = tvBenifit;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvChooseYourSub = tvChooseYourSub;
    this.tvFreeUser = tvFreeUser;
    this.tvIncludeFeature = tvIncludeFeature;
    this.tvManualMode = tvManualMode;
    this.tvMonthDiscount = tvMonthDiscount;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMothlyPlan = tvMothlyPlan;
    this.tvPremium = tvPremium;
    this.tvTermsService = tvTermsService;
    this.tvVibrationMode = tvVibrationMode;
    this.tvYearDiscount = tvYearDiscount;
    this.tvYearPlan = tvYearPlan;
    this.tvYearPrice = tvYearPrice;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the reference stored at construction, which is the same view object that bind was
    // given.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater cannot build
   * layout params for the root, so the root's layout_ attributes from the XML are not applied when
   * the caller later adds the view to a parent.
   */
  @NonNull
  public static SubscriptionMorePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionMorePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A non-null parent is still used to build layout params that match its type.
    View root = inflater.inflate(R.layout.subscription_more_plan, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added by hand after
    // inflation so that root stays the layout root, which is what gets passed on to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown while
    // the root is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root from either inflate overload or from any other inflation of this layout. The
   * root must be a ConstraintLayout, and every required id must appear beneath it.
   */
  @NonNull
  public static SubscriptionMorePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all lookups one shared failure path. A failed lookup breaks out,
    // skips the constructor and falls through to the exception, with the id variable still holding
    // the id that failed.
    missingId: {
      // Lookups run in field order and each one assigns id first. The reported id is therefore the
      // first missing one in this order, even when several are absent. For example, if only
      // cv_month and tv_year_price are missing, the message names cv_month.
      id = R.id.btn_3_day_trail;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so a view with this id but another
      // type throws ClassCastException here instead of the missing-view exception.
      Button btn3DayTrail = ViewBindings.findChildViewById(rootView, id);
      if (btn3DayTrail == null) {
        break missingId;
      }

      id = R.id.con_month_tv_des;
      TextView conMonthTvDes = ViewBindings.findChildViewById(rootView, id);
      if (conMonthTvDes == null) {
        break missingId;
      }

      id = R.id.con_year_tv_des;
      TextView conYearTvDes = ViewBindings.findChildViewById(rootView, id);
      if (conYearTvDes == null) {
        break missingId;
      }

      id = R.id.cv_auto_mode;
      CardView cvAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoMode == null) {
        break missingId;
      }

      id = R.id.cv_Available_mode;
      CardView cvAvailableMode = ViewBindings.findChildViewById(rootView, id);
      if (cvAvailableMode == null) {
        break missingId;
      }

      id = R.id.cv_benifits;
      CardView cvBenifits = ViewBindings.findChildViewById(rootView, id);
      if (cvBenifits == null) {
        break missingId;
      }

      id = R.id.cv_Manual_mode;
      CardView cvManualMode = ViewBindings.findChildViewById(rootView, id);
      if (cvManualMode == null) {
        break missingId;
      }

      id = R.id.cv_month;
      CardView cvMonth = ViewBindings.findChildViewById(rootView, id);
      if (cvMonth == null) {
        break missingId;
      }

      id = R.id.cv_month_border;
      ConstraintLayout cvMonthBorder = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthBorder == null) {
        break missingId;
      }

      id = R.id.cv_Vibration_mode;
      CardView cvVibrationMode = ViewBindings.findChildViewById(rootView, id);
      if (cvVibrationMode == null) {
        break missingId;
      }

      id = R.id.cv_year;
      CardView cvYear = ViewBindings.findChildViewById(rootView, id);
      if (cvYear == null) {
        break missingId;
      }

      id = R.id.cv_year_border;
      ConstraintLayout cvYearBorder = ViewBindings.findChildViewById(rootView, id);
      if (cvYearBorder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_apptext;
      TextView ivApptext = ViewBindings.findChildViewById(rootView, id);
      if (ivApptext == null) {
        break missingId;
      }

      id = R.id.iv_Auto_free_user;
      ImageView ivAutoFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoFreeUser == null) {
        break missingId;
      }

      id = R.id.iv_Available_free_user;
      ImageView ivAvailableFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableFreeUser == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_Vibration_free_user;
      ImageView ivVibrationFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivVibrationFreeUser == null) {
        break missingId;
      }

      id = R.id.iv_you;
      ImageView ivYou = ViewBindings.findChildViewById(rootView, id);
      if (ivYou == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ImageView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_Auto_mode;
      TextView tvAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMode == null) {
        break missingId;
      }

      id = R.id.tv_Available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_benifit;
      TextView tvBenifit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenifit == null) {
        break missingId;
      }

      id = R.id.tv_cancel_anytime;
      TextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tv_choose_your_sub;
      TextView tvChooseYourSub = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseYourSub == null) {
        break missingId;
      }

      id = R.id.tv_Free_user;
      TextView tvFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeUser == null) {
        break missingId;
      }

      id = R.id.tv_include_feature;
      TextView tvIncludeFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludeFeature == null) {
        break missingId;
      }

      id = R.id.tv_Manual_mode;
      TextView tvManualMode = ViewBindings.findChildViewById(rootView, id);
      if (tvManualMode == null) {
        break missingId;
      }

      id = R.id.tv_month_discount;
      TextView tvMonthDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDiscount == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_mothly_plan;
      TextView tvMothlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMothlyPlan == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_terms_service;
      TextView tvTermsService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsService == null) {
        break missingId;
      }

      id = R.id.tv_Vibration_mode;
      TextView tvVibrationMode = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrationMode == null) {
        break missingId;
      }

      id = R.id.tv_year_discount;
      TextView tvYearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscount == null) {
        break missingId;
      }

      id = R.id.tv_year_plan;
      TextView tvYearPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPlan == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      // The plain View lookups still fail on a missing id; only the type requirement is looser.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout here, so a
      // root of another type throws ClassCastException even though every child was found.
      return new SubscriptionMorePlanBinding((ConstraintLayout) rootView, btn3DayTrail,
          conMonthTvDes, conYearTvDes, cvAutoMode, cvAvailableMode, cvBenifits, cvManualMode,
          cvMonth, cvMonthBorder, cvVibrationMode, cvYear, cvYearBorder, imageView, imageView2,
          imageView3, imageView4, imageView5, ivApptext, ivAutoFreeUser, ivAvailableFreeUser,
          ivClose, ivDone, ivVibrationFreeUser, ivYou, recyclerView, tvAutoMode, tvAvailable,
          tvBenifit, tvCancelAnytime, tvChooseYourSub, tvFreeUser, tvIncludeFeature, tvManualMode,
          tvMonthDiscount, tvMonthPrice, tvMothlyPlan, tvPremium, tvTermsService, tvVibrationMode,
          tvYearDiscount, tvYearPlan, tvYearPrice, view, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing cv_month gives a message ending in id/cv_month.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout without a required view fails at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
