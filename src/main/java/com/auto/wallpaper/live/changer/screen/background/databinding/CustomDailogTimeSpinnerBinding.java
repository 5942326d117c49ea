/*
 * Binds a LinearLayout-rooted layout of two buttons, two LinearLayout containers, two NumberPicker
 * fields and a header TextView, all exposed as final fields. inflate builds the view tree and
 * hands its root to bind, which resolves the seven children by id one after another. bind
 * constructs the holder only once every lookup has succeeded. The first lookup that returns null
 * stops the sequence and leads to a NullPointerException naming that id, so callers either get a
 * fully populated holder or none.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class CustomDailogTimeSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * This class sets no minimum, maximum or value on either picker, so any bounds come from the
   * layout resource or from the code that uses the binding.
   */
  @NonNull
  public final NumberPicker npHours;

  @NonNull
  public final NumberPicker npMinutes;

  @NonNull
  public final TextView tvHead;

  private CustomDailogTimeSpinnerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnSet, @NonNull LinearLayout ll, @NonNull LinearLayout llBtn,
      @NonNull NumberPicker npHours, @NonNull NumberPicker npMinutes, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnSet = btnSet;
    this.ll = ll;
    this.llBtn = llBtn;
    this.npHours = npHours;
    this.npMinutes = npMinutes;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDailogTimeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDailogTimeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching is a separate addView step, so bind always sees
    // the layout's own root.
    View root = inflater.inflate(R.layout.custom_dailog_time_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDailogTimeSpinnerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The seven lookups run in the order btn_cancle, btn_set, ll, ll_btn, np_hours, np_minutes,
    // tv_head; if np_hours and tv_head are both absent, the sequence stops at np_hours and only
    // that id is reported.
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.np_hours;
      NumberPicker npHours = ViewBindings.findChildViewById(rootView, id);
      if (npHours == null) {
        break missingId;
      }

      id = R.id.np_minutes;
      NumberPicker npMinutes = ViewBindings.findChildViewById(rootView, id);
      if (npMinutes == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with another root type fails here with
      // ClassCastException even after all child lookups have passed.
      return new CustomDailogTimeSpinnerBinding((LinearLayout) rootView, btnCancle, btnSet, ll,
          llBtn, npHours, npMinutes, tvHead);
    }
    // id still holds the value assigned just before the failed lookup, which lets the message name
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
