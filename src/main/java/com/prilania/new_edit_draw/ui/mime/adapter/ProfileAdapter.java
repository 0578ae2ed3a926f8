/*
 * Shows ImageInfo entries as rounded images and opens ProfileDetailActivity with the tapped entry
 * passed under PROFILE_DATA. setData replaces the whole list and redraws it, and a null list shows
 * as empty. Each bind installs a new click handler that captures that row's entry, so a reused
 * holder opens the entry it currently shows.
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
import com.prilania.new_edit_draw.model.ImageInfo;
import com.prilania.new_edit_draw.ui.mime.profile.ProfileDetailActivity;

import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {
    /**
     * Held as given; getItemCount treats null as no items, so binding is not reached for a null
     * list.
     */
    private List<ImageInfo> mProfileList;

    public ProfileAdapter(List<ImageInfo> profileList) {
        this.mProfileList = profileList;
    }

    @NonNull
    @Override
    public ProfileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Swaps the reference and rebinds every row with no diffing, so every visible item reloads its
     * image through Glide.
     */
    public void setData(List<ImageInfo> list) {
        mProfileList = list;
        notifyDataSetChanged(); // 通知适配器刷新数据
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileAdapter.ViewHolder holder, int position) {
        // 根据 position 获取数据
        ImageInfo imageInfo = mProfileList.get(position);
        // 使用 Glide 加载图片
        Glide.with(holder.itemView.getContext())
                .load(imageInfo.getImgUrl())
                .placeholder(R.drawable.ic_base_error) // 图片加载中的占位图
                .error(R.drawable.ic_base_error) // 图片加载失败的占位图
                .transform(new RoundedCorners(20)) // 圆角半径为 20
                .into(holder.ivProfile);

        // 添加点击事件
        holder.itemView.setOnClickListener(view -> {
            // 处理点击事件
            Context context = holder.itemView.getContext();
            // The Context comes from the row view at tap time, so the adapter keeps none of its
            // own.
            Intent intent = new Intent(context, ProfileDetailActivity.class);
            intent.putExtra("PROFILE_DATA", imageInfo); // 传递当前项的数据
            context.startActivity(intent); // 启动详情页
        });
    }

    @Override
    public int getItemCount() {
        // With zero items the list shows nothing and binding is skipped.
        return mProfileList == null ? 0 : mProfileList.size();
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProfile;

        /**
         * Only the image view with id iv_tx is looked up; taps are handled on the whole item view.
         */
        ViewHolder(View itemView) {
            super(itemView);
            // 初始化视图组件
            ivProfile = itemView.findViewById(R.id.iv_tx);
        }
    }
}
