package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Binds layout_gift_icon_lottie, the gift icon of the screen headers. llGift is the root itself;
 * an include may give that root another id, which does not matter here.
 */
public final class LayoutGiftIconLottieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final LinearLayout llGift;

  private LayoutGiftIconLottieBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAds,
      @NonNull LinearLayout llGift) {
    this.rootView = rootView;
    this.llAds = llAds;
    this.llGift = llGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftIconLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftIconLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_gift_icon_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftIconLottieBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      id = R.id.ll_ads;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      // llGift and getRoot() are the same view.
      LinearLayout llGift = (LinearLayout) rootView;

      return new LayoutGiftIconLottieBinding((LinearLayout) rootView, llAds, llGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
