/*
 * Holds direct references to the views of the activity_selectrd_list_images layout, so callers can
 * reach each view without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind resolves every required child by ID once, in a fixed order. It then either builds a
 * fully populated instance or throws an error naming the first ID it could not find. All fields
 * are final, so an instance never changes after construction and simply mirrors the view tree it
 * was bound to.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.auto.wallpaper.live.changer.screen.background.importlibclass.CompactCalendarView;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after every lookup has succeeded.
 */
public final class ActivitySelectrdListImagesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectDateImages;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShowNextMonth;

  @NonNull
  public final ImageView ivShowPreviousMonth;

  @NonNull
  public final LinearLayout llDatesShow;

  @NonNull
  public final NestedScrollView newActivityNestedView;

  @NonNull
  public final RecyclerView newActivityRecyclerView;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMonthDisplay;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView txtClearSelectedImageList;

  @NonNull
  public final TextView txtTimeSelectImageList;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivitySelectrdListImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull CompactCalendarView compactcalendarView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelectDateImages, @NonNull ImageView ivSettings,
      @NonNull ImageView ivShowNextMonth, @NonNull ImageView ivShowPreviousMonth,
      @NonNull LinearLayout llDatesShow, @NonNull NestedScrollView newActivityNestedView,
      @NonNull RecyclerView newActivityRecyclerView, @NonNull Toolbar toolbarTop,
      @NonNull TextView tvEndDate, @NonNull TextView tvMonthDisplay, @NonNull TextView tvStartDate,
      @NonNull TextView txtClearSelectedImageList, @NonNull TextView txtTimeSelectImageList) {
    this.rootView = rootView;
    this.compactcalendarView = compactcalendarView;
    this.ivBack = ivBack;
    this.ivSelectDateImages = ivSelectDateImages;
    this.ivSettings = ivSettings;
    this.ivShowNextMonth = ivShowNextMonth;
    this.ivShowPreviousMonth = ivShowPreviousMonth;
    this.llDatesShow = llDatesShow;
    this.newActivityNestedView = newActivityNestedView;
    this.newActivityRecyclerView = newActivityRecyclerView;
    this.toolbarTop = toolbarTop;
    this.tvEndDate = tvEndDate;
    this.tvMonthDisplay = tvMonthDisplay;
    this.tvStartDate = tvStartDate;
    this.txtClearSelectedImageList = txtClearSelectedImageList;
    this.txtTimeSelectImageList = txtTimeSelectImageList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectrdListImagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached, so the
    // caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectrdListImagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // used to build the root's layout params, and attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_selectrd_list_images, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException,
      // so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectrdListImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error path below. At that point id still holds the ID that was being tried.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was missing
      // rather than the one checked before it.
      id = R.id.compactcalendar_view;
      CompactCalendarView compactcalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactcalendarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_date_images;
      ImageView ivSelectDateImages = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDateImages == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_showNextMonth;
      ImageView ivShowNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_showPreviousMonth;
      ImageView ivShowPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPreviousMonth == null) {
        break missingId;
      }

      id = R.id.ll_dates_show;
      LinearLayout llDatesShow = ViewBindings.findChildViewById(rootView, id);
      if (llDatesShow == null) {
        break missingId;
      }

      id = R.id.newActivity_NestedView;
      NestedScrollView newActivityNestedView = ViewBindings.findChildViewById(rootView, id);
      if (newActivityNestedView == null) {
        break missingId;
      }

      id = R.id.newActivity_recyclerView;
      RecyclerView newActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_month_display;
      TextView tvMonthDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDisplay == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.txt_clear_selected_image_list;
      TextView txtClearSelectedImageList = ViewBindings.findChildViewById(rootView, id);
      if (txtClearSelectedImageList == null) {
        break missingId;
      }

      id = R.id.txt_time_select_image_list;
      TextView txtTimeSelectImageList = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSelectImageList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivitySelectrdListImagesBinding((RelativeLayout) rootView, compactcalendarView,
          ivBack, ivSelectDateImages, ivSettings, ivShowNextMonth, ivShowPreviousMonth,
          llDatesShow, newActivityNestedView, newActivityRecyclerView, toolbarTop, tvEndDate,
          tvMonthDisplay, tvStartDate, txtClearSelectedImageList, txtTimeSelectImageList);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // back button gives a message ending in id/iv_back, and if several views are missing only the
    // first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
