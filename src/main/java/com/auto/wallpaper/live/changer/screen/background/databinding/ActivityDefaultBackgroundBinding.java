/*
 * Inflates the activity_default_background layout and binds three required views beneath its
 * LinearLayout root into final fields. Either inflate overload leads to bind, which checks button,
 * floating action button and RecyclerView in that order. bind builds the instance only when all
 * three exist, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDefaultBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMoreWallpapers;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView rcvBackground;

  private ActivityDefaultBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMoreWallpapers, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView rcvBackground) {
    this.rootView = rootView;
    this.btnMoreWallpapers = btnMoreWallpapers;
    this.fab = fab;
    this.rcvBackground = rcvBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach. Attaching here would make
    // inflate return parent, not the new root, and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.activity_default_background, parent, false);
    // attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // If btn_more_wallpapers is present but fab is missing, the break leaves id set to fab, and
    // the message names that id.
    missingId: {
      id = R.id.btn_more_wallpapers;
      Button btnMoreWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreWallpapers == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rcv_background;
      RecyclerView rcvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rcvBackground == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityDefaultBackgroundBinding((LinearLayout) rootView, btnMoreWallpapers, fab,
          rcvBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
