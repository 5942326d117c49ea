/*
 * Binds the views of the activity_getvideos layout to typed fields for direct access. inflate
 * builds the layout and passes its root to bind. bind looks up each required child by id in turn,
 * then either constructs the binding or throws with the resource name of the first id it could not
 * find. The constructor is private, so instances come only from inflate or bind, and every field
 * is final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Holds the views of activity_getvideos: the title, the grid of chosen videos, its empty
 * placeholder and the add / set / done controls. Every field is non-null once bind returns.
 */
public final class ActivityGetvideosBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The cast in bind requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickmaea;

  @NonNull
  public final Button clickme;

  @NonNull
  public final Button clickmea;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout noselected;

  @NonNull
  public final RecyclerView rcvSelectedimages;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views found by bind. It looks nothing up itself.
   */
  private ActivityGetvideosBinding(@NonNull LinearLayout rootView, @NonNull ImageView clickmaea,
      @NonNull Button clickme, @NonNull Button clickmea, @NonNull ImageView ivBack,
      @NonNull LinearLayout noselected, @NonNull RecyclerView rcvSelectedimages,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickmaea = clickmaea;
    this.clickme = clickme;
    this.clickmea = clickmea;
    this.ivBack = ivBack;
    this.noselected = noselected;
    this.rcvSelectedimages = rcvSelectedimages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetvideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root gets no parent LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetvideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_getvideos, parent, false);
    // Attaching needs a non-null parent. A null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. The lookups search only the root's own subtree, so
    // attaching does not change what they find.
    return bind(root);
  }

  @NonNull
  public static ActivityGetvideosBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // A labeled block. Any missing view breaks out to the throw below and skips the constructor,
    // so only a complete set of seven views reaches the return.
    missingId: {
      id = R.id.clickmaea;
      // findChildViewById searches the root's descendants. A view with this id but of another
      // class makes the assignment throw ClassCastException.
      ImageView clickmaea = ViewBindings.findChildViewById(rootView, id);
      if (clickmaea == null) {
        break missingId;
      }

      id = R.id.clickme;
      Button clickme = ViewBindings.findChildViewById(rootView, id);
      if (clickme == null) {
        break missingId;
      }

      id = R.id.clickmea;
      Button clickmea = ViewBindings.findChildViewById(rootView, id);
      if (clickmea == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.noselected;
      LinearLayout noselected = ViewBindings.findChildViewById(rootView, id);
      if (noselected == null) {
        break missingId;
      }

      id = R.id.rcv_selectedimages;
      RecyclerView rcvSelectedimages = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectedimages == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityGetvideosBinding((LinearLayout) rootView, clickmaea, clickme, clickmea,
          ivBack, noselected, rcvSelectedimages, tvTitle);
    }
    // getResourceName turns the integer id into its full package:type/name form, so a missing
    // tv_title is reported by that readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
