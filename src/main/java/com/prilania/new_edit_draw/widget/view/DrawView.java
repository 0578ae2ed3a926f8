/*
 * A transparent drawing layer that keeps every stroke as a Path with its own Paint and redraws all
 * of them into an offscreen bitmap on each frame. Touch down starts a stroke with the current pen
 * or eraser settings, and moves and the final up extend it. undo and redo shift the newest stroke
 * between two stacks. Eraser strokes use CLEAR on the offscreen bitmap, so they remove only this
 * layer's pixels.
 */
package com.prilania.new_edit_draw.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 透明绘画图层：笔画画在自己的离屏图上，橡皮擦只擦本图层的笔画。
 */
public class DrawView extends View {
    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * Holds strokes taken off by undo, newest last; any new stroke empties it, so redo works only
     * right after undo.
     */
    private final List<Stroke> undone = new ArrayList<>();
    private Bitmap layer;
    private Canvas layerCanvas;
    private int penColor = Color.BLACK;
    private int penWidth = 10;
    private boolean eraser;
    private int eraserSize = 10;
    // 贴纸管理器选中的图层才响应触摸，否则触摸交给其他图层
    private boolean layerSelected = true;

    private static class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPenStyle(int color, int width) {
        penColor = color;
        penWidth = width;
        // Choosing a pen style switches the eraser off, but the eraser size is kept for later.
        eraser = false;
    }

    public void setEraserMode(boolean enabled, int size) {
        eraser = enabled;
        eraserSize = size;
    }

    public void setLayerSelected(boolean selected) {
        layerSelected = selected;
    }

    public boolean undo() {
        return move(strokes, undone);
    }

    public boolean redo() {
        return move(undone, strokes);
    }

    private boolean move(List<Stroke> from, List<Stroke> to) {
        if (from.isEmpty()) return false;
        // For example, undo with three strokes leaves two drawn and one ready for redo.
        to.add(from.remove(from.size() - 1));
        invalidate();
        return true;
    }

    public void clearCanvas() {
        strokes.clear();
        undone.clear();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // The bitmap is recreated on every size change; nothing is lost because onDraw
            // rebuilds it from the stroke list.
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer == null) return;
        // 每次按笔画列表重绘，撤销/恢复即可生效
        layer.eraseColor(Color.TRANSPARENT);
        for (Stroke s : strokes) layerCanvas.drawPath(s.path, s.paint);
        // Because CLEAR strokes hit only the offscreen bitmap, they do not punch holes in the
        // views beneath this layer.
        canvas.drawBitmap(layer, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch reach the views under this layer.
        if (!layerSelected) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Stroke s = new Stroke();
                s.paint.setStyle(Paint.Style.STROKE);
                s.paint.setStrokeCap(Paint.Cap.ROUND);
                s.paint.setStrokeJoin(Paint.Join.ROUND);
                if (eraser) {
                    s.paint.setStrokeWidth(eraserSize);
                    s.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                } else {
                    s.paint.setStrokeWidth(penWidth);
                    s.paint.setColor(penColor);
                }
                s.path.moveTo(x, y);
                // The zero-length segment makes a single tap show as a round dot.
                s.path.lineTo(x, y);
                strokes.add(s);
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A move or up is declined when no stroke exists, for example after clearCanvas in
                // the middle of a gesture.
                if (strokes.isEmpty()) return false;
                strokes.get(strokes.size() - 1).path.lineTo(x, y);
                break;
            default:
                // Other actions, such as a second finger, are consumed without drawing.
                return true;
        }
        invalidate();
        return true;
    }
}
