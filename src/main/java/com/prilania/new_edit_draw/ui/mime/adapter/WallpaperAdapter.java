/*
 * Shows UrlInfo entries as rounded wallpaper thumbnails that Glide loads from each entry's URL,
 * and opens WallpaperViewActivity with the tapped entry under SELECTED_WALLPAPER. It inflates
 * item_wallpaper_list through LayoutInflater and finds iv_img by id, so that layout's binding
 * class and its click-listener variable go unused here. setData swaps the whole list and redraws
 * it; a null list shows as empty.
 */
package com.prilania.new_edit_draw.ui.mime.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.manhai.csql.R;
import com.prilania.new_edit_draw.model.UrlInfo;
import com.prilania.new_edit_draw.ui.mime.wallpaper.WallpaperViewActivity;

import java.util.List;

public class WallpaperAdapter
        extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {

    /**
     * Held as given; null counts as zero items.
     */
    private List<UrlInfo> mWallpaperList;

    public WallpaperAdapter(List<UrlInfo> wallpaperList) {
        this.mWallpaperList = wallpaperList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wallpaper_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the entry at this position; the thumbnail uses one drawable for both placeholder
        // and error, with corner radius 50.
        UrlInfo wallpaper = mWallpaperList.get(position);

        // 使用 Glide 加载壁纸图片
        Glide.with(holder.itemView.getContext())
                .load(wallpaper.getUrl())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .transform(new RoundedCorners(50))
                .into(holder.ivImg);

        // 设置点击事件以跳转到详情页
        holder.itemView.setOnClickListener(v -> {
            // Each bind replaces the lambda, so after a holder is recycled a tap opens the
            // wallpaper that the row currently shows.
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, WallpaperViewActivity.class);
            intent.putExtra("SELECTED_WALLPAPER", wallpaper); // 传递选中的壁纸对象
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mWallpaperList == null ? 0 : mWallpaperList.size();
    }

    /**
     * Swaps the reference and rebinds every row; passing null empties the list.
     */
    public void setData(List<UrlInfo> data) {
        mWallpaperList = data;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
        }
    }
}
