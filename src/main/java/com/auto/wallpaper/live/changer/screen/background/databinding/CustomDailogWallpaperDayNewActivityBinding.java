/*
 * Gives typed, final references to the views of the custom_dailog_wallpaper_day_new_activity
 * layout: a LinearLayout root, one Button, seven CheckBox fields and seven TextView fields.
 * Callers either use inflate, which inflates the layout and passes the new root to bind, or call
 * bind directly on a view tree they already hold. bind builds an instance only when all fifteen
 * required children are found and throws otherwise. Each field is set once in the private
 * constructor, so a binding stays tied to the view tree it was made from.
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

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing any of
 * this layout's child fields.
 */
public final class CustomDailogWallpaperDayNewActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type is LinearLayout because bind
   * casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDayImagesSelect;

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
   * Private, so instances come only from bind after every argument has passed its null check;
   * several arguments share a type, so swapping two of them would still compile but bind the wrong
   * views.
   */
  private CustomDailogWallpaperDayNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDayImagesSelect, @NonNull CheckBox chFriday, @NonNull CheckBox chMonday,
      @NonNull CheckBox chSaturday, @NonNull CheckBox chSunday, @NonNull CheckBox chThursday,
      @NonNull CheckBox chTuesday, @NonNull CheckBox chWednesday, @NonNull TextView rbfriday,
      @NonNull TextView rbmonday, @NonNull TextView rbsaturday, @NonNull TextView rbsunday,
      @NonNull TextView rbthursday, @NonNull TextView rbtuesday, @NonNull TextView rbwednesday) {
    this.rootView = rootView;
    this.btnDayImagesSelect = btnDayImagesSelect;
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
  public static CustomDailogWallpaperDayNewActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from the XML are not resolved against any
    // container, so use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDailogWallpaperDayNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while returning the layout's own root, which is what bind needs; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.custom_dailog_wallpaper_day_new_activity, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view is already in the parent even if bind then throws for a
      // missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDailogWallpaperDayNewActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after the block, while reaching the
    // return inside it skips the throw entirely.
    missingId: {
      // id is assigned before each lookup so it names the view being searched for when a break
      // happens; for example, if btn_day_images_select is found but ch_friday is not, id holds
      // R.id.ch_friday at the throw.
      id = R.id.btn_day_images_select;
      // findChildViewById searches below rootView and returns null when nothing has this id; the
      // result is assigned to the declared type, so a view of another type under this id fails
      // with ClassCastException.
      Button btnDayImagesSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnDayImagesSelect == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every lookup succeeded.
      return new CustomDailogWallpaperDayNewActivityBinding((LinearLayout) rootView,
          btnDayImagesSelect, chFriday, chMonday, chSaturday, chSunday, chThursday, chTuesday,
          chWednesday, rbfriday, rbmonday, rbsaturday, rbsunday, rbthursday, rbtuesday, rbwednesday);
    }
    // Turns the numeric id into its package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
