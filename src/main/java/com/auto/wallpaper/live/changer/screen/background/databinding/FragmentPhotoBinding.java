/*
 * Binds the fragment_photo layout: a LinearLayout root holding a LinearLayout and a RecyclerView.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds both children by
 * id before it builds the binding, and throws if either is absent.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivNoPhoto;

  @NonNull
  public final RecyclerView rcvAlbum;

  private FragmentPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivNoPhoto,
      @NonNull RecyclerView rcvAlbum) {
    this.rootView = rootView;
    this.ivNoPhoto = ivNoPhoto;
    this.rcvAlbum = rcvAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root is returned. Attaching is done by addView
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // If iv_no_photo is missing, the break fires before rcv_album is checked, so only the first
    // absent view is named in the error.
    missingId: {
      id = R.id.iv_no_photo;
      LinearLayout ivNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPhoto == null) {
        break missingId;
      }

      id = R.id.rcv_album;
      RecyclerView rcvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbum == null) {
        break missingId;
      }

      // Construction happens only here, after both lookups have returned non-null views. The cast
      // requires the root to be a LinearLayout.
      return new FragmentPhotoBinding((LinearLayout) rootView, ivNoPhoto, rcvAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
