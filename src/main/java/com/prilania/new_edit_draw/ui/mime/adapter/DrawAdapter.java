/*
 * Shows TypedImage entries as rounded images, each with a type label, and opens DrawDetailActivity
 * with the tapped entry as an extra. setData swaps the whole list and redraws it; a null list
 * shows as empty. The click handler takes its Context from the row view at tap time, so the
 * adapter stores no Context.
 */
package com.prilania.new_edit_draw.ui.mime.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.manhai.csql.R;
import com.prilania.new_edit_draw.model.TypedImage;
import com.prilania.new_edit_draw.ui.mime.draw.DrawDetailActivity;

import java.util.List;

public class DrawAdapter extends RecyclerView.Adapter<DrawAdapter.ViewHolder> {
    /**
     * Held by reference as given; a null list counts as zero items.
     */
    private List<TypedImage> mDrawList;

    public DrawAdapter(List<TypedImage> mDrawList) {
        this.mDrawList = mDrawList;
    }

    @NonNull
    @Override
    public DrawAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draw_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mDrawList == null ? 0 : mDrawList.size();
    }

    /**
     * Replaces the list reference and rebinds every row, so every visible image is loaded again.
     */
    public void setData(List<TypedImage> list) {
        mDrawList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the entry at this position. Glide loads its image with corner radius 30 and one
        // resource as both placeholder and error, and a null type shows a fixed fallback label
        // instead of blank text.
        TypedImage draw = mDrawList.get(position);

        // 加载图片
        Glide.with(holder.itemView.getContext())
                .load(draw.getImgUrl())
                .placeholder(R.mipmap.aa_sy_img03)
                .error(R.mipmap.aa_sy_img03)
                .transform(new RoundedCorners(30))
                .into(holder.ivImg);

        // 显示类型
        holder.tvType.setText(draw.getType() != null ? draw.getType() : "未知类型");

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, DrawDetailActivity.class);
            // The entry travels under the key SELECTED_DRAW, and the detail screen has to use the
            // same key to read it back.
            intent.putExtra("SELECTED_DRAW", draw);
            context.startActivity(intent);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvType;

        ViewHolder(View itemView) {
            super(itemView);
            // 绑定视图
            ivImg = itemView.findViewById(R.id.iv_img);
            // In item_draw_list the type label is the view with id comic_title.
            tvType = itemView.findViewById(R.id.comic_title);
        }
    }
}
