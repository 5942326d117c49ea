/*
 * Shows a grid of chosen album images from a list of path strings, where each cell has a remove
 * button. The host passes the list and a click listener. RecyclerView asks for the count, inflates
 * cells in onCreateViewHolder and fills them in onBindViewHolder, which loads the image with
 * Glide, sizes the cell from the screen width and wires the remove button back to the listener.
 */
package com.auto.wallpaper.live.changer.screen.background;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class AlbumImagesChooseListAdaptera extends RecyclerView.Adapter<AlbumImagesChooseListAdaptera.MyViewHolder>  {
    private OnItemClickListener mOnItemClickListener;
    private Activity activity;
    private ArrayList<String> imageList = new ArrayList<>();
    private DisplayImageOptions options;
    private Context context;
    int screenWidth;
    int screenHeight;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AlbumImagesChooseListAdaptera(Context context, ArrayList<String> array_images, OnItemClickListener onItemClickListener) {
        this.context = context;
        // The caller's list is kept by reference, so items the caller adds or removes show up in
        // the count and the next bind once the adapter is notified.
        this.imageList = array_images;
        mOnItemClickListener = onItemClickListener;
        // The context must be an Activity; any other Context throws ClassCastException here.
        Activity activity = (Activity) context;
        this.screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        this.screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.progress_animation).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Glide.with(context).load(imageList.get(position)).placeholder(R.drawable.progress_animation).into(holder.selectedImage);
        // The width is a third of the screen and the height is 1.5 times that, both in pixels. For
        // a 1080 px screen this gives 360 by 540. For 1000 px, integer division gives 333, and 333
        // × 1.5 = 499.5 truncates to 499.
        holder.selectedImage.getLayoutParams().width = screenWidth / 3;
        holder.selectedImage.getLayoutParams().height = (int) ((screenWidth / 3) * 1.5);
        // The lambda captures the position from bind time, so after a removal the list must be
        // rebound to keep later clicks reporting the right index. Any exception from the listener,
        // including a null listener, is swallowed.
        holder.removeButton.setOnClickListener(v -> {
            try {
                mOnItemClickListener.onItemClick(v, position);
            } catch (Exception e) {
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the view detached so RecyclerView can attach it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_itema, parent, false);
        return new MyViewHolder(itemView);
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView selectedImage;
        ImageView removeButton;

        @SuppressLint("WrongViewCast")
        public MyViewHolder(View itemView) {
            super(itemView);
            this.selectedImage = itemView.findViewById(R.id.selected_image);
            this.removeButton = itemView.findViewById(R.id.iv_minus);
        }
    }
}
