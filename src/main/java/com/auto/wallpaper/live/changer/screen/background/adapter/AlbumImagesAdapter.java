/*
 * Shows a list of image paths as thumbnails loaded with Glide, and turns taps on them into either
 * an image choice or a selection. Each bind resets the row to a loading state. A Glide listener
 * then shows the bitmap, or shows the corrupt icon and tags the row view "failed". The click
 * handler reads that tag: a failed row only raises an alert, and any other row goes to
 * performClick. performClick branches on static flags in Share: it either leaves the path in
 * Share.BG_GALLERY and opens CropActivity2, or appends the path to a capped selection list and
 * then notifies the OnItemClickListener.
 */
package com.auto.wallpaper.live.changer.screen.background.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.auto.wallpaper.live.changer.screen.background.activity.CropActivity2;
import com.auto.wallpaper.live.changer.screen.background.common.Share;
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class AlbumImagesAdapter extends RecyclerView.Adapter<AlbumImagesAdapter.ViewHolder>{

    /**
     * Image paths, one per row, indexed by the bound position; the constructor replaces this empty
     * list with the caller's list object itself.
     */
    private List<String> al_album = new ArrayList<>();

    private Activity activity;
    private OnItemClickListener mOnItemClickListener;
    private DisplayImageOptions options;
    /**
     * Holds the caller's selectedList object itself, with no copy, so paths that performClick
     * appends here in the Share.fDobuleTapActivity mode are seen by the caller; its size is
     * checked against Share.SUB_SELECTION_NO.
     */
    private ArrayList<String> selected_image_list_for_dobule_tap = new ArrayList<>();

    public AlbumImagesAdapter(Activity act, ArrayList<String> selectedList, ArrayList<String> al_items, OnItemClickListener mOnItemClickListener) {
        this.activity = act;
        this.al_album = al_items;
        this.mOnItemClickListener = mOnItemClickListener;
        selected_image_list_for_dobule_tap = selectedList;


        // Universal Image Loader options: a loading drawable, memory and disk caching, and RGB_565
        // bitmaps, which use 2 bytes per pixel instead of 4.
        options = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.progress_animation)
             .cacheInMemory(true)
             .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getItemCount() {
        return al_album.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Every bind starts in the loading state, with the spinner shown, the name hidden and no
        // "failed" tag left from an earlier image of a reused row. The listener below then shows
        // either the image or the corrupt icon.
        holder.albumName.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.itemView.setTag(null);

        Log.e("TAG", "onBindViewHolder: al_album-->"+al_album.get(position) );

            // Both listener callbacks return true, which tells Glide the event is handled, so
            // Glide sets neither the bitmap nor the error drawable on the target itself; the
            // callbacks set the visibilities and the bitmap by hand.
            Glide.with(activity)
                    .asBitmap()
                    .load(al_album.get(position))
                    .error(R.drawable.ic_currupt)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.albumImage.setVisibility(View.GONE);
                            holder.corruptImage.setVisibility(View.VISIBLE);
                            // This tag is what the click listener checks to block taps on images
                            // that could not be loaded.
                            holder.itemView.setTag("failed");
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            holder.progressBar.setVisibility(View.GONE);
                            holder.corruptImage.setVisibility(View.GONE);
                            holder.albumImage.setVisibility(View.VISIBLE);

                            holder.albumImage.setImageBitmap(resource);
                            return true;
                        }
                    })
                      .into(holder.albumImage);



        // Integer division of the stored screen height, so a 1920 px screen gives rows 384 px
        // tall; this is set again on every bind.
        holder.albumImage.getLayoutParams().height = Share.screenHeight / 5;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast requires the item's root view to be a RelativeLayout, or the tap throws
                // ClassCastException.
                RelativeLayout layout = (RelativeLayout) v;
                String tag = "";
                if(layout.getTag()!=null)
                {
                    tag = layout.getTag().toString();
                }else {
                    tag = "";
                }
                // Only the exact tag "failed" shows the alert; a null tag becomes "" and, like any
                // other tag, falls through to performClick.
                if(tag!=null && !tag.equals("") && tag.equals("failed"))
                {
                    Share.showAlert(activity, activity.getString(R.string.app_name),activity.getString(R.string.image_failed_error));
                }else
                {
                    performClick(v,position);
                }
            }

            // Uses the position captured when this row was bound, so the path it reads is al_album
            // at that index.
            private void performClick(View v,int position)
            {
                // In this mode the Intent carries only the isFromGallery flag; the chosen image is
                // left, parsed as a Uri, in the static Share.BG_GALLERY before CropActivity2
                // starts.
                if (Share.SingleWallpapersetActivityFlag) {

                    Log.e("TAG", "performClick: -->"+al_album.get(position) );
                        Share.BG_GALLERY = Uri.parse(al_album.get(position));
                        Intent intent = new Intent(activity, CropActivity2.class);
                        intent.putExtra("isFromGallery", true);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
                else {
                    if (!Share.fDobuleTapActivity) {
                        // Adds only while the shared list is below the cap: with SUB_FRAME_NO at 5
                        // and 5 paths already held, the sixth tap shows the toast and the listener
                        // is not called. Nothing checks for duplicates, so tapping the same row
                        // twice adds its path twice.
                        if (Share.selected_image_list.size() < Share.SUB_FRAME_NO) {
                            Share.selected_image_list.add(al_album.get(position));
                            mOnItemClickListener.onItemClick(v, position);
                        } else {
                            ShowToast.show(activity, "Maximum " + Share.SUB_FRAME_NO + " images can be selected");

                        }
                    }

                    else if(Share.fDobuleTapActivity)
                    {
                        Log.e("tag", "onClick: selected_image_list_for_dobule_tap.size()-->"+selected_image_list_for_dobule_tap.size() );
                        // The same cap rule applies here, but it is applied to the caller's list
                        // and to Share.SUB_SELECTION_NO.
                        if (selected_image_list_for_dobule_tap.size() < Share.SUB_SELECTION_NO) {
                            Log.e("TAG", "performClick: asdasds--->"+al_album.get(position) );
                            selected_image_list_for_dobule_tap.add(al_album.get(position));
                            mOnItemClickListener.onItemClick(v, position);
                        } else {
                            ShowToast.show(activity, "Maximum " + Share.SUB_SELECTION_NO + " images can be selected");
                        }
                    }
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_phone_photo with the parent for layout params but does not attach it;
        // RecyclerView attaches it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_photo, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Caches the row's child views once per inflated row so that binding does no lookups;
     * albumName is hidden on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView albumName;
        ImageView albumImage,corruptImage;
        RelativeLayout rootLayout;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            albumName = itemView.findViewById(R.id.tv_album_name);
            albumImage = itemView.findViewById(R.id.iv_album_image);
            corruptImage = itemView.findViewById(R.id.iv_corrupt_image);
            rootLayout = itemView.findViewById(R.id.rl_view);
            progressBar =  itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Called only after the tapped path has been appended to one of the selection lists.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
