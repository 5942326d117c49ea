/*
 * Shows the chosen image paths as thumbnails sized from Share's screen dimensions, each with a
 * minus button that reports its row position to the OnItemClickListener. The adapter never removes
 * items itself; removal is left to the listener, which can reach the same list object that was
 * passed in.
 */
package com.auto.wallpaper.live.changer.screen.background.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.auto.wallpaper.live.changer.screen.background.common.Share;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class AlbumImagesChooseListAdapter extends RecyclerView.Adapter<AlbumImagesChooseListAdapter.MyViewHolder> {

    /**
     * The caller's list object itself, so changes made by the caller show up after a notify call.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    private Context context;
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;
    private DisplayImageOptions options;

    public AlbumImagesChooseListAdapter(Context context, ArrayList<String> al_items, OnItemClickListener mOnItemClickListener) {
        this.context = context;
        this.imageList = al_items;
        this.mOnItemClickListener = mOnItemClickListener;

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.progress_animation)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }


    protected class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView selectedImage;
        RelativeLayout itemImage;
        ImageView minusButton;


        public MyViewHolder(View itemView) {
            super(itemView);

            selectedImage = itemView.findViewById(R.id.selected_image);
            itemImage = itemView.findViewById(R.id.item_image);
            minusButton = itemView.findViewById(R.id.iv_minus);


        }
    }


    @Override
    public AlbumImagesChooseListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_item, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AlbumImagesChooseListAdapter.MyViewHolder holder, final int position) {

        // Shows the progress_animation drawable until Glide finishes loading the path into the
        // ImageView.
        Glide.with(context)
                .load(imageList.get(position))
                .placeholder(R.drawable.progress_animation)
                .into(holder.selectedImage);


        // Thumbnail is a fifth of the screen height by a quarter of its width, so a 1080x1920
        // screen gives 270x384 px.
        holder.selectedImage.getLayoutParams().height = Share.screenHeight / 5;
        holder.selectedImage.getLayoutParams().width = Share.screenWidth / 4;


        // The position is the one captured at bind time; any exception thrown by the listener is
        // caught and dropped, so a failing callback leaves the list unchanged and logs nothing.
        holder.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    mOnItemClickListener.onItemClick(view, position);
                } catch (Exception e) {

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return imageList.size();

    }

    /**
     * Receives the minus button view and the bound position of its row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
