/*
 * Binds a LinearLayout-rooted weekday layout holding seven day Buttons plus btnDayImagesSelect,
 * seven day CheckBoxes and seven rb-prefixed TextViews, twenty-two child views in all. inflate
 * produces the view tree and gives its root to bind, which fetches every child by id in a fixed
 * order: the eight buttons, then the seven check boxes, then the seven text views, each group
 * sorted alphabetically by id. The holder is built only when all twenty-two lookups succeed. The
 * first missing id ends the sequence and is reported in a NullPointerException, so a caller never
 * receives a partly filled binding.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class CustomDailogWallpaperDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only button not tied to a single weekday; it is looked up first, so a layout lacking it is
   * reported before any day view is checked.
   */
  @NonNull
  public final Button btnDayImagesSelect;

  /**
   * Each weekday has one Button, one CheckBox and one TextView, matched only by the day word in
   * their names; nothing in this class links the three together.
   */
  @NonNull
  public final Button btnFriday;

  @NonNull
  public final Button btnMonday;

  @NonNull
  public final Button btnSaturday;

  @NonNull
  public final Button btnSunday;

  @NonNull
  public final Button btnThursday;

  @NonNull
  public final Button btnTuesday;

  @NonNull
  public final Button btnWednesday;

  /**
   * Check boxes are handed out as found, with no checked state set here, so their initial state
   * comes from the layout resource or from the caller.
   */
  @NonNull
  public final CheckBox chFriday;

  @NonNull
  public final CheckBox chMonday;

  @NonNull
  public final CheckBox chSaturday;

  @NonNull
  public final CheckBox chSunday;

  @NonNull
  public final CheckBox chThursday;

  @NonNull
  public final CheckBox chTuesday;

  @NonNull
  public final CheckBox chWednesday;

  /**
   * These names keep the ids exactly as declared, all lowercase, unlike the camel-case button and
   * check-box fields.
   */
  @NonNull
  public final TextView rbfriday;

  @NonNull
  public final TextView rbmonday;

  @NonNull
  public final TextView rbsaturday;

  @NonNull
  public final TextView rbsunday;

  @NonNull
  public final TextView rbthursday;

  @NonNull
  public final TextView rbtuesday;

  @NonNull
  public final TextView rbwednesday;

  /**
   * The private constructor only stores references; bind is the sole path that creates an
   * instance, so every field has passed a null check there.
   */
  private CustomDailogWallpaperDayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDayImagesSelect, @NonNull Button btnFriday, @NonNull Button btnMonday,
      @NonNull Button btnSaturday, @NonNull Button btnSunday, @NonNull Button btnThursday,
      @NonNull Button btnTuesday, @NonNull Button btnWednesday, @NonNull CheckBox chFriday,
      @NonNull CheckBox chMonday, @NonNull CheckBox chSaturday, @NonNull CheckBox chSunday,
      @NonNull CheckBox chThursday, @NonNull CheckBox chTuesday, @NonNull CheckBox chWednesday,
      @NonNull TextView rbfriday, @NonNull TextView rbmonday, @NonNull TextView rbsaturday,
      @NonNull TextView rbsunday, @NonNull TextView rbthursday, @NonNull TextView rbtuesday,
      @NonNull TextView rbwednesday) {
    this.rootView = rootView;
    this.btnDayImagesSelect = btnDayImagesSelect;
    this.btnFriday = btnFriday;
    this.btnMonday = btnMonday;
    this.btnSaturday = btnSaturday;
    this.btnSunday = btnSunday;
    this.btnThursday = btnThursday;
    this.btnTuesday = btnTuesday;
    this.btnWednesday = btnWednesday;
    this.chFriday = chFriday;
    this.chMonday = chMonday;
    this.chSaturday = chSaturday;
    this.chSunday = chSunday;
    this.chThursday = chThursday;
    this.chTuesday = chTuesday;
    this.chWednesday = chWednesday;
    this.rbfriday = rbfriday;
    this.rbmonday = rbmonday;
    this.rbsaturday = rbsaturday;
    this.rbsunday = rbsunday;
    this.rbthursday = rbthursday;
    this.rbtuesday = rbtuesday;
    this.rbwednesday = rbwednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDailogWallpaperDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the root until one
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDailogWallpaperDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater give the root layout parameters
    // for that parent without adding it; addView below does the adding only on request.
    View root = inflater.inflate(R.layout.custom_dailog_wallpaper_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDailogWallpaperDayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Because id is reassigned before each findChildViewById call, a break always leaves it at the
    // view that failed; for a layout with every button but no ch_monday, the eight button checks
    // and ch_friday pass, then the sequence stops with id equal to R.id.ch_monday.
    missingId: {
      id = R.id.btn_day_images_select;
      Button btnDayImagesSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnDayImagesSelect == null) {
        break missingId;
      }

      id = R.id.btn_friday;
      Button btnFriday = ViewBindings.findChildViewById(rootView, id);
      if (btnFriday == null) {
        break missingId;
      }

      id = R.id.btn_monday;
      Button btnMonday = ViewBindings.findChildViewById(rootView, id);
      if (btnMonday == null) {
        break missingId;
      }

      id = R.id.btn_saturday;
      Button btnSaturday = ViewBindings.findChildViewById(rootView, id);
      if (btnSaturday == null) {
        break missingId;
      }

      id = R.id.btn_sunday;
      Button btnSunday = ViewBindings.findChildViewById(rootView, id);
      if (btnSunday == null) {
        break missingId;
      }

      id = R.id.btn_thursday;
      Button btnThursday = ViewBindings.findChildViewById(rootView, id);
      if (btnThursday == null) {
        break missingId;
      }

      id = R.id.btn_tuesday;
      Button btnTuesday = ViewBindings.findChildViewById(rootView, id);
      if (btnTuesday == null) {
        break missingId;
      }

      id = R.id.btn_wednesday;
      Button btnWednesday = ViewBindings.findChildViewById(rootView, id);
      if (btnWednesday == null) {
        break missingId;
      }

      id = R.id.ch_friday;
      CheckBox chFriday = ViewBindings.findChildViewById(rootView, id);
      if (chFriday == null) {
        break missingId;
      }

      id = R.id.ch_monday;
      CheckBox chMonday = ViewBindings.findChildViewById(rootView, id);
      if (chMonday == null) {
        break missingId;
      }

      id = R.id.ch_saturday;
      CheckBox chSaturday = ViewBindings.findChildViewById(rootView, id);
      if (chSaturday == null) {
        break missingId;
      }

      id = R.id.ch_sunday;
      CheckBox chSunday = ViewBindings.findChildViewById(rootView, id);
      if (chSunday == null) {
        break missingId;
      }

      id = R.id.ch_thursday;
      CheckBox chThursday = ViewBindings.findChildViewById(rootView, id);
      if (chThursday == null) {
        break missingId;
      }

      id = R.id.ch_tuesday;
      CheckBox chTuesday = ViewBindings.findChildViewById(rootView, id);
      if (chTuesday == null) {
        break missingId;
      }

      id = R.id.ch_wednesday;
      CheckBox chWednesday = ViewBindings.findChildViewById(rootView, id);
      if (chWednesday == null) {
        break missingId;
      }

      // The last seven lookups target the TextView fields; every button and check box must already
      // have been found for this point to be reached.
      id = R.id.rbfriday;
      TextView rbfriday = ViewBindings.findChildViewById(rootView, id);
      if (rbfriday == null) {
        break missingId;
      }

      id = R.id.rbmonday;
      TextView rbmonday = ViewBindings.findChildViewById(rootView, id);
      if (rbmonday == null) {
        break missingId;
      }

      id = R.id.rbsaturday;
      TextView rbsaturday = ViewBindings.findChildViewById(rootView, id);
      if (rbsaturday == null) {
        break missingId;
      }

      id = R.id.rbsunday;
      TextView rbsunday = ViewBindings.findChildViewById(rootView, id);
      if (rbsunday == null) {
        break missingId;
      }

      id = R.id.rbthursday;
      TextView rbthursday = ViewBindings.findChildViewById(rootView, id);
      if (rbthursday == null) {
        break missingId;
      }

      id = R.id.rbtuesday;
      TextView rbtuesday = ViewBindings.findChildViewById(rootView, id);
      if (rbtuesday == null) {
        break missingId;
      }

      id = R.id.rbwednesday;
      TextView rbwednesday = ViewBindings.findChildViewById(rootView, id);
      if (rbwednesday == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order exactly, since
      // neighbouring parameters share a type and a swap would still compile.
      return new CustomDailogWallpaperDayBinding((LinearLayout) rootView, btnDayImagesSelect,
          btnFriday, btnMonday, btnSaturday, btnSunday, btnThursday, btnTuesday, btnWednesday,
          chFriday, chMonday, chSaturday, chSunday, chThursday, chTuesday, chWednesday, rbfriday,
          rbmonday, rbsaturday, rbsunday, rbthursday, rbtuesday, rbwednesday);
    }
    // getResourceName converts the numeric id to its package-qualified resource name, so the
    // thrown message is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
