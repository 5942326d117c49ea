/*
 * Inflates the activity_dobule_tap layout and binds its views beneath a RelativeLayout root into
 * final fields, so callers reach each view without looking it up again. Both inflate overloads
 * produce a detached root and pass it to bind. bind looks up each required id in a fixed order and
 * wraps the included subtree in a LayoutNativeShimmerSmallBinding. It calls the private
 * constructor only when every lookup succeeds, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class ActivityDobuleTapBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRemoveWallpaper;

  @NonNull
  public final Button btnSetWallpaper;

  @NonNull
  public final ConstraintLayout constraintAds;

  @NonNull
  public final RecyclerView dobuleTapRecyclerView;

  @NonNull
  public final ImageView fbbtnDtapSelectImages;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView icCrow;

  /**
   * This field holds a nested binding, not a view: bind wraps the view found at the included id,
   * so the views inside that subtree are reached through this object.
   */
  @NonNull
  public final LayoutNativeShimmerSmallBinding included;

  @NonNull
  public final ImageView ivAnyimageNotSelected;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRemoveAd;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSwipeShow;

  @NonNull
  public final LinearLayout llAdview;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityDobuleTapBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRemoveWallpaper, @NonNull Button btnSetWallpaper,
      @NonNull ConstraintLayout constraintAds, @NonNull RecyclerView dobuleTapRecyclerView,
      @NonNull ImageView fbbtnDtapSelectImages, @NonNull FrameLayout flAdplaceholder,
      @NonNull ImageView icCrow, @NonNull LayoutNativeShimmerSmallBinding included,
      @NonNull ImageView ivAnyimageNotSelected, @NonNull ImageView ivBack,
      @NonNull ImageView ivRemoveAd, @NonNull ImageView ivShare, @NonNull ImageView ivSwipeShow,
      @NonNull LinearLayout llAdview, @NonNull Toolbar toolbarTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRemoveWallpaper = btnRemoveWallpaper;
    this.btnSetWallpaper = btnSetWallpaper;
    this.constraintAds = constraintAds;
    this.dobuleTapRecyclerView = dobuleTapRecyclerView;
    this.fbbtnDtapSelectImages = fbbtnDtapSelectImages;
    this.flAdplaceholder = flAdplaceholder;
    this.icCrow = icCrow;
    this.included = included;
    this.ivAnyimageNotSelected = ivAnyimageNotSelected;
    this.ivBack = ivBack;
    this.ivRemoveAd = ivRemoveAd;
    this.ivShare = ivShare;
    this.ivSwipeShow = ivSwipeShow;
    this.llAdview = llAdview;
    this.toolbarTop = toolbarTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes get no layout params until a container adds it.
   */
  @NonNull
  public static ActivityDobuleTapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDobuleTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps inflate's return value the new root, which bind
    // needs. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_dobule_tap, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDobuleTapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // A null lookup breaks out of the block with id still holding the failed resource id. For
    // example, if btn_set_wallpaper is absent, the earlier btn_remove_wallpaper check passes and
    // the message names btn_set_wallpaper.
    missingId: {
      id = R.id.btn_remove_wallpaper;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // id.
      Button btnRemoveWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveWallpaper == null) {
        break missingId;
      }

      id = R.id.btn_set_wallpaper;
      Button btnSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallpaper == null) {
        break missingId;
      }

      id = R.id.constraintAds;
      ConstraintLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      id = R.id.dobule_tap_recyclerView;
      RecyclerView dobuleTapRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dobuleTapRecyclerView == null) {
        break missingId;
      }

      id = R.id.fbbtn_dtap_select_images;
      ImageView fbbtnDtapSelectImages = ViewBindings.findChildViewById(rootView, id);
      if (fbbtnDtapSelectImages == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.ic_crow;
      ImageView icCrow = ViewBindings.findChildViewById(rootView, id);
      if (icCrow == null) {
        break missingId;
      }

      id = R.id.included;
      // Fetched as a plain View, because the view types inside the subtree are known only to the
      // nested binding.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Anything this nested bind throws propagates before iv_anyimage_not_selected and the later
      // ids are checked.
      LayoutNativeShimmerSmallBinding binding_included = LayoutNativeShimmerSmallBinding.bind(included);

      id = R.id.iv_anyimage_not_selected;
      ImageView ivAnyimageNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAnyimageNotSelected == null) {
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

      id = R.id.iv_swipe_show;
      ImageView ivSwipeShow = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeShow == null) {
        break missingId;
      }

      id = R.id.ll_adview;
      LinearLayout llAdview = ViewBindings.findChildViewById(rootView, id);
      if (llAdview == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root view makes it
      // throw ClassCastException.
      return new ActivityDobuleTapBinding((RelativeLayout) rootView, btnRemoveWallpaper,
          btnSetWallpaper, constraintAds, dobuleTapRecyclerView, fbbtnDtapSelectImages,
          flAdplaceholder, icCrow, binding_included, ivAnyimageNotSelected, ivBack, ivRemoveAd,
          ivShare, ivSwipeShow, llAdview, toolbarTop, tvTitle);
    }
    // Reached only through a break, so id is the id that came back null, and its resource name
    // identifies the view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
