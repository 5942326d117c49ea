/*
 * Inflates the activity_dateandimageselection layout and collects its views into one object of
 * final fields, so callers reach each view without looking it up again. Both inflate overloads
 * produce a root view and pass it to bind. bind looks up every required id under that root in a
 * fixed order, wraps the ll_ads subtree in its own binding, and only then calls the private
 * constructor. A missing id stops binding with a NullPointerException that names the id, so every
 * returned instance has all of its fields set.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class ActivityDateandimageselectionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSetTime;

  @NonNull
  public final CardView cvSubmit;

  @NonNull
  public final ImageView ivAddMoreImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEndDate;

  @NonNull
  public final ImageView ivRemoveAd;

  @NonNull
  public final ImageView ivSetTime;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStartDate;

  /**
   * This field holds a nested binding rather than a view: bind wraps the view found at ll_ads with
   * LayoutGiftIconLottieBinding.bind, so the views inside that subtree are reached through this
   * object.
   */
  @NonNull
  public final LayoutGiftIconLottieBinding llAds;

  @NonNull
  public final LinearLayout llImagesPre;

  @NonNull
  public final LinearLayout llImagesSelected;

  @NonNull
  public final NestedScrollView newActivityNestedView;

  @NonNull
  public final RecyclerView rcvDateSelectionImages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndDateAndImages;

  @NonNull
  public final TextView tvStartDateAndImages;

  @NonNull
  public final Button tvSubmitButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind returns early for none of these
   * arguments being null.
   */
  private ActivityDateandimageselectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSetTime, @NonNull CardView cvSubmit, @NonNull ImageView ivAddMoreImg,
      @NonNull ImageView ivBack, @NonNull ImageView ivEndDate, @NonNull ImageView ivRemoveAd,
      @NonNull ImageView ivSetTime, @NonNull ImageView ivShare, @NonNull ImageView ivStartDate,
      @NonNull LayoutGiftIconLottieBinding llAds, @NonNull LinearLayout llImagesPre,
      @NonNull LinearLayout llImagesSelected, @NonNull NestedScrollView newActivityNestedView,
      @NonNull RecyclerView rcvDateSelectionImages, @NonNull Toolbar toolbar,
      @NonNull TextView tvEndDateAndImages, @NonNull TextView tvStartDateAndImages,
      @NonNull Button tvSubmitButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSetTime = btnSetTime;
    this.cvSubmit = cvSubmit;
    this.ivAddMoreImg = ivAddMoreImg;
    this.ivBack = ivBack;
    this.ivEndDate = ivEndDate;
    this.ivRemoveAd = ivRemoveAd;
    this.ivSetTime = ivSetTime;
    this.ivShare = ivShare;
    this.ivStartDate = ivStartDate;
    this.llAds = llAds;
    this.llImagesPre = llImagesPre;
    this.llImagesSelected = llImagesSelected;
    this.newActivityNestedView = newActivityNestedView;
    this.rcvDateSelectionImages = rcvDateSelectionImages;
    this.toolbar = toolbar;
    this.tvEndDateAndImages = tvEndDateAndImages;
    this.tvStartDateAndImages = tvStartDateAndImages;
    this.tvSubmitButton = tvSubmitButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root from a container, so the
   * root's layout_ attributes take effect only once some container adds it.
   */
  @NonNull
  public static ActivityDateandimageselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateandimageselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and false keeps the
    // root detached. With true, inflate would return parent instead of the new root, so bind would
    // search the wrong view and could fail its RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_dateandimageselection, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateandimageselectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each lookup first stores its id and breaks out on null, so the code after the block knows
    // which view failed. For example, if both iv_back and toolbar are absent, the message names
    // iv_back, because it is checked first.
    missingId: {
      id = R.id.btn_set_time;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null on a
      // miss instead of throwing.
      TextView btnSetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTime == null) {
        break missingId;
      }

      id = R.id.cv_submit;
      CardView cvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmit == null) {
        break missingId;
      }

      id = R.id.iv_add_more_img;
      ImageView ivAddMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMoreImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_end_date;
      ImageView ivEndDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEndDate == null) {
        break missingId;
      }

      id = R.id.iv_remove_ad;
      ImageView ivRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAd == null) {
        break missingId;
      }

      id = R.id.iv_set_time;
      ImageView ivSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSetTime == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_start_date;
      ImageView ivStartDate = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDate == null) {
        break missingId;
      }

      id = R.id.ll_ads;
      // Looked up as a plain View, because only the nested binding knows the types of the views
      // inside it.
      View llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }
      // Binding the subtree here means that anything this call throws propagates before the ids
      // after ll_ads are checked.
      LayoutGiftIconLottieBinding binding_llAds = LayoutGiftIconLottieBinding.bind(llAds);

      id = R.id.ll_images_pre;
      LinearLayout llImagesPre = ViewBindings.findChildViewById(rootView, id);
      if (llImagesPre == null) {
        break missingId;
      }

      id = R.id.ll_images_selected;
      LinearLayout llImagesSelected = ViewBindings.findChildViewById(rootView, id);
      if (llImagesSelected == null) {
        break missingId;
      }

      id = R.id.newActivity_NestedView;
      NestedScrollView newActivityNestedView = ViewBindings.findChildViewById(rootView, id);
      if (newActivityNestedView == null) {
        break missingId;
      }

      id = R.id.rcv_date_selection_images;
      RecyclerView rcvDateSelectionImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvDateSelectionImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end_date_and_images;
      TextView tvEndDateAndImages = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateAndImages == null) {
        break missingId;
      }

      id = R.id.tv_start_date_and_images;
      TextView tvStartDateAndImages = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateAndImages == null) {
        break missingId;
      }

      id = R.id.tv_submit_button;
      Button tvSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; passing any other view to bind
      // throws ClassCastException here.
      return new ActivityDateandimageselectionBinding((RelativeLayout) rootView, btnSetTime,
          cvSubmit, ivAddMoreImg, ivBack, ivEndDate, ivRemoveAd, ivSetTime, ivShare, ivStartDate,
          binding_llAds, llImagesPre, llImagesSelected, newActivityNestedView,
          rcvDateSelectionImages, toolbar, tvEndDateAndImages, tvStartDateAndImages,
          tvSubmitButton, tvTitle);
    }
    // This line is reached only through a break, and id still holds the resource id whose lookup
    // returned null, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
