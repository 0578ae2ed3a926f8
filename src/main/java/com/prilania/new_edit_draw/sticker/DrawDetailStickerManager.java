/*
 * Manages text stickers that share fragmentContainer with DrawView layers, and tracks one selected
 * child position. addTextSticker inserts a sticker just above that position and selects it, which
 * leaves every DrawView unselected. Deleting a sticker moves the selection back to the binding's
 * drawView. Because the selection is a plain index, it does not follow children that other code
 * adds or removes.
 */
package com.prilania.new_edit_draw.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.manhai.csql.R;
import com.prilania.new_edit_draw.databinding.ActivityDrawDetailBinding;
import com.prilania.new_edit_draw.widget.sticker.StickerDeleteListener;
import com.prilania.new_edit_draw.widget.sticker.TextStickerView;
import com.prilania.new_edit_draw.widget.view.DrawView;

public class DrawDetailStickerManager {
    private Context context;
    private ActivityDrawDetailBinding binding;
    /**
     * The value -1 means nothing is selected. addTextSticker pre-increments it, so a sticker added
     * before any reset lands at index 0, beneath every child.
     */
    private int selectedIndex = -1;

    public DrawDetailStickerManager(Context context, ActivityDrawDetailBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * Only DrawView children are affected, and each one is selected only if its position equals
     * selected. A value of -1, or a sticker's index, leaves all of them unselected.
     */
    private void updateLayerSelection(int selected) {
        for (int i = 0; i < binding.fragmentContainer.getChildCount(); i++) {
            View child = binding.fragmentContainer.getChildAt(i);
            if (child instanceof DrawView) {
                ((DrawView) child).setLayerSelected(i == selected);
            }
        }
    }

    public void addTextSticker(String text, int textColor, EditText editText) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        TextStickerView textStickerView = new TextStickerView(context);
        textStickerView.setText(text);
        textStickerView.setTextColor(textColor);
        textStickerView.setEditText(editText);
        textStickerView.setDeleteListener(new StickerDeleteListener() {
            @Override
            public void onDelete() {
                // Later children shift down on removal, so selection moves back to the drawing
                // layer at its current index, which keeps the board drawable.
                binding.fragmentContainer.removeView(textStickerView);
                selectedIndex = binding.fragmentContainer.indexOfChild(binding.drawView);
                updateLayerSelection(selectedIndex);
            }
        });

        // The listener is registered before the view is added, so it is in place for the next
        // layout pass. It lays out the sticker once it has been measured, reapplies the selection,
        // and then unregisters itself.
        binding.fragmentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                textStickerView.initLayout();
                updateLayerSelection(selectedIndex);

                // 确保层级更新后再移除监听器
                binding.fragmentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The sticker goes in above the current selection and becomes the new selection. For
        // example, with three children and a reset selectedIndex of 2, it is inserted at 3, on
        // top.
        binding.fragmentContainer.addView(textStickerView, ++selectedIndex, params);
    }

    public void resetSelectedIndex() {
        // The selection moves to the topmost child, so the next sticker stacks above everything;
        // with no children this gives -1.
        selectedIndex = binding.fragmentContainer.getChildCount()-1;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < binding.fragmentContainer.getChildCount()) {
            selectedIndex = index;
            updateLayerSelection(selectedIndex);
        }
    }

    public void tagChildren(){
        for (int i = 0; i < binding.fragmentContainer.getChildCount(); i++) {
            View view = binding.fragmentContainer.getChildAt(i);
            // Records each child's current position. These tags go stale after any insert or
            // removal until this method is called again.
            view.setTag(R.id.tag_first, i);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
