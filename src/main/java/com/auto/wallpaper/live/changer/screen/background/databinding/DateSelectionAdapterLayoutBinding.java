/*
 * Gives typed, final references to the date_selection_adapter_layout views: a CardView root and
 * three ImageViews. inflate creates the layout and passes its root to bind, which finds each
 * ImageView by id and returns a binding, or throws with the name of the first id that is absent.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class DateSelectionAdapterLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class; getRoot returns it with the same
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDateLayout;

  @NonNull
  public final ImageView ivEditDate;

  @NonNull
  public final ImageView ivMinusDate;

  private DateSelectionAdapterLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imgDateLayout, @NonNull ImageView ivEditDate,
      @NonNull ImageView ivMinusDate) {
    this.rootView = rootView;
    this.imgDateLayout = imgDateLayout;
    this.ivEditDate = ivEditDate;
    this.ivMinusDate = ivMinusDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectionAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectionAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the CardView root itself, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.date_selection_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectionAdapterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: a null lookup breaks to the throw with id left at the view that was not
    // found.
    missingId: {
      // Lookups run in order; if img_date_Layout and iv_edit_date are found but iv_minus_date is
      // not, id holds R.id.iv_minus_date when the block exits.
      id = R.id.img_date_Layout;
      ImageView imgDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgDateLayout == null) {
        break missingId;
      }

      id = R.id.iv_edit_date;
      ImageView ivEditDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDate == null) {
        break missingId;
      }

      id = R.id.iv_minus_date;
      ImageView ivMinusDate = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView, even after all three
      // lookups succeed.
      return new DateSelectionAdapterLayoutBinding((CardView) rootView, imgDateLayout, ivEditDate,
          ivMinusDate);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
