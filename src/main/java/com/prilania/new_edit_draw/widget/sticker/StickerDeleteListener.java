/*
 * TextStickerView calls onDelete from its × button, and does nothing when no listener is set.
 */
package com.prilania.new_edit_draw.widget.sticker;

// 贴纸的删除按钮被点击时回调，由贴纸管理器移除贴纸
public interface StickerDeleteListener {
    void onDelete();
}
