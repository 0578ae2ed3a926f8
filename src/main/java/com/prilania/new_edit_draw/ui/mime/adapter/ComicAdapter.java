/*
 * Lists ContentInfo entries as cards, each with a title, content text and a rounded banner loaded
 * by Glide, and opens ComicDetailActivity for the tapped entry. setData can replace the list at
 * any time and redraws every row; a null list shows as empty. The Context used to start the detail
 * screen is the one saved when a view holder is created, so it is set before any row can be
 * tapped.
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
import com.prilania.new_edit_draw.model.ContentInfo;
import com.prilania.new_edit_draw.ui.mime.comic.ComicDetailActivity;

import java.util.List;

public class ComicAdapter extends RecyclerView.Adapter<ComicAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero items, so onBindViewHolder is not reached.
     */
    private List<ContentInfo> mComicList;

    /**
     * Overwritten with the parent's context each time a holder is created, and used only by the
     * click handler to start the detail activity.
     */
    private Context mContext;

    public ComicAdapter(List<ContentInfo> comicList) {
        mComicList = comicList;
    }

    @NonNull
    @Override
    public ComicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comic_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The null check lets an adapter built with no list show as empty until setData supplies
        // one.
        return mComicList == null ? 0 : mComicList.size();
    }

    public void setData(List<ContentInfo> list) {
        mComicList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Fills the row from the entry at this position: text fields directly, and the banner
        // through Glide with corner radius 60, using the same image as placeholder and error, so a
        // banner that is missing or fails to load looks the same as one still loading.
        ContentInfo comic = mComicList.get(position);

        // 设置标题
        holder.tvTitle.setText(comic.getTitle());
        // 设置内容
        holder.tvContent.setText(comic.getContent());
        // 使用 Glide 加载 banner 图片
        Glide.with(holder.itemView.getContext())
                .load(comic.getBanner())
                .placeholder(R.mipmap.aa_sy_img03)
                .error(R.mipmap.aa_sy_img03)
                .transform(new RoundedCorners(60)) // 圆角处理
                .into(holder.ivCover);

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ComicDetailActivity.class);
            // Passes the whole entry rather than an index, so the detail screen gets the entry
            // that this row was bound to.
            intent.putExtra("COMIC_DATA", comic); // 传递绘本对象
            mContext.startActivity(intent);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.comic_title);
            tvContent = itemView.findViewById(R.id.comic_content);
        }
    }
}
