/*
 * Backs a RecyclerView that shows one image per URL. onCreateViewHolder inflates the item layout
 * and caches its ImageView in the holder, and onBindViewHolder has Glide load the URL at that
 * position into it. The caller's list is kept by reference, so edits to it need the adapter's
 * notify calls.
 */
package com.tallalix.thridprovider.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tallalix.newssource.R;

import java.util.ArrayList;
import java.util.List;

public class OnlinePicturesAdapter extends RecyclerView.Adapter<OnlinePicturesAdapter.ViewHolder> {

    public List<String> imageUrls = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;

    public OnlinePicturesAdapter(Context context, List<String> imageUrls){
        // Glide loads follow the application's lifecycle rather than an activity's, while the
        // inflater keeps the caller's context and its theme.
        this.context = context.getApplicationContext();
        this.inflater = LayoutInflater.from(context);
        this.imageUrls = imageUrls;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //显示图片
        Glide.with(context).load(imageUrls.get(position)).into(holder.imageView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.app_detail_pictures, parent,false);
        ViewHolder holder = new ViewHolder(view);
        holder.imageView = (ImageView) view.findViewById(R.id.preview_view_pager);
        return holder;
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
