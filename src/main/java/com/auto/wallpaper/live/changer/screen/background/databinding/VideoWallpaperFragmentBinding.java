/*
 * Binds the video_wallpaper_fragment layout, whose root must be a LinearLayout, to four typed
 * child references. inflate creates the tree and calls bind, which checks each id in turn and
 * throws naming the first one that is absent.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class VideoWallpaperFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabVideoWallpaper;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final NestedScrollView nsvVideo;

  @NonNull
  public final RecyclerView rvLiveWallpaperShow;

  private VideoWallpaperFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabVideoWallpaper, @NonNull FrameLayout flAdplaceholder,
      @NonNull NestedScrollView nsvVideo, @NonNull RecyclerView rvLiveWallpaperShow) {
    this.rootView = rootView;
    this.fabVideoWallpaper = fabVideoWallpaper;
    this.flAdplaceholder = flAdplaceholder;
    this.nsvVideo = nsvVideo;
    this.rvLiveWallpaperShow = rvLiveWallpaperShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the LinearLayout root, not parent.
    // Attaching, when requested, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_wallpaper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoWallpaperFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching. On a break, the exception below names
    // fab_video_wallpaper if it is missing, and otherwise the first absent id after it.
    missingId: {
      id = R.id.fab_video_wallpaper;
      FloatingActionButton fabVideoWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (fabVideoWallpaper == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      // Typed as FrameLayout, so a view with this id of another type fails with ClassCastException
      // at this assignment rather than with the missing-view message.
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.nsv_video;
      NestedScrollView nsvVideo = ViewBindings.findChildViewById(rootView, id);
      if (nsvVideo == null) {
        break missingId;
      }

      id = R.id.rv_live_wallpaper_show;
      RecyclerView rvLiveWallpaperShow = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveWallpaperShow == null) {
        break missingId;
      }

      // Runs only after all four lookups returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new VideoWallpaperFragmentBinding((LinearLayout) rootView, fabVideoWallpaper,
          flAdplaceholder, nsvVideo, rvLiveWallpaperShow);
    }
    // Turns the failed id into its full resource name for the message. For example, the message
    // ends in id/nsv_video when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
