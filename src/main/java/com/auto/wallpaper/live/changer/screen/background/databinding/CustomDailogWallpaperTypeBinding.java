/*
 * Gives typed, final references to the custom_dailog_wallpaper_type layout: a LinearLayout root,
 * one RadioGroup and three RadioButtons. inflate creates the layout and passes its root to bind,
 * which finds the four children by id and builds the binding, or throws naming the first id it
 * could not find.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

/**
 * Implements ViewBinding, so getRoot returns the LinearLayout for use as a content or dialog view.
 */
public final class CustomDailogWallpaperTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup myRadioGroup;

  @NonNull
  public final RadioButton rbboth;

  @NonNull
  public final RadioButton rbhome;

  @NonNull
  public final RadioButton rblock;

  private CustomDailogWallpaperTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup myRadioGroup, @NonNull RadioButton rbboth, @NonNull RadioButton rbhome,
      @NonNull RadioButton rblock) {
    this.rootView = rootView;
    this.myRadioGroup = myRadioGroup;
    this.rbboth = rbboth;
    this.rbhome = rbhome;
    this.rblock = rblock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDailogWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDailogWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach stays false so the returned view is the
    // layout root that bind expects, and attaching happens just below.
    View root = inflater.inflate(R.layout.custom_dailog_wallpaper_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDailogWallpaperTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: each null lookup breaks to the throw, and the return inside the block is
    // reached only when all four views exist.
    missingId: {
      // id is updated before every lookup; if myRadioGroup and rbboth are found but rbhome is not,
      // the thrown message names R.id.rbhome.
      id = R.id.myRadioGroup;
      RadioGroup myRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (myRadioGroup == null) {
        break missingId;
      }

      id = R.id.rbboth;
      RadioButton rbboth = ViewBindings.findChildViewById(rootView, id);
      if (rbboth == null) {
        break missingId;
      }

      id = R.id.rbhome;
      RadioButton rbhome = ViewBindings.findChildViewById(rootView, id);
      if (rbhome == null) {
        break missingId;
      }

      id = R.id.rblock;
      RadioButton rblock = ViewBindings.findChildViewById(rootView, id);
      if (rblock == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new CustomDailogWallpaperTypeBinding((LinearLayout) rootView, myRadioGroup, rbboth,
          rbhome, rblock);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
