/*
 * Runs a freehand drawing board: a DrawView takes strokes, a separate background view shows the
 * canvas color, and a sticker manager places text stickers over them. The four bottom buttons
 * (background, pen, eraser, text) and the three top buttons (undo, redo, reset) each act as a
 * single-select group: a click records the button id, refreshes the selected states of that group,
 * then opens a bottom-sheet dialog or calls the DrawView. Sliders in the dialogs write into the
 * shared fields penColor, penWidth, eraserSize and textColor, and the dialog's confirm button is
 * the step that pushes them into the DrawView or sticker manager. Colour sliders map a progress of
 * 0 to 99 onto a pixel of a 100×1 gradient bitmap, and the custom RGB pickers map back by
 * searching that bitmap's row. Saving first asks for storage permission, then the CoreManager
 * callback snapshots the drawing container to a PNG.
 */
package com.prilania.new_edit_draw.ui.mime.draw;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.manhai.csql.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_edit_draw.sticker.FreedomStickerManager;
import com.prilania.new_edit_draw.databinding.ActivityFreedomDrawBinding;
import com.prilania.new_edit_draw.databinding.DialogBackgroundColorBinding;
import com.prilania.new_edit_draw.databinding.DialogCustomizeColorBinding;
import com.prilania.new_edit_draw.databinding.DialogEraserSettingBinding;
import com.prilania.new_edit_draw.databinding.DialogFontSettingBinding;
import com.prilania.new_edit_draw.databinding.DialogPenSettingBinding;
import com.prilania.new_edit_draw.ui.mime.adapter.BackgroundColorAdapter;
import com.prilania.new_edit_draw.utils.BitmapUtils;
import com.prilania.new_edit_draw.utils.VTBStringUtils;
import com.prilania.new_edit_draw.widget.view.DrawView;

import java.io.File;

/**
 * 自由画板
 */
public class FreedomDrawActivity extends WrapperBaseActivity<ActivityFreedomDrawBinding, BasePresenter> {
    // 文字颜色
    private int textColor = Color.BLACK;
    // 笔样式相关
    private int penColor = Color.BLACK;
    /**
     * Initial pen thickness, applied in initView and used as the starting progress of the pen-size
     * slider, whose max is set to 100.
     */
    private int penWidth = 10;
    /**
     * Starts at 10; the eraser slider listener keeps it at 1 or above before it is passed to the
     * DrawView.
     */
    private int eraserSize = 10;//橡皮擦大小
    /**
     * Written when the background dialog is confirmed and when the board is reset, mirroring the
     * colour set on the background view.
     */
    private int canvasBgColor = Color.WHITE; // 默认画布背景色（白色）
    /**
     * Only the eraser dialog's confirm button writes this flag, and it always writes true before
     * handing it to the DrawView.
     */
    private boolean isEraserMode = false;    // 标记当前是否为橡皮模式

    // 底部按钮选中功能
    private int currentSelectedBottomBtnId = -1;
    /**
     * Colour stops, left to right, shared by the slider drawables and createGradientBitmap, so a
     * slider position and the colour sampled at that position come from the same gradient.
     */
    private int[] COLOR_GRADIENT = {
            0xFFFE0101, 0xFFFE5D00, 0xFFEEE600, 0xFF12F913,
            0xFF009CFF, 0xFF033BFC, 0xFFFE019F, 0xFFFA0401
    };
    /**
     * Assigned from the binding in initView; every undo, redo, pen, eraser and clear call goes
     * through this reference.
     */
    private DrawView mDrawView;
    private FreedomStickerManager stickerManager;
    // 顶部按钮选中功能
    private int currentSelectedTopBtnId = -1;

    /**
     * Only installs the data-binding layout here; view setup and listeners live in initView and
     * bindEvent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_freedom_draw);
    }

    /**
     * Sends every click wired through the binding to onClickCallback, and makes the toolbar's left
     * icon ask for confirmation before closing the screen.
     */
    @Override
    public void bindEvent() {
        //1、设置点击事件
        binding.setOnClickListener(this::onClickCallback);
        //2、再点击左侧按钮的操作
        getImageViewLeft().setOnClickListener(view -> {
            //弹出确认框，用户确认后返回
            LayoutInflater inflater = LayoutInflater.from(mContext);
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_back, null);
            Button btnConfirm = dialogView.findViewById(R.id.btn_confirm);
            Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
            AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                    .setView(dialogView) // 设置自定义布局
                    .create();
            // Clears the dialog window's own background so only the inflated layout's background
            // is drawn.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            btnCancel.setOnClickListener(view1 -> alertDialog.dismiss());
            // Confirming finishes the activity and then dismisses the dialog; cancelling only
            // closes the dialog.
            btnConfirm.setOnClickListener(view12 -> {
                finish();
                alertDialog.dismiss();
            });
            alertDialog.show();
        });
    }

    /**
     * Sets up the toolbar, the background view, the initial button states and the pen, then
     * creates the sticker manager over the same binding.
     */
    @Override
    public void initView() {
        initToolBar("自由画板");
        getImageViewLeft().setImageResource(R.mipmap.aa_xqy_ic01);
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.black));
        binding.viewBackground.setBackgroundResource(R.drawable.select_border);
        binding.viewBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Both selected ids are still -1 at this point, so these calls clear the selected state of
        // all seven buttons.
        initTopBtnSelectedState();
        initBottomBtnSelectedState();
        //初始化画笔
        mDrawView = binding.drawView;
        mDrawView.setPenStyle(penColor, penWidth);
        // 代码中手动设置画布背景
        canvasBgColor = ContextCompat.getColor(this, R.color.white);
        //初始化画笔
        mDrawView = binding.drawView;
        mDrawView.setPenStyle(penColor, penWidth);
        // The manager receives the whole binding; tagChildren is called before resetSelectedIndex,
        // and both run before any text sticker can be added.
        stickerManager = new FreedomStickerManager(this, binding);
        stickerManager.tagChildren();
        stickerManager.resetSelectedIndex();
        // Attaches this activity to CoreManager here, ahead of the save path, which calls
        // CoreManager.execute with this activity.
        CoreManager.getInstance().attach(this);
    }

    /**
     * Dispatches by view id into three groups: the bottom tool buttons, the top history buttons,
     * and the save icon.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // 底部4个按钮：单选逻辑
            case R.id.tv_background:
            case R.id.tv_pen:
            case R.id.tv_eraser:
            case R.id.tv_font:
                // The id is stored before the state refresh so the clicked button becomes the only
                // selected one in its group.
                currentSelectedBottomBtnId = view.getId();
                initBottomBtnSelectedState();
                handleBottomBtnFunction(view.getId());
                break;

            // 顶部3个按钮：单选逻辑
            case R.id.tv_up:
            case R.id.tv_next:
            case R.id.tv_reset:
                currentSelectedTopBtnId = view.getId();
                initTopBtnSelectedState();
                handleTopBtnFunction(view.getId());
                break;
            // Saving needs a granted storage permission; when the request fails nothing happens,
            // and on success saveImage runs only inside the CoreManager callback.
            case R.id.iv_save:
                //申请存储权限
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                        true, true,
                        "提示", "保存画板需要存储权限", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isSuccess) {
                                if (isSuccess) {
                                    CoreManager.getInstance().execute(FreedomDrawActivity.this, new CoreManager.Callback() {
                                        @Override
                                        public void onFinish() {
                                            saveImage();
                                        }
                                    });
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    // ------------------------------ 底部按钮逻辑（单选+功能） ------------------------------
    private void initBottomBtnSelectedState() {
        // Each call compares one button with the stored id, so at most one of the four ends up
        // selected.
        setBottomBtnSelected(R.id.tv_background, currentSelectedBottomBtnId == R.id.tv_background);
        setBottomBtnSelected(R.id.tv_pen, currentSelectedBottomBtnId == R.id.tv_pen);
        setBottomBtnSelected(R.id.tv_eraser, currentSelectedBottomBtnId == R.id.tv_eraser);
        setBottomBtnSelected(R.id.tv_font, currentSelectedBottomBtnId == R.id.tv_font);
    }

    /**
     * Looks the button up by id and skips it when the layout has no such view.
     */
    private void setBottomBtnSelected(int btnId, boolean isSelected) {
        View btn = findViewById(btnId);
        if (btn != null) {
            btn.setSelected(isSelected);
        }
    }

    /**
     * Maps each bottom button to its settings dialog; an id not listed here does nothing.
     */
    private void handleBottomBtnFunction(int btnId) {
        switch (btnId) {
            case R.id.tv_background:
                // 背景色选择
                showColorPickerDialog();
                break;
            case R.id.tv_pen:
                // 画笔功能（画笔粗细、颜色选择）
                showPenSettingDialog();
                break;
            case R.id.tv_eraser:
                // 橡皮擦功能（橡皮擦大小选择）
                showEraserSettingDialog();
                break;
            case R.id.tv_font:
                // 文字功能
                showTextSettingDialog();
                break;
        }
    }

    // ------------------------------ 顶部按钮逻辑（单选+功能） ------------------------------
    private void initTopBtnSelectedState() {
        // Same single-select refresh as the bottom group, over the three top buttons.
        setTopBtnSelected(R.id.tv_up, currentSelectedTopBtnId == R.id.tv_up);
        setTopBtnSelected(R.id.tv_next, currentSelectedTopBtnId == R.id.tv_next);
        setTopBtnSelected(R.id.tv_reset, currentSelectedTopBtnId == R.id.tv_reset);
    }

    private void setTopBtnSelected(int btnId, boolean isSelected) {
        View btn = findViewById(btnId);
        if (btn != null) {
            btn.setSelected(isSelected);
        }
    }

    /**
     * The undo and redo results decide the toast: a false return from the DrawView means there was
     * nothing to undo or redo. Reset does not clear anything directly but opens a confirmation
     * dialog first.
     */
    private void handleTopBtnFunction(int btnId) {
        switch (btnId) {
            case R.id.tv_up:
                // 上一步功能（撤销操作）
                if (!mDrawView.undo()) {
                    ToastUtils.showShort("没有可撤回的操作");
                }
                break;
            case R.id.tv_next:
                // 下一步功能（恢复操作）
                if (!mDrawView.redo()) {
                    ToastUtils.showShort("没有可恢复的操作");
                }
                break;
            case R.id.tv_reset:
                // 重置功能（清空画布）
                showResetConfirmDialog();
                break;
        }
    }


    // ------------------------------ 调色盘逻辑 ------------------------------

    private void showColorPickerDialog() {
        // Builds a fresh bottom sheet on each click; the chosen colour reaches the canvas
        // background only through the confirm button.
        BottomSheetDialog colorDialog = new BottomSheetDialog(this);
        DialogBackgroundColorBinding colorBinding = DialogBackgroundColorBinding.inflate(LayoutInflater.from(this));
        colorDialog.setContentView(colorBinding.getRoot());
        // 适配器
        BackgroundColorAdapter colorAdapter = new BackgroundColorAdapter(PRESET_COLORS);
        // 设置RecyclerView的布局管理器为网格布局（每行显示9个）
        colorBinding.rvColors.setLayoutManager(new GridLayoutManager(this, 9));
        //左、右、上、下四个方向分别设置 3 的内边距。
        colorBinding.rvColors.addItemDecoration(new ItemDecorationPading(3));
        colorBinding.rvColors.setAdapter(colorAdapter);
        // 添加一个数组来持有颜色值
        final int[] colorHolder = new int[]{0xFFFF0000}; // 默认为红色，使用数组以便在匿名类中修改
        // 更新颜色预览和输入框
        updateColorUI(colorBinding, colorHolder[0]);

        // 设置SeekBar监听器
        colorBinding.seekR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Replaces only the red channel and keeps green and blue; for example a held
                // 0xFF102030 with red progress 200 becomes 0xFFC82030.
                colorHolder[0] = Color.argb(
                        255, // 强制不透明
                        progress,
                        Color.green(colorHolder[0]),
                        Color.blue(colorHolder[0])
                );
                // updateColorUI sets each slider back to the value it already holds, and SeekBar
                // does not notify when the progress is unchanged, so this does not feed back into
                // the listeners.
                updateColorUI(colorBinding, colorHolder[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        colorBinding.seekG.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorHolder[0] = Color.argb(
                        255, // 强制不透明
                        Color.red(colorHolder[0]),
                        progress,
                        Color.blue(colorHolder[0])
                );
                updateColorUI(colorBinding, colorHolder[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        colorBinding.seekB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorHolder[0] = Color.argb(
                        255, // 强制不透明
                        Color.red(colorHolder[0]),
                        Color.green(colorHolder[0]),
                        progress
                );
                updateColorUI(colorBinding, colorHolder[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // A swatch tap replaces the whole colour at once; updateColorUI then moves all three
        // sliders to match.
        colorAdapter.setOnColorClickListener(color -> {
            colorHolder[0] = color;
            updateColorUI(colorBinding, colorHolder[0]);
        });

        // Only this path changes the background; closing the sheet any other way keeps the old
        // colour.
        colorBinding.btnConfirm.setOnClickListener(v -> {
            int selectedColor = colorHolder[0];
            canvasBgColor = selectedColor;
            binding.viewBackground.setBackgroundColor(selectedColor);
            colorDialog.dismiss();
        });
        // 设置对话框样式
        if (colorDialog.getWindow() != null) {
            colorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            colorDialog.getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
        }
        colorDialog.setCanceledOnTouchOutside(true);
        colorDialog.show();
    }

    /**
     * 通用方法：更新预览圆形背景色（适配button/view）
     */
    private void updateCircleShapeColor(View colorView, int color) {
        // mutate() gives this view its own drawable state, so recolouring does not change other
        // views that inflated the same shape resource. A background of any other type is replaced
        // by a new oval.
        Drawable background = colorView.getBackground();
        GradientDrawable gradientDrawable;
        // 检查背景是否为GradientDrawable类型（适用于圆形/方形形状）
        if (background instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) background.mutate();
        } else {
            // 兼容背景不是GradientDrawable的情况（新建圆形背景）
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
        }
        gradientDrawable.setColor(color);
        colorView.setBackground(gradientDrawable);
    }

    /**
     * Syncs the circle preview, the three channel labels, the hex label and the three sliders to
     * one colour.
     */
    private void updateColorUI(DialogBackgroundColorBinding binding, int color) {
        // 更新圆形预览（使用新的工具方法）
        updateCircleShapeColor(binding.viewColorPreview, color);

        // 更新输入框文本
        binding.tvRKey.setText(String.valueOf(Color.red(color)));
        binding.tvGKey.setText(String.valueOf(Color.green(color)));
        binding.tvBKey.setText(String.valueOf(Color.blue(color)));

        // 更新十六进制输入框
        String hex = String.format("#%06X", (0xFFFFFF & color));
        binding.colorKey.setText(hex);

        // 同步SeekBar值（避免不同步）
        binding.seekR.setProgress(Color.red(color));
        binding.seekG.setProgress(Color.green(color));
        binding.seekB.setProgress(Color.blue(color));
    }

    // 更新颜色预览和输入框
    private void updateCusColorUI(DialogCustomizeColorBinding binding, int color) {
        // 更新圆形预览（使用新的工具方法）
        updateCircleShapeColor(binding.viewColorPreview, color);

        // 更新输入框文本
        binding.tvRKey.setText(String.valueOf(Color.red(color)));
        binding.tvGKey.setText(String.valueOf(Color.green(color)));
        binding.tvBKey.setText(String.valueOf(Color.blue(color)));

        // 更新十六进制输入框
        String hex = String.format("#%06X", (0xFFFFFF & color));
        binding.colorKey.setText(hex);

        // 同步SeekBar值（避免不同步）
        binding.seekR.setProgress(Color.red(color));
        binding.seekG.setProgress(Color.green(color));
        binding.seekB.setProgress(Color.blue(color));
    }

    /**
     * Every swatch has an alpha byte of 0xFF, so a swatch tap keeps the colour opaque just as the
     * sliders do.
     */
    private static final int[] PRESET_COLORS = {
            0xFFFE0000, 0xFF888888, 0xFFE6E6E6, 0xFFFFF22E,
            0xFF0300FD, 0xFFFA7705, 0xFF4CFE1B, 0xFFF611C7,
            0xFFF6C111, 0xFFF6A3A2, 0xFFD8D8D8, 0xFFF0EFEF,
            0xFFC6DDF0, 0xFFB6B5FF, 0xFFF8CCA5, 0xFF89FF68,
            0xFFF09FE0, 0xFFF2D886
    };

    /**
     * Edits the pen colour starting from the current penColor; the pen dialog's slider is moved
     * only when the chosen colour occurs in the gradient row.
     */
    private void showCustomColorPicker(BottomSheetDialog penDialog, DialogPenSettingBinding penBinding, Bitmap gradientBitmap) {
        // 1. 创建并初始化自定义颜色弹窗
        BottomSheetDialog cusColorDialog = new BottomSheetDialog(this);
        DialogCustomizeColorBinding cusColorBinding = DialogCustomizeColorBinding.inflate(LayoutInflater.from(this));
        cusColorDialog.setContentView(cusColorBinding.getRoot());

        // 2. 默认初始颜色，使用数组以便在匿名类中修改
        final int[] colorHolder = new int[]{penColor};
        // 3. 更新颜色预览和输入框
        updateCusColorUI(cusColorBinding, colorHolder[0]);
        // 4. 设置RGB滑动条监听器
        cusColorBinding.seekR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorHolder[0] = Color.argb(
                        255, // 强制不透明
                        progress,
                        Color.green(colorHolder[0]),
                        Color.blue(colorHolder[0])
                );
                updateCusColorUI(cusColorBinding, colorHolder[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        cusColorBinding.seekG.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorHolder[0] = Color.argb(
                        255, // 强制不透明
                        Color.red(colorHolder[0]),
                        progress,
                        Color.blue(colorHolder[0])
                );
                updateCusColorUI(cusColorBinding, colorHolder[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        cusColorBinding.seekB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorHolder[0] = Color.argb(
                        255, // 强制不透明
                        Color.red(colorHolder[0]),
                        Color.green(colorHolder[0]),
                        progress
                );
                updateCusColorUI(cusColorBinding, colorHolder[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 5. 自定义颜色弹窗的确认按钮
        cusColorBinding.btnConfirm.setOnClickListener(v -> {
            int customColor = colorHolder[0];
            // 更新笔样式中的画笔颜色
            penColor = customColor;
            // Matching needs exact ARGB equality with one of the 100 gradient pixels; most
            // slider-made colours are not on the gradient and return -1, and then the pen slider
            // stays where it was.
            int targetProgress = findColorInBitmap(gradientBitmap, customColor);
            // 如果找到对应位置，设置seekR的进度
            if (targetProgress != -1) {
                // Moving the pen slider fires its listener, which sets penColor to the pixel at
                // that position, the same colour that was just found there.
                penBinding.seekR.setProgress(targetProgress);
            }
            cusColorDialog.dismiss();
        });

        // 6. 显示自定义颜色弹窗
        cusColorDialog.setCanceledOnTouchOutside(true);
        cusColorDialog.show();
    }

    /**
     * Scans row 0 from left to right and returns the first x whose pixel equals the target, so the
     * result can be used directly as slider progress; -1 means no pixel matched.
     */
    private int findColorInBitmap(Bitmap bmp, int targetColor) {
        int width = bmp.getWidth();
        // 遍历Bitmap的第一行像素（因为渐变通常是水平的）
        for (int x = 0; x < width; x++) {
            int pixelColor = bmp.getPixel(x, 0); // 渐变是水平的，所以y固定为0
            if (pixelColor == targetColor) {
                // 找到匹配的颜色，返回对应的位置(0-99)
                return x;
            }
        }
        // 没有找到匹配的颜色
        return -1;
    }

    // ------------------------------ 弹窗方法 ------------------------------
    //显示画笔设置弹窗
    private void showPenSettingDialog() {
        // 1. 初始化PEN弹窗
        BottomSheetDialog penDialog = new BottomSheetDialog(this);
        // The dialog starts from the current penWidth, but its colour slider does not start from
        // penColor.
        DialogPenSettingBinding penBinding = DialogPenSettingBinding.inflate(LayoutInflater.from(this));
        penDialog.setContentView(penBinding.getRoot());
        // 2. 画笔粗细滑动条设置
        penBinding.seekFont.setMax(100);        // 设置最大值
        penBinding.seekFont.setProgress(penWidth); // 初始化进度（显示当前画笔粗细）
        penBinding.seekFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 实时更新画笔粗细
                penWidth = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Built once per dialog and shared by the slider listener and the custom picker, so both
        // read the same pixels.
        Bitmap gradientBitmap = createGradientBitmap(COLOR_GRADIENT);
        // 3. 使用LayerDrawable设置自定义颜色滑动条
        GradientDrawable seekBarGradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, COLOR_GRADIENT
        );
        // The slider's track is drawn from the same stops as the bitmap, so the visible colour
        // under the thumb is the colour sampled.
        LayerDrawable customDrawable = new LayerDrawable(new Drawable[]{seekBarGradient});
        customDrawable.setLayerInset(0, 0, 0, 0, 0); // 四周0边距
        penBinding.seekR.setProgressDrawable(customDrawable);
        // 4. 滑动条拖动监听器
        penBinding.seekR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bitmap is 100 pixels wide, so only progress 0 to 99 can be sampled; getPixel
                // rejects x = 100. Progress 50, for example, reads the pixel at x = 50.
                if (progress >= 0 && progress < 100) {
                    penColor = gradientBitmap.getPixel(progress, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // 5. 自定义颜色按钮点击事件
        penBinding.colorCustomize.setOnClickListener(v ->
                showCustomColorPicker(penDialog, penBinding, gradientBitmap)
        );

        // 6. 确认按钮点击事件
        penBinding.btnConfirm.setOnClickListener(v -> {
            // 用当前粗细和颜色更新画布画笔
            mDrawView.setPenStyle(penColor, penWidth);
            penDialog.dismiss();
        });
        // 7. 显示弹窗
        if (penDialog.getWindow() != null) {
            penDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            penDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        penDialog.setCanceledOnTouchOutside(true);
        penDialog.show();
    }

    //显示橡皮擦设置弹窗
    private void showEraserSettingDialog() {
        // 1. 初始化橡皮擦弹窗
        BottomSheetDialog eraserDialog = new BottomSheetDialog(this);
        // Opens at the current eraserSize; changes reach the DrawView only through the confirm
        // button.
        DialogEraserSettingBinding eraserBinding = DialogEraserSettingBinding.inflate(LayoutInflater.from(this));
        eraserDialog.setContentView(eraserBinding.getRoot());

        // 2. 橡皮擦大小滑动条设置
        eraserBinding.seekFont.setMax(100);          // 设置最大值
        eraserBinding.seekFont.setProgress(eraserSize); // 初始化为当前橡皮擦大小
        eraserBinding.seekFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 实时更新橡皮擦大小（最小设为1，避免大小为0）
                eraserSize = Math.max(1, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 3. 确认按钮点击事件（启用橡皮擦模式）
        eraserBinding.btnConfirm.setOnClickListener(v -> {
            // 启用橡皮擦模式，传入最终大小
            isEraserMode = true;
            // Switches the DrawView to eraser mode with the size chosen in this dialog.
            mDrawView.setEraserMode(isEraserMode, eraserSize);
            eraserDialog.dismiss();
        });

        // 4. 显示弹窗
        eraserDialog.setCanceledOnTouchOutside(true);
        eraserDialog.show();
    }

    //显示文字编辑弹窗
    private void showTextSettingDialog() {
        // Text stickers are created from this dialog, using textColor and the text typed into its
        // field.
        BottomSheetDialog textDialog = new BottomSheetDialog(this);
        DialogFontSettingBinding textBinding = DialogFontSettingBinding.inflate(LayoutInflater.from(this));
        textDialog.setContentView(textBinding.getRoot());
        Bitmap gradientBitmap = createGradientBitmap(COLOR_GRADIENT);
        GradientDrawable seekBarGradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, COLOR_GRADIENT
        );
        LayerDrawable customDrawable = new LayerDrawable(new Drawable[]{seekBarGradient});
        textBinding.seekR.setProgressDrawable(customDrawable);
        // Each opening resets the text colour to the first gradient stop and the slider to 0, so
        // an earlier text colour is not carried over.
        textColor = COLOR_GRADIENT[0]; // 默认取渐变的第一个颜色
        textBinding.seekR.setProgress(0);
        textBinding.seekR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress >= 0 && progress < 100) {
                    textColor = gradientBitmap.getPixel(progress, 0);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        // 自定义颜色按钮点击事件
        textBinding.colorCustomize.setOnClickListener(v ->
                showCustomColorPickerForText(textDialog, textBinding,gradientBitmap)
        );
        // 确认按钮点击：创建文字贴图
        textBinding.btnConfirm.setOnClickListener(v -> {
            // Input is trimmed first, so whitespace-only text counts as empty and keeps the dialog
            // open with a toast.
            String inputText = textBinding.tvText.getText().toString().trim();
            if (TextUtils.isEmpty(inputText)) {
                ToastUtils.showShort("请输入文字内容");
                return;
            }
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Closes the soft keyboard through the dialog root's window token before the sheet is
            // dismissed.
            imm.hideSoftInputFromWindow(textBinding.getRoot().getWindowToken(), 0);
            // 创建文字贴图（关键逻辑）
            stickerManager.addTextSticker(inputText, textColor,textBinding.tvText);
            // 设置新贴图为选中状态
            int newSelectedIndex = stickerManager.getSelectedIndex() - 1;
            if (newSelectedIndex >= 0) {
                stickerManager.setSelectedIndex(newSelectedIndex);
            }

            textDialog.dismiss();
        });
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
    }


    // ================ 文字专用：自定义颜色弹窗 ================
    private void showCustomColorPickerForText(BottomSheetDialog penDialog, DialogFontSettingBinding penBinding, Bitmap gradientBitmap) {
        // 1. 创建并初始化自定义颜色弹窗
        BottomSheetDialog cusColorDialog = new BottomSheetDialog(this);
        DialogCustomizeColorBinding cusColorBinding = DialogCustomizeColorBinding.inflate(LayoutInflater.from(this));
        cusColorDialog.setContentView(cusColorBinding.getRoot());

        // 2. 默认初始颜色，使用数组以便在匿名类中修改
        final int[] colorHolder = new int[]{textColor};
        // 3. 更新颜色预览和输入框
        updateCusColorUI(cusColorBinding, colorHolder[0]);
        // 4. 设置RGB滑动条监听器
        cusColorBinding.seekR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorHolder[0] = Color.argb(
                        255, // 强制不透明
                        progress,
                        Color.green(colorHolder[0]),
                        Color.blue(colorHolder[0])
                );
                updateCusColorUI(cusColorBinding, colorHolder[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        cusColorBinding.seekG.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorHolder[0] = Color.argb(
                        255, // 强制不透明
                        Color.red(colorHolder[0]),
                        progress,
                        Color.blue(colorHolder[0])
                );
                updateCusColorUI(cusColorBinding, colorHolder[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        cusColorBinding.seekB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorHolder[0] = Color.argb(
                        255, // 强制不透明
                        Color.red(colorHolder[0]),
                        Color.green(colorHolder[0]),
                        progress
                );
                updateCusColorUI(cusColorBinding, colorHolder[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 5. 自定义颜色弹窗的确认按钮
        cusColorBinding.btnConfirm.setOnClickListener(v -> {
            int customColor = colorHolder[0];
            // 更新文字颜色
            textColor = customColor;
            // The same exact-match search as for the pen; when no pixel equals the colour,
            // textColor stays custom and the slider is left in place.
            int targetProgress = findColorInBitmap(gradientBitmap, customColor);
            // 如果找到对应位置，设置seekR的进度
            if (targetProgress != -1) {
                penBinding.seekR.setProgress(targetProgress);
            }
            cusColorDialog.dismiss();
        });
        cusColorDialog.show();
    }

    /**
     * Produces a 100×1 ARGB_8888 bitmap with the gradient stretched across all 100 pixels, so
     * pixel x holds the colour at x/100 of the way along. x = 0 is the first stop.
     */
    private Bitmap createGradientBitmap(int[] colors) {
        Bitmap bitmap = Bitmap.createBitmap(100, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
        );
        gradientDrawable.setBounds(0, 0, 100, 1);
        gradientDrawable.draw(canvas);

        return bitmap;
    }

    //保存当前画板图片
    private void saveImage() {
        // 1. 获取保存目录
        String imgDir = VtbFileUtil.getBaseFilePath(mContext, "dearxy"); // 自定义文件夹名
        // 2. 生成图片文件名（带时间戳，避免重名）
        String fileName = "image_" + System.currentTimeMillis() + ".png";
        // The file name is built from the current time in milliseconds, so saves in different
        // milliseconds get different files.
        String imgPath = imgDir + File.separator + fileName;
        // 3. 将画板截图并保存
        Bitmap bitmap = BitmapUtils.view2Bitmap(binding.fragmentContainer);
        boolean ok = BitmapUtils.saveBitmap(bitmap, imgPath);
        if (ok) {
            // 4. 更新相册，让系统能扫描该文件，系统照片就能显示
            ToastUtils.showShort("图片已保存至相册");
            // The album update runs only after a successful write, and only with the path that was
            // just written.
            BitmapUtils.ablumUpdate(FreedomDrawActivity.this, imgPath);
        } else {
            ToastUtils.showShort("保存失败，请重试");
        }
    }

    /**
     * 显示重置确认弹窗
     */
    private void showResetConfirmDialog() {
        // 1. 加载弹窗布局
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_reset, null);

        // 2. 初始化弹窗控件
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialogView.findViewById(R.id.btn_confirm);

        // 3. 创建弹窗
        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setView(dialogView)
                .create();
        // Clears the window's own background so only the custom layout is visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        btnCancel.setOnClickListener(v -> alertDialog.dismiss());
        // 4. 设置按钮点击事件
        btnConfirm.setOnClickListener(v -> {
            //清除画板数据
            if (mDrawView != null) {
                mDrawView.clearCanvas();
            }
            //恢复默认背景颜色
            canvasBgColor = ContextCompat.getColor(this, R.color.white);
            binding.viewBackground.setBackgroundColor(canvasBgColor);
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

}
