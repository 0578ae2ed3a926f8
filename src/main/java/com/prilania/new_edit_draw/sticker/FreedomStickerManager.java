/*
 * Places text stickers among the DrawView layers in fragmentContainer and keeps a single selected
 * child index. Each new sticker is inserted directly above the selection and becomes the selected
 * layer, so no DrawView stays selected. Its delete callback selects the binding's drawView again
 * at whatever index that view now has. The other public methods let callers move the selection or
 * stamp positions onto children.
 */
package com.prilania.new_edit_draw.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.manhai.csql.R;
import com.prilania.new_edit_draw.databinding.ActivityFreedomDrawBinding;
import com.prilania.new_edit_draw.widget.sticker.StickerDeleteListener;
import com.prilania.new_edit_draw.widget.sticker.TextStickerView;
import com.prilania.new_edit_draw.widget.view.DrawView;

public class FreedomStickerManager {
    private Context context;
    private ActivityFreedomDrawBinding binding;
    /**
     * A value of -1 means no selection. Because of the pre-increment in addTextSticker, a sticker
     * added before any reset goes to position 0, under all other children.
     */
    private int selectedIndex = -1;

    public FreedomStickerManager(Context context, ActivityFreedomDrawBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * Only DrawView children take part: each one is marked selected only when its index equals
     * selected, so -1 or a sticker's index leaves no drawing layer selected.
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
                // Removal shifts later children down, so selection goes back to the drawing layer,
                // wherever it now stands, and the board keeps taking strokes.
                binding.fragmentContainer.removeView(textStickerView);
                selectedIndex = binding.fragmentContainer.indexOfChild(binding.drawView);
                updateLayerSelection(selectedIndex);
            }
        });

        // This one-shot listener waits for the layout after the insertion, calls initLayout on the
        // sticker, and refreshes which DrawView is selected. It then removes itself so it does not
        // fire again.
        binding.fragmentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                textStickerView.initLayout();
                updateLayerSelection(selectedIndex);

                // 确保层级更新后再移除监听器
                binding.fragmentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Pre-incrementing both picks the insertion slot and selects the sticker. For example,
        // after a reset on a container with two children, selectedIndex 1 becomes 2 and the
        // sticker lands on top.
        binding.fragmentContainer.addView(textStickerView, ++selectedIndex, params);
    }

    public void resetSelectedIndex() {
        // The selection moves to the last child, so the next sticker goes on top; an empty
        // container yields -1.
        selectedIndex = binding.fragmentContainer.getChildCount()-1;
    }

    public void setSelectedIndex(int index) {
        // Out-of-range indexes are ignored, so the old selection and DrawView states stay as they
        // were.
        if (index >= 0 && index < binding.fragmentContainer.getChildCount()) {
            selectedIndex = index;
            updateLayerSelection(selectedIndex);
        }
    }

    public void tagChildren(){
        for (int i = 0; i < binding.fragmentContainer.getChildCount(); i++) {
            View view = binding.fragmentContainer.getChildAt(i);
            // Stores each child's position at the time of the call. Later insertions or removals
            // leave the tags outdated until this runs again.
            view.setTag(R.id.tag_first, i);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
