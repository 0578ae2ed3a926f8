/*
 * Shows a fixed array of preset colours as round swatches in a RecyclerView and tracks one
 * selected index. Each bind paints the swatch through updateCircleShapeColor and shows the check
 * mark only on the row whose position equals selectedPosition. It also installs a click handler
 * that reports the colour to the registered listener and then moves the selection. Callers can
 * also set the selection through setSelectedPosition, which redraws every row; -1 means nothing is
 * selected.
 */
package com.prilania.new_edit_draw.ui.mime.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.manhai.csql.R;

public class BackgroundColorAdapter extends RecyclerView.Adapter<BackgroundColorAdapter.ViewHolder> {

    /**
     * Kept by reference as passed in, so later edits to the caller's array show on the next bind;
     * a null array makes getItemCount throw.
     */
    private int[] presetColors;
    /**
     * Adapter position of the selected swatch, or -1 when none is selected, so no row matches it
     * when bound.
     */
    private int selectedPosition = -1;
    private OnColorClickListener listener;

    public BackgroundColorAdapter(int[] presetColors) {
        this.presetColors = presetColors;
    }

    /**
     * Reuses the view's existing GradientDrawable so any stroke or shape from the layout is kept,
     * mutated first so the rows don't share one colour. Otherwise it falls back to a plain oval.
     */
    private void updateCircleShapeColor(View colorView, int color) {
        Drawable background = colorView.getBackground();
        GradientDrawable circleDrawable;

        // 判断当前背景是否为 GradientDrawable
        if (background instanceof GradientDrawable) {
            circleDrawable = (GradientDrawable) background.mutate();
        } else {
            // 如果不是 GradientDrawable，则动态创建一个新的 Drawable
            circleDrawable = new GradientDrawable();
            circleDrawable.setShape(GradientDrawable.OVAL); // 设置为椭圆形
        }

        // 修改颜色
        circleDrawable.setColor(color);
        colorView.setBackground(circleDrawable);  // 确保将修改后的背景设置回去
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background_color, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return presetColors.length;
    }

    public void setOnColorClickListener(OnColorClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds every row, unlike a tap, which refreshes only the two rows involved; the position is
     * not range-checked.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // 更新 UI
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured at each bind; a reused holder gets a fresh lambda on rebind, so a tap always
        // reports the colour the row currently shows.
        int color = presetColors[position];

        // 设置圆圈颜色
        updateCircleShapeColor(holder.viewColor, color);

        // 设置选中状态
        holder.ivSelected.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);

        // 点击监听
        holder.viewColor.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorClick(color);
            }
            // The listener hears the colour first, then both the old and the new row are
            // refreshed, so the old check mark hides and the new one shows: moving from 2 to 5
            // rebinds only rows 2 and 5.
            int previousSelectedPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousSelectedPosition);  // 上一次选中颜色的位置
            notifyItemChanged(selectedPosition);          // 当前选中的颜色位置
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View viewColor;
        ImageView ivSelected;

        ViewHolder(View itemView) {
            super(itemView);
            viewColor = itemView.findViewById(R.id.view_color);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }
    }

    /**
     * Receives the colour int of the tapped swatch, not its position.
     */
    public interface OnColorClickListener {
        void onColorClick(int color);
    }
}
