/*
 * Shows the selected image paths as thumbnails, each with a minus button that reports its row
 * position to the OnItemClickListener. Glide decodes each path to a Bitmap that an anonymous
 * target places on the ImageView. Every bind also creates a TinyDB in a field and writes false
 * under the Share.flagFirstTimeAppOpen key through SharedPrefs, so binding any row clears that
 * stored flag.
 */
package com.auto.wallpaper.live.changer.screen.background.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.auto.wallpaper.live.changer.screen.background.common.Share;
import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs;
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

public class SelectedListImagesAdapter extends RecyclerView.Adapter<SelectedListImagesAdapter.MyViewHolder>  {

    /**
     * The caller's list object itself; removing items is left to the listener and the caller.
     */
    private ArrayList<String> Selected_images_list = new ArrayList<>();
    private TextView rbsunday, rbmonday,rbtuesday, rbwednesday, rbthursday, rbfriday, rbsaturday;
    private CheckBox ch_sunday, ch_monday, ch_tuesday, ch_wednesday, ch_thursday, ch_friday, ch_saturday;
    private SharedPreferences shared, shared1;
    Context context;
    private TinyDB tinydb;
    private OnItemClickListener mOnItemClickListener;
    String logTag = "SelectedListImagesAdapter";
    private Button btn_day_images_select;


    public SelectedListImagesAdapter(Context context, ArrayList<String> al_items, OnItemClickListener mOnItemClickListener) {
        this.context = context;
        this.Selected_images_list = al_items;
        this.mOnItemClickListener = mOnItemClickListener;
    }


    protected class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView selectedImage;
        ImageView minusButton;


        public MyViewHolder(View itemView) {
            super(itemView);

            selectedImage = itemView.findViewById(R.id.selected_image);
            minusButton = itemView.findViewById(R.id.iv_minus);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_item_new_activity, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Keeps this holder out of the recycled pool, so a row's view is not reused for another
        // position.
        holder.setIsRecyclable(false);

        // The target is not the ImageView, so Glide does not size the request to the view;
        // SimpleTarget's default size asks for the image at its original dimensions.
        Glide.with(context).asBitmap().load(Selected_images_list.get(position)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                holder.selectedImage.setImageBitmap(resource);
            }
        });

        // A fifth of the screen height by a quarter of the width, by integer division; for
        // 1080x1920 that is 270x384 px.
        holder.selectedImage.getLayoutParams().height = Share.screenHeight / 5;
        holder.selectedImage.getLayoutParams().width = Share.screenWidth / 4;

        holder.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any exception from the listener is caught and discarded, so the tap then has no
                // visible effect.
                try {
                    mOnItemClickListener.onItemClick(view, position);
                } catch (Exception e) {

                }
            }
        });

        holder.setIsRecyclable(false);


        // A new TinyDB replaces the field on every bind.
        tinydb = new TinyDB(context);
        // Writes false on every bind, so the stored flag is cleared as soon as any selected image
        // is displayed.
        SharedPrefs.savePref(context, Share.flagFirstTimeAppOpen, false);

    }

    @Override
    public int getItemCount() {
        return Selected_images_list.size();

    }

    /**
     * Receives the minus button view and the position captured when its row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

}
