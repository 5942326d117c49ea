/*
 * Shows default wallpapers in a list from an untyped ArrayList whose items are passed straight to
 * Glide as load models. Tapping a row stores its position in the static
 * Share.DefaultWallpaperposition and starts DefaultFullImageActivity with no extras, so that
 * static field is the only carrier of the choice.
 */
package com.auto.wallpaper.live.changer.screen.background.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.auto.wallpaper.live.changer.screen.background.activity.DefaultFullImageActivity;
import com.auto.wallpaper.live.changer.screen.background.common.Share;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.RecyclerVH> {

    Context context;
    /**
     * Raw ArrayList: each element goes unchanged to Glide's load, so it must be a model Glide
     * accepts, such as a path, Uri or resource id.
     */
    ArrayList images;
    private DisplayImageOptions options;

    public CustomAdapter(Context context, ArrayList images) {
        this.context = context;
        this.images = images;
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.progress_animation)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @NonNull
    @Override
    public RecyclerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates through the adapter's own context rather than the parent's; the view is not
        // attached here.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_adapter_layout,parent,false);
        return new RecyclerVH(view);

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerVH holder, @SuppressLint("RecyclerView") final int position) {

        // The holder is never returned to the recycled view pool when it scrolls off, so rows that
        // come into view get freshly created holders.
        holder.setIsRecyclable(false);
        Glide.with(context).load(images.get(position)).into(holder.defaultWallpaper);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Set before startActivity, because the Intent carries no extras and the index is
                // passed only through this static field.
                Share.DefaultWallpaperposition = position;
                Intent intent = new Intent(context, DefaultFullImageActivity.class);
                context.startActivity(intent);
            }
        });
    }

    public class RecyclerVH extends RecyclerView.ViewHolder{

        /**
         * The single ImageView that Glide fills on each bind.
         */
        ImageView defaultWallpaper;


        public RecyclerVH(@NonNull View itemView) {
            super(itemView);

            defaultWallpaper = itemView.findViewById(R.id.imgDefaultWallpaper);
        }
    }
}
