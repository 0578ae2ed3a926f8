/*
 * Drawing screen that shows an image passed in through the intent and hosts a DrawView for
 * freehand drawing with undo, redo and clear, plus a sticker manager for text stickers. Each
 * toolbar tap goes through onClickCallback, which updates the button highlight and then opens a
 * bottom-sheet dialog. The dialogs edit shared fields (pen color and width, eraser size, text
 * color, background color), and those fields reach the DrawView, the sticker manager or the
 * background view only when a dialog's confirm button is pressed. The pen and text color sliders
 * map progress 0–99 onto the pixel columns of a 100-pixel gradient bitmap, and the custom RGB
 * pickers write their result back and try to move the slider to the matching column. initView must
 * run before any click handling, because it assigns mDrawView and stickerManager.
 */
package com.prilania.new_edit_draw.ui.mime.draw;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.manhai.csql.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_edit_draw.model.TypedImage;
import com.prilania.new_edit_draw.sticker.DrawDetailStickerManager;
import com.prilania.new_edit_draw.databinding.ActivityDrawDetailBinding;
import com.prilania.new_edit_draw.databinding.DialogBackgroundColorBinding;
import com.prilania.new_edit_draw.databinding.DialogCustomizeColorBinding;
import com.prilania.new_edit_draw.databinding.DialogEraserSettingBinding;
import com.prilania.new_edit_draw.databinding.DialogFontSettingBinding;
import com.prilania.new_edit_draw.databinding.DialogPenSettingBinding;
import com.prilania.new_edit_draw.ui.mime.adapter.BackgroundColorAdapter;
import com.prilania.new_edit_draw.utils.BitmapUtils;
import com.prilania.new_edit_draw.utils.VTBStringUtils;
import com.prilania.new_edit_draw.widget.view.DrawView;
import com.prilania.new_edit_draw.widget.view.ImageTransform;

import java.io.File;

/**
 * 漫画画板详情页面
 * 负责：
 * 1. 加载传递过来的画板图片
 * 2. 实现撤销、恢复、重置功能
 * 3. 实现背景颜色设置（色块列表+RGB滑块）
 * 4. 实现画笔设置（渐变滑块+自定义弹窗）
 * 5. 实现橡皮擦设置
 * 6. 实现文字贴纸功能（输入文字+选择颜色+添加到画布）
 * 7. 保存画板为相册图片
 */
public class DrawDetailActivity extends WrapperBaseActivity<ActivityDrawDetailBinding, BasePresenter> {

    // ==================== 状态管理 ====================
    private int currentSelectedTopBtnId = -1;
    /**
     * Both selection ids start at -1, which matches no button, so nothing is highlighted until the
     * first tap in onClickCallback.
     */
    private int currentSelectedBottomBtnId = -1;
    /**
     * Read from the "SELECTED_DRAW" intent extra in initView; only its image URL is used here.
     */
    private TypedImage mSelectedDraw;
    private DrawView mDrawView;
    /**
     * Opaque black ARGB. The pen slider and the custom picker overwrite it right away, but the
     * DrawView receives it only through setPenStyle in initView and on pen confirm.
     */
    private int penColor = 0xFF000000;
    /**
     * Matches the pen width slider, whose range is set to 0–100, so 0 can be stored.
     */
    private int penWidth = 10;
    /**
     * These stops are shared by the pen and text color sliders. Index 0 is the text color each time
     * the text dialog opens.
     */
    private int[] COLOR_GRADIENT = {0xFFFE0101, 0xFFFE5D00, 0xFFEEE600, 0xFF12F913, 0xFF009CFF, 0xFF033BFC, 0xFFFE019F, 0xFFFA0401};
    /**
     * Once the eraser slider moves, its listener keeps this value at 1 or more.
     */
    private int eraserSize = 10;
    /**
     * Tracks the color last applied to viewBackground, set in initView, on background confirm and
     * on reset.
     */
    private int canvasBgColor = 0xFFFFFFFF;
    private boolean isEraserMode = false;
    /**
     * Written by the text color slider and the custom text picker, and read when a text sticker is
     * confirmed.
     */
    private int textColor = 0xFF000000;
    /**
     * Created in initView, so the text dialog's confirm handler depends on initView having run.
     */
    private DrawDetailStickerManager stickerManager;

    // ==================== 工具方法 ====================

    private Bitmap createGradientBitmap(int[] colors) {
        // A 100×1 strip lets a slider progress value be used directly as the x coordinate. With 8
        // stops spread over 100 pixels, the stops sit about 14.3 pixels apart, so progress 50
        // falls between index 3 (≈42.9) and index 4 (≈57.1), a mix of green and blue.
        Bitmap bitmap = Bitmap.createBitmap(100, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setBounds(0, 0, 100, 1);
        gradientDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Scans row 0 from left to right and returns the first column whose full ARGB value matches
     * exactly, or -1 when no pixel does. Near colors do not count as a match.
     */
    private int findColorInBitmap(Bitmap bitmap, int targetColor) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            if (bitmap.getPixel(x, 0) == targetColor) {
                return x;
            }
        }
        return -1;
    }

    // ==================== 顶部工具栏按钮功能 ====================

    private void handleTopBtnFunction(int btnId) {
        // undo and redo return false when there is nothing to step through, which triggers the
        // toast. Reset never clears directly; it goes through a confirm dialog first.
        if (btnId == R.id.tv_up) {
            // 撤销按钮
            if (!mDrawView.undo()) {
                ToastUtils.showShort("没有可撤回的操作");
            }
        } else if (btnId == R.id.tv_next) {
            // 恢复按钮
            if (!mDrawView.redo()) {
                ToastUtils.showShort("没有可恢复的操作");
            }
        } else if (btnId == R.id.tv_reset) {
            // 重置按钮
            showResetConfirmDialog();
        }
    }

    // ==================== 底部操作栏功能 ====================

    private void handleBottomBtnFunction(int btnId) {
        // Each tap builds a new dialog, and its settings take effect only when its confirm button
        // is pressed.
        if (btnId == R.id.tv_background) {
            // 背景颜色设置
            showColorPickerDialog();
        } else if (btnId == R.id.tv_pen) {
            // 画笔设置
            showPenSettingDialog();
        } else if (btnId == R.id.tv_eraser) {
            // 橡皮擦设置
            showEraserSettingDialog();
        } else if (btnId == R.id.tv_font) {
            // 文字贴纸设置
            showTextSettingDialog();
        }
    }

    // ==================== 按钮状态管理 ====================

    private void initTopBtnSelectedState() {
        // Highlights at most one of the three top buttons: the one whose id equals
        // currentSelectedTopBtnId, or none while that id is -1.
        setTopBtnSelected(R.id.tv_up, currentSelectedTopBtnId == R.id.tv_up);
        setTopBtnSelected(R.id.tv_next, currentSelectedTopBtnId == R.id.tv_next);
        setTopBtnSelected(R.id.tv_reset, currentSelectedTopBtnId == R.id.tv_reset);
    }

    private void initBottomBtnSelectedState() {
        setBottomBtnSelected(R.id.tv_background, currentSelectedBottomBtnId == R.id.tv_background);
        setBottomBtnSelected(R.id.tv_pen, currentSelectedBottomBtnId == R.id.tv_pen);
        setBottomBtnSelected(R.id.tv_eraser, currentSelectedBottomBtnId == R.id.tv_eraser);
        setBottomBtnSelected(R.id.tv_font, currentSelectedBottomBtnId == R.id.tv_font);
    }

    /**
     * An id that findViewById does not resolve is ignored instead of throwing.
     */
    private void setTopBtnSelected(int viewId, boolean selected) {
        View view = findViewById(viewId);
        if (view != null) view.setSelected(selected);
    }

    private void setBottomBtnSelected(int viewId, boolean selected) {
        View view = findViewById(viewId);
        if (view != null) view.setSelected(selected);
    }

    // ==================== 弹窗功能 ====================

    /**
     * 背景颜色选择弹窗
     */
    private void showColorPickerDialog() {
        // Background color picker. The working color lives in colorRef for the life of this one
        // dialog, and only the confirm button applies it to the canvas.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        DialogBackgroundColorBinding dialogBinding = DialogBackgroundColorBinding.inflate(LayoutInflater.from(this));
        bottomSheetDialog.setContentView(dialogBinding.getRoot());

        // 18 opaque swatches in a 9-column grid, which gives two full rows.
        BackgroundColorAdapter adapter = new BackgroundColorAdapter(
                new int[]{
                        0xFFFE0000, 0xFF888888, 0xFFE6E6E6, 0xFFFFF22E, 0xFF0300FD,
                        0xFFFA7705, 0xFF4CFE1B, 0xFFF611C7, 0xFFF6C111, 0xFFF6A3A2,
                        0xFFD8D8D8, 0xFFF0EFEF, 0xFFC6DDF0, 0xFFB6B5FF, 0xFFF8CCA5,
                        0xFF89FF68, 0xFFF09FE0, 0xFFF2D886
                }
        );

        dialogBinding.rvColors.setLayoutManager(new GridLayoutManager(this, 9));
        dialogBinding.rvColors.addItemDecoration(new ItemDecorationPading(3));
        dialogBinding.rvColors.setAdapter(adapter);

        // A one-element array so the anonymous listeners and lambdas can change it. It always
        // starts at red, not at the current canvas background.
        final int[] colorRef = {0xFFFF0000};
        updateColorUI(dialogBinding, colorRef[0]);

        // RGB滑块监听
        dialogBinding.seekR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Replaces only the red channel and forces alpha to 255. For example, with
                // colorRef 0xFF112233 and progress 200, the result is 0xFFC82233.
                colorRef[0] = Color.argb(255, progress, Color.green(colorRef[0]), Color.blue(colorRef[0]));
                updateColorUI(dialogBinding, colorRef[0]);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        dialogBinding.seekG.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorRef[0] = Color.argb(255, Color.red(colorRef[0]), progress, Color.blue(colorRef[0]));
                updateColorUI(dialogBinding, colorRef[0]);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        dialogBinding.seekB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorRef[0] = Color.argb(255, Color.red(colorRef[0]), Color.green(colorRef[0]), progress);
                updateColorUI(dialogBinding, colorRef[0]);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // A swatch tap replaces all three channels at once, and updateColorUI then moves the
        // sliders to match.
        adapter.setOnColorClickListener(color -> {
            colorRef[0] = color;
            updateColorUI(dialogBinding, colorRef[0]);
        });

        // Dismissing the sheet any other way discards the chosen color.
        dialogBinding.btnConfirm.setOnClickListener(v -> {
            int selectedColor = colorRef[0];
            canvasBgColor = selectedColor;
            binding.viewBackground.setBackgroundColor(selectedColor);
            bottomSheetDialog.dismiss();
        });

        // Transparent window background and full-width layout, so the sheet's own layout draws its
        // shape.
        if (bottomSheetDialog.getWindow() != null) {
            bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * Paints the view's background as a filled oval. mutate() gives this view its own drawable
     * state, so recoloring does not leak into other views that share the same drawable. A
     * background that is not a GradientDrawable is replaced by a new oval.
     */
    private void updateCircleShapeColor(View view, int newColor) {
        Drawable background = view.getBackground();
        GradientDrawable gradientDrawable;
        if (background instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) background.mutate();
        } else {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
        }
        gradientDrawable.setColor(newColor);
        view.setBackground(gradientDrawable);
    }

    /**
     * Syncs the preview, the three channel labels, the hex label and the sliders. Setting a slider
     * to a new value re-enters its listener, but that rebuilds the same color, so the calls settle
     * once all three sliders match.
     */
    private void updateColorUI(DialogBackgroundColorBinding dialogBinding, int color) {
        updateCircleShapeColor(dialogBinding.viewColorPreview, color);
        dialogBinding.tvRKey.setText(String.valueOf(Color.red(color)));
        dialogBinding.tvGKey.setText(String.valueOf(Color.green(color)));
        dialogBinding.tvBKey.setText(String.valueOf(Color.blue(color)));
        // The mask drops alpha, so 0xFFFE0000 is shown as #FE0000.
        String hex = String.format("#%06X", (0xFFFFFF & color));
        dialogBinding.colorKey.setText(hex);
        dialogBinding.seekR.setProgress(Color.red(color));
        dialogBinding.seekG.setProgress(Color.green(color));
        dialogBinding.seekB.setProgress(Color.blue(color));
    }

    /**
     * Same sync as updateColorUI, but for the customize-color layout used by the pen and text
     * pickers.
     */
    private void updateCusColorUI(DialogCustomizeColorBinding dialogBinding, int color) {
        updateCircleShapeColor(dialogBinding.viewColorPreview, color);
        dialogBinding.tvRKey.setText(String.valueOf(Color.red(color)));
        dialogBinding.tvGKey.setText(String.valueOf(Color.green(color)));
        dialogBinding.tvBKey.setText(String.valueOf(Color.blue(color)));
        String hex = String.format("#%06X", (0xFFFFFF & color));
        dialogBinding.colorKey.setText(hex);
        dialogBinding.seekR.setProgress(Color.red(color));
        dialogBinding.seekG.setProgress(Color.green(color));
        dialogBinding.seekB.setProgress(Color.blue(color));
    }

    /**
     * Custom RGB picker for the pen, seeded from penColor. Confirm writes penColor but does not
     * touch the DrawView; the pen dialog's own confirm does that. colorBinding is the pen dialog's
     * binding, whose color slider is moved to the matching gradient column.
     */
    private void showCustomColorPicker(BottomSheetDialog colorDialog, DialogPenSettingBinding colorBinding, Bitmap colorBitmap) {
        BottomSheetDialog cusColorDialog = new BottomSheetDialog(this);
        DialogCustomizeColorBinding cusColorBinding = DialogCustomizeColorBinding.inflate(LayoutInflater.from(this));
        cusColorDialog.setContentView(cusColorBinding.getRoot());

        final int[] colorRef = {penColor};
        updateCusColorUI(cusColorBinding, colorRef[0]);

        cusColorBinding.seekR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorRef[0] = Color.argb(255, progress, Color.green(colorRef[0]), Color.blue(colorRef[0]));
                updateCusColorUI(cusColorBinding, colorRef[0]);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        cusColorBinding.seekG.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorRef[0] = Color.argb(255, Color.red(colorRef[0]), progress, Color.blue(colorRef[0]));
                updateCusColorUI(cusColorBinding, colorRef[0]);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        cusColorBinding.seekB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorRef[0] = Color.argb(255, Color.red(colorRef[0]), Color.green(colorRef[0]), progress);
                updateCusColorUI(cusColorBinding, colorRef[0]);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        cusColorBinding.btnConfirm.setOnClickListener(v -> {
            penColor = colorRef[0];
            // Only an exact pixel match moves the pen color slider; with -1 the slider stays where
            // it was while penColor still holds the picked color.
            int position = findColorInBitmap(colorBitmap, penColor);
            if (position != -1) colorBinding.seekR.setProgress(position);
            cusColorDialog.dismiss();
        });
        cusColorDialog.setCanceledOnTouchOutside(true);
        cusColorDialog.show();
    }

    /**
     * Same flow as showCustomColorPicker, but it is seeded from and writes to textColor, and it
     * moves the text dialog's color slider.
     */
    private void showCustomColorPickerForText(BottomSheetDialog colorDialog, DialogFontSettingBinding colorBinding, Bitmap colorBitmap) {
        BottomSheetDialog cusColorDialog = new BottomSheetDialog(this);
        DialogCustomizeColorBinding cusColorBinding = DialogCustomizeColorBinding.inflate(LayoutInflater.from(this));
        cusColorDialog.setContentView(cusColorBinding.getRoot());

        final int[] colorRef = {textColor};
        updateCusColorUI(cusColorBinding, colorRef[0]);

        cusColorBinding.seekR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorRef[0] = Color.argb(255, progress, Color.green(colorRef[0]), Color.blue(colorRef[0]));
                updateCusColorUI(cusColorBinding, colorRef[0]);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        cusColorBinding.seekG.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorRef[0] = Color.argb(255, Color.red(colorRef[0]), progress, Color.blue(colorRef[0]));
                updateCusColorUI(cusColorBinding, colorRef[0]);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        cusColorBinding.seekB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorRef[0] = Color.argb(255, Color.red(colorRef[0]), Color.green(colorRef[0]), progress);
                updateCusColorUI(cusColorBinding, colorRef[0]);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // When the slider does move, setProgress fires its listener, which reads that same matched
        // pixel back, so textColor keeps the picked value.
        cusColorBinding.btnConfirm.setOnClickListener(v -> {
            textColor = colorRef[0];
            int position = findColorInBitmap(colorBitmap, textColor);
            if (position != -1) {
                colorBinding.seekR.setProgress(position);
            }
            cusColorDialog.dismiss();
        });
        cusColorDialog.show();
    }

    /**
     * Pen settings. The width and color sliders write penWidth and penColor live, and confirm
     * pushes both to the DrawView.
     */
    private void showPenSettingDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        DialogPenSettingBinding penBinding = DialogPenSettingBinding.inflate(LayoutInflater.from(this));
        bottomSheetDialog.setContentView(penBinding.getRoot());

        // The width range is 0–100 and starts at the current penWidth.
        penBinding.seekFont.setMax(100);
        penBinding.seekFont.setProgress(penWidth);
        penBinding.seekFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                penWidth = progress;
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // The bitmap is sampled for colors, while the drawable only paints the slider track. Both
        // are built from the same COLOR_GRADIENT stops.
        Bitmap gradientBitmap = createGradientBitmap(COLOR_GRADIENT);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, COLOR_GRADIENT);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawable});
        layerDrawable.setLayerInset(0, 0, 0, 0, 0);
        penBinding.seekR.setProgressDrawable(layerDrawable);

        penBinding.seekR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The guard keeps getPixel within columns 0–99. A progress of 100 leaves penColor
                // unchanged.
                if (progress >= 0 && progress < 100) {
                    penColor = gradientBitmap.getPixel(progress, 0);
                }
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Passes the gradient bitmap so the custom picker can look up the column for its color.
        penBinding.colorCustomize.setOnClickListener(v -> showCustomColorPicker(bottomSheetDialog, penBinding, gradientBitmap));

        // Closing the sheet without confirm leaves penColor and penWidth changed in the fields,
        // but the DrawView keeps its old style until a later confirm.
        penBinding.btnConfirm.setOnClickListener(v -> {
            mDrawView.setPenStyle(penColor, penWidth);
            bottomSheetDialog.dismiss();
        });

        if (bottomSheetDialog.getWindow() != null) {
            bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * Eraser settings. The slider updates eraserSize live, and confirm switches the DrawView into
     * eraser mode with that size.
     */
    private void showEraserSettingDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        DialogEraserSettingBinding eraserBinding = DialogEraserSettingBinding.inflate(LayoutInflater.from(this));
        bottomSheetDialog.setContentView(eraserBinding.getRoot());

        eraserBinding.seekFont.setMax(100);
        eraserBinding.seekFont.setProgress(eraserSize);
        eraserBinding.seekFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Clamped so a zero progress still gives a 1-pixel eraser; for example, progress 0
                // becomes 1.
                eraserSize = Math.max(1, progress);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        eraserBinding.btnConfirm.setOnClickListener(v -> {
            isEraserMode = true;
            mDrawView.setEraserMode(true, eraserSize);
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * Asks before resetting. Confirm clears the drawing and returns the background to a white
     * color resource.
     */
    private void showResetConfirmDialog() {
        View confirmView = LayoutInflater.from(mContext).inflate(R.layout.dialog_reset, null);
        Button btnCancel = confirmView.findViewById(R.id.btn_cancel);
        Button btnConfirm = confirmView.findViewById(R.id.btn_confirm);
        AlertDialog confirmDialog = new AlertDialog.Builder(mContext).setView(confirmView).create();
        // getWindow() is called after create(), so the dialog's window exists here.
        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        btnCancel.setOnClickListener(v -> confirmDialog.dismiss());

        btnConfirm.setOnClickListener(v -> {
            if (mDrawView != null) mDrawView.clearCanvas();
            int defaultBgColor = ContextCompat.getColor(this, com.kwad.sdk.R.color.white);
            canvasBgColor = defaultBgColor;
            binding.viewBackground.setBackgroundColor(defaultBgColor);
            confirmDialog.dismiss();
        });
        confirmDialog.show();
    }

    /**
     * 文字贴纸设置弹窗
     */
    private void showTextSettingDialog() {
        // Text sticker dialog. The text color always restarts at the first gradient stop, the
        // slider picks from the gradient bitmap, and confirm adds a sticker built from the typed
        // text.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        DialogFontSettingBinding textBinding = DialogFontSettingBinding.inflate(LayoutInflater.from(this));
        bottomSheetDialog.setContentView(textBinding.getRoot());

        Bitmap gradientBitmap = createGradientBitmap(COLOR_GRADIENT);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, COLOR_GRADIENT);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawable});
        textBinding.seekR.setProgressDrawable(layerDrawable);

        // Progress is reset before the listener is attached, so this setProgress does not fire it.
        textColor = COLOR_GRADIENT[0];
        textBinding.seekR.setProgress(0);

        textBinding.seekR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same 0–99 guard as the pen slider: progress 100 keeps the previous textColor.
                if (progress >= 0 && progress < 100) {
                    textColor = gradientBitmap.getPixel(progress, 0);
                }
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        textBinding.colorCustomize.setOnClickListener(v -> showCustomColorPickerForText(bottomSheetDialog, textBinding, gradientBitmap));

        textBinding.btnConfirm.setOnClickListener(v -> {
            // The text is trimmed, so input made only of spaces counts as empty. The sheet then
            // stays open with a toast.
            String textContent = textBinding.tvText.getText().toString().trim();

            // 文字为空时，不添加贴纸
            if (TextUtils.isEmpty(textContent)) {
                ToastUtils.showShort("请输入文字内容");
                return;
            }

            // Hides the soft keyboard opened by the text field before the sticker is added and the
            // sheet closes.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textBinding.getRoot().getWindowToken(), 0);

            // Passes the input view along with the text and color.
            stickerManager.addTextSticker(textContent, textColor, textBinding.tvText);

            // Steps the manager's selected index back by one after the add. For example, 3 becomes
            // 2, while a returned 0 gives -1 and is left unchanged.
            int selectedIndex = stickerManager.getSelectedIndex() - 1;
            if (selectedIndex >= 0) {
                stickerManager.setSelectedIndex(selectedIndex);
            }
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * 保存当前画板为图片到相册
     */
    private void saveImage() {
        // The file name is "image_" plus the current epoch milliseconds plus ".png", placed under
        // the base path.
        String basePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        String savedImageName = "image_" + System.currentTimeMillis() + ".png";
        String savedImagePath = basePath + File.separator + savedImageName;
        // Captures whatever fragmentContainer currently shows as a bitmap.
        Bitmap saveBitmap = BitmapUtils.view2Bitmap(binding.fragmentContainer);
        // On success the saved path is passed to BitmapUtils.ablumUpdate; on failure only a toast
        // is shown.
        if (BitmapUtils.saveBitmap(saveBitmap, savedImagePath)) {
            ToastUtils.showShort("图片已保存至相册");
            BitmapUtils.ablumUpdate(this, savedImagePath);
        } else {
            ToastUtils.showShort("保存失败，请重试");
        }
    }

    // ==================== 生命周期与初始化 ====================

    /**
     * 初始化视图和数据
     * 1. 加载画板图片（根据传递的URL）
     * 2. 初始化按钮状态
     * 3. 初始化画板核心控件和贴纸管理器
     */
    @Override
    public void initView() {
        // 1. 获取传递的画板数据
        mSelectedDraw = (TypedImage) getIntent().getSerializableExtra("SELECTED_DRAW");
        // finish() does not return from this method, so the remaining steps still run; the image
        // load below repeats the null check for that reason.
        if (mSelectedDraw == null || mSelectedDraw.getImgUrl() == null) {
            ToastUtils.showShort("画板数据加载失败");
            finish();
        }
        // 2. 设置ToolBar（标题、返回按钮、样式）
        initToolBar("漫画画板");
        getImageViewLeft().setImageResource(R.mipmap.aa_xqy_ic01);
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));

        // 3. 初始化背景容器
        binding.viewBackground.setBackgroundResource(R.drawable.select_border);
        binding.viewBackground.setBackgroundColor(ContextCompat.getColor(this, com.kwad.sdk.R.color.white));

        // 4. 加载画板图片
        if (mSelectedDraw != null && mSelectedDraw.getImgUrl() != null) {
            Glide.with(this)
                    .asBitmap()
                    .load(mSelectedDraw.getImgUrl())
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .transform(new RoundedCorners(10), new ImageTransform())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Runs once the transformed bitmap is ready, after initView has
                            // already returned.
                            binding.ivDraw.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
        // 初始化按钮选中状态
        initTopBtnSelectedState();
        initBottomBtnSelectedState();

        // 5. 初始化DrawView和画笔
        mDrawView = binding.drawView;
        mDrawView.setPenStyle(penColor, penWidth);
        canvasBgColor = ContextCompat.getColor(this, com.kwad.sdk.R.color.white);
        mDrawView = binding.drawView;
        mDrawView.setPenStyle(penColor, penWidth);

        // 6. 初始化贴纸管理器
        stickerManager = new DrawDetailStickerManager(this, binding);
        stickerManager.tagChildren();
        stickerManager.resetSelectedIndex();
    }

    // ==================== 事件绑定 ====================

    @Override
    public void bindEvent() {
        // Hands onClickCallback to the layout binding, which makes it the entry point for the
        // toolbar taps.
        binding.setOnClickListener(this::onClickCallback);

        // The back arrow asks for confirmation before closing the screen.
        getImageViewLeft().setOnClickListener(v -> {
            View confirmView = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
            Button btnCancel = confirmView.findViewById(R.id.btn_cancel);
            Button btnConfirm = confirmView.findViewById(R.id.btn_confirm);
            AlertDialog confirmDialog = new AlertDialog.Builder(mContext).setView(confirmView).create();
            confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            btnCancel.setOnClickListener(v1 -> confirmDialog.dismiss());

            // finish() is called before dismiss(), so the confirm dialog is dismissed while the
            // activity is already finishing.
            btnConfirm.setOnClickListener(v1 -> {
                finish();
                confirmDialog.dismiss();
            });
            confirmDialog.show();
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Top-group taps record the id, refresh the top highlight and then run the action. The
        // bottom group works the same way with its own id, so each group keeps one highlighted
        // button.
        if (v.getId() == R.id.tv_up || v.getId() == R.id.tv_next || v.getId() == R.id.tv_reset) {
            currentSelectedTopBtnId = v.getId();
            initTopBtnSelectedState();
            handleTopBtnFunction(v.getId());
        } else if (v.getId() == R.id.tv_background || v.getId() == R.id.tv_pen || v.getId() == R.id.tv_eraser || v.getId() == R.id.tv_font) {
            currentSelectedBottomBtnId = v.getId();
            initBottomBtnSelectedState();
            handleBottomBtnFunction(v.getId());
        } else if (v.getId() == R.id.iv_save) {
            // Asks for storage read and write permissions with a prompt, and saveImage runs only
            // when the listener reports them granted.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "提示", "保存画板需要存储权限", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean ok) {
                            if (ok) {
                                saveImage();
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_draw_detail);
    }
}
