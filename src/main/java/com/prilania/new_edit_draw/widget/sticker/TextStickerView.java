/*
 * A frame holding a text label and a small × button, which the user drags inside its parent. Both
 * children are built in code from a 10 dp unit. Moves change translation clamped to the parent's
 * bounds, and an optional EditText watcher keeps the label in step with typing. initLayout centres
 * the sticker, so it needs the sticker and its parent laid out first.
 */
package com.prilania.new_edit_draw.widget.sticker;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 文字贴纸：在父容器内拖动，右上角“×”删除。
 */
public class TextStickerView extends FrameLayout {
    private final TextView textView;
    private StickerDeleteListener deleteListener;
    private float lastX, lastY;

    public TextStickerView(Context context) {
        super(context);
        // d is 10 dp in pixels, for example 30 px at density 3.0; the text gets d padding and the
        // × button a 2d square.
        int d = (int) (getResources().getDisplayMetrics().density * 10);
        textView = new TextView(context);
        textView.setTextSize(22);
        textView.setPadding(d, d, d, d);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // With margins of d and a 2d button pinned top-end, the button hangs half over the text's
        // top-right corner.
        textParams.setMargins(0, d, d, 0);
        addView(textView, textParams);

        TextView delete = new TextView(context);
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setGravity(Gravity.CENTER);
        delete.setBackgroundColor(0x99000000);
        delete.setOnClickListener(v -> {
            if (deleteListener != null) deleteListener.onDelete();
        });
        addView(delete, new LayoutParams(2 * d, 2 * d, Gravity.TOP | Gravity.END));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setDeleteListener(StickerDeleteListener listener) {
        deleteListener = listener;
    }

    // 跟随输入框之后的修改
    public void setEditText(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // Whitespace at both ends is trimmed before display.
                setText(s.toString().trim());
            }
        });
    }

    // 布局完成后居中到父容器
    public void initLayout() {
        View parent = (View) getParent();
        // Both values come out as 0 if called before layout; a 1080-wide parent and a 300-wide
        // sticker give translationX 390.
        setTranslationX((parent.getWidth() - getWidth()) / 2f);
        setTranslationY((parent.getHeight() - getHeight()) / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) getParent();
                // Raw screen coordinates are used because translation moves the view under the
                // finger, so view-local coordinates would shift with each step.
                float x = getTranslationX() + event.getRawX() - lastX;
                float y = getTranslationY() + event.getRawY() - lastY;
                // 限制在父容器内
                setTranslationX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
                setTranslationY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
