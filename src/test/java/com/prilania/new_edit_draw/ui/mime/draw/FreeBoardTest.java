/*
 * Drives the free drawing activity through touches and dialog clicks under native graphics, and
 * checks the results by rendering the board container to a bitmap and reading single pixels. The
 * helpers are static and take the activity, and two of them are whole scenarios that can run on
 * any activity instance. The tests cover undo and redo, the eraser, reset, pen colour and width,
 * background swatches, text stickers, saving with its refused-permission and failed-write paths,
 * and the dialog that asks before leaving.
 */
package com.prilania.new_edit_draw.ui.mime.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.manhai.csql.R;
import com.prilania.new_edit_draw.utils.BitmapUtils;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeBoardTest {
    /**
     * Both storage permissions, granted or denied together.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * A new activity for each test, fully set up so the board has its size before any touch.
     */
    private FreedomDrawActivity a;

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(FreedomDrawActivity.class).setup().get();
    }

    // 在画板上横画一笔（触摸经 fragment_container 分发到 draw_view）
    static void stroke(Activity a, int x0, int y, int x1) {
        View c = a.findViewById(R.id.fragment_container);
        // Sends down, move and up, moving x by half the span each time: with x0 20 and x1 120 the
        // events fall at 20, 70 and 120, which is why tests read the middle x 70.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Each event uses the current time as both its down time and event time, and y stays
            // fixed, so every stroke is horizontal.
            long t = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(t, t, actions[i], x0 + (x1 - x0) * i / 2f, y, 0);
            c.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    static Bitmap board(Activity a) {
        // Renders the container together with all its child views, so strokes and stickers both
        // show in the bitmap.
        return BitmapUtils.view2Bitmap(a.findViewById(R.id.fragment_container));
    }

    /**
     * Renders the whole board again on every call, so each pixel read reflects the latest state.
     */
    static int px(Activity a, int x, int y) {
        return board(a).getPixel(x, y);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after the click makes sure dialogs and posted work have run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T inDialog(int id) {
        // Finds a view in the most recently shown dialog, which is the one the last click opened.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static void confirmDialog() {
        inDialog(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // 背景色弹窗：只拖 G 条，默认红色变为 0xFFFFC800
    static void pickBackgroundWithRgbBars(Activity a) {
        click(a, R.id.tv_background);
        ((SeekBar) inDialog(R.id.seek_g)).setProgress(200);
        confirmDialog();
    }

    // 画笔弹窗：渐变第 4 个色标（绿）处，粗 40
    static void pickGreenWidePen(Activity a) {
        click(a, R.id.tv_pen);
        ((SeekBar) inDialog(R.id.seek_r)).setProgress(43);
        ((SeekBar) inDialog(R.id.seek_font)).setProgress(40);
        confirmDialog();
    }

    // 文字弹窗：输入文字并确定，贴纸加到画板上
    static void addText(Activity a, String text) {
        // The typed text goes into tv_text, and confirming adds a sticker as a new child of the
        // container.
        click(a, R.id.tv_font);
        ((TextView) inDialog(R.id.tv_text)).setText(text);
        confirmDialog();
    }

    // 两张文字贴纸删去一张后，一笔仍画得上
    static void drawsAfterDeletingOneOfTwoStickers(Activity a) {
        ViewGroup c = a.findViewById(R.id.fragment_container);
        // The sticker position is measured from the current child count, so the helper still works
        // when the board already has other children.
        int layers = c.getChildCount();
        addText(a, "甲贴");
        addText(a, "乙贴");
        ((ViewGroup) c.getChildAt(layers)).getChildAt(1).performClick();
        // The first new sticker sits at index layers, and its child 1 is its delete control; after
        // one deletion a single sticker remains, hence layers + 1.
        assertEquals(layers + 1, c.getChildCount());
        stroke(a, 20, 20, 120);
        // A stroke in the default pen is black, so black at x 70 shows that the remaining sticker
        // does not block drawing outside itself.
        assertEquals(Color.BLACK, px(a, 70, 20));
    }

    // 选好绿色之后，画笔弹窗只改粗细再确定，颜色不变
    static void penKeepsItsColourWhenOnlyTheWidthChanges(Activity a) {
        pickGreenWidePen(a);
        // Reopens the pen dialog and changes only the width, to 10; confirming must keep the green
        // chosen before.
        click(a, R.id.tv_pen);
        ((SeekBar) inDialog(R.id.seek_font)).setProgress(10);
        confirmDialog();
        stroke(a, 20, 40, 120);
        assertGreen(px(a, 70, 40));
        // At width 10 the line at y 40 no longer reaches y 56, which stays white.
        assertEquals(Color.WHITE, px(a, 70, 56));
    }

    static void assertGreen(int c) {
        // Green is checked by channel ranges rather than one exact value, and the hex value is the
        // failure message.
        assertTrue(Integer.toHexString(c), Color.green(c) > 200 && Color.red(c) < 80 && Color.blue(c) < 80);
    }

    @Test
    public void topButtonsUndoAndRedoAStroke() {
        // The default pen draws black on a white board.
        stroke(a, 20, 100, 120);
        assertEquals(Color.BLACK, px(a, 70, 100));
        click(a, R.id.tv_up);
        assertEquals(Color.WHITE, px(a, 70, 100));
        click(a, R.id.tv_next);
        assertEquals(Color.BLACK, px(a, 70, 100));
        // No toast yet shows that an undo, and a redo that has something to restore, both stay
        // silent.
        assertNull(ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_next);
        assertEquals("没有可恢复的操作", ShadowToast.getTextOfLatestToast());
        // With a single stroke in the history, the first undo removes it and the second finds
        // nothing to undo.
        click(a, R.id.tv_up);
        click(a, R.id.tv_up);
        assertEquals("没有可撤回的操作", ShadowToast.getTextOfLatestToast());
        // 新的一笔之后不能再恢复被撤销的那笔
        stroke(a, 20, 200, 120);
        click(a, R.id.tv_next);
        assertEquals("没有可恢复的操作", ShadowToast.getTextOfLatestToast());
        // The stroke undone earlier stays gone; only the new stroke at y 200 is drawn.
        assertEquals(Color.WHITE, px(a, 70, 100));
    }

    @Test
    public void eraserRemovesDrawnPixelsAtItsSize() {
        // Draws a black stroke from x 20 to 200, then erases with size 30 from x 80 to 120.
        stroke(a, 20, 100, 200);
        click(a, R.id.tv_eraser);
        ((SeekBar) inDialog(R.id.seek_font)).setProgress(30);
        confirmDialog();
        stroke(a, 80, 100, 120);
        // x 132 lies past the eraser's end at 120 yet is white, so the eraser clears about half
        // its size around each point; x 40 and x 160 are farther off and stay black.
        assertEquals(Color.WHITE, px(a, 100, 100));
        assertEquals(Color.WHITE, px(a, 132, 100));
        assertEquals(Color.BLACK, px(a, 40, 100));
        assertEquals(Color.BLACK, px(a, 160, 100));
    }

    @Test
    public void resetConfirmEmptiesTheLayerAndRestoresWhite() {
        pickBackgroundWithRgbBars(a);
        stroke(a, 20, 100, 120);
        // Away from the stroke the board shows the chosen background, 0xFFFFC800.
        assertEquals(0xFFFFC800, px(a, 70, 200));
        click(a, R.id.tv_reset);
        // Reset asks for confirmation; once confirmed, both stroke and background return to white
        // and the undo history is empty.
        confirmDialog();
        assertEquals(Color.WHITE, px(a, 70, 100));
        assertEquals(Color.WHITE, px(a, 70, 200));
        click(a, R.id.tv_up);
        assertEquals("没有可撤回的操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedPenDialogSetsTheNextStrokesColourAndWidth() {
        stroke(a, 20, 60, 120);
        pickGreenWidePen(a);
        stroke(a, 20, 150, 120);
        int c = px(a, 70, 150);
        assertGreen(c);
        // With width 40, y 166, 16 below the stroke, is still green, while y 175, 25 below, is
        // white; the earlier default stroke at y 60 stays black.
        assertEquals(c, px(a, 70, 166));
        assertEquals(Color.WHITE, px(a, 70, 175));
        assertEquals(Color.BLACK, px(a, 70, 60));
    }

    @Test
    public void reopenedPenDialogKeepsTheChosenColour() {
        penKeepsItsColourWhenOnlyTheWidthChanges(a);
    }

    @Test
    public void backgroundSwatchesEachShowTheirOwnColour() {
        click(a, R.id.tv_background);
        RecyclerView colors = inDialog(R.id.rv_colors);
        Set<Integer> shown = new HashSet<>();
        // Collects the fill colour of each visible swatch; if two swatches shared a colour, the
        // set would be smaller than the child count.
        for (int i = 0; i < colors.getChildCount(); i++) {
            View swatch = colors.getChildAt(i).findViewById(R.id.view_color);
            shown.add(((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor());
        }
        // More than four swatches must be shown.
        assertTrue(colors.getChildCount() > 4);
        assertEquals(colors.getChildCount(), shown.size());
    }

    @Test
    public void textStickerIsAddedAndDeleted() {
        ViewGroup c = a.findViewById(R.id.fragment_container);
        Bitmap blank = board(a);
        click(a, R.id.tv_font);
        // The dialog is kept in a variable so the blank attempt and the real text use the same
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_text)).setText("  ");
        // Text made only of spaces is refused with a toast and adds no child; the container holds
        // 2 children before any sticker.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入文字内容", ShadowToast.getTextOfLatestToast());
        assertEquals(2, c.getChildCount());
        ((TextView) dialog.findViewById(R.id.tv_text)).setText("你好");
        confirmDialog();
        // The sticker is the third child of the container; its first child shows the text and its
        // second is the delete control.
        ViewGroup sticker = (ViewGroup) c.getChildAt(2);
        assertEquals("你好", ((TextView) sticker.getChildAt(0)).getText().toString());
        assertFalse(blank.sameAs(board(a)));
        // 贴纸之外仍能画
        stroke(a, 20, 20, 120);
        assertEquals(Color.BLACK, px(a, 70, 20));
        // Undo removes the stroke, and deleting the sticker then leaves the board identical to the
        // blank capture.
        click(a, R.id.tv_up);
        sticker.getChildAt(1).performClick();
        assertEquals(2, c.getChildCount());
        assertTrue(blank.sameAs(board(a)));
        drawsAfterDeletingOneOfTwoStickers(a);
    }

    @Test
    public void saveWritesThePictureWithTheChosenBackground() throws Exception {
        click(a, R.id.tv_background);
        RecyclerView colors = inDialog(R.id.rv_colors);
        // Picks the swatch at adapter position 4; its colour, 0xFF0300FD, must appear in the saved
        // file away from the stroke.
        colors.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.view_color).performClick();
        confirmDialog();
        stroke(a, 20, 100, 120);
        shadowOf(a.getApplication()).grantPermissions(STORAGE);
        click(a, R.id.iv_save);
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast());
        // The saved file's path is the first path handed to the media scanner, and it must sit
        // directly in the app's dearxy folder.
        File png = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(new File(VtbFileUtil.getBaseFilePath(a, "dearxy")), png.getParentFile());
        byte[] bytes = Files.readAllBytes(png.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The saved image holds both the chosen background and the black stroke at the same
        // coordinates as on screen.
        assertEquals(0xFF0300FD, saved.getPixel(70, 200));
        assertEquals(Color.BLACK, saved.getPixel(70, 100));
    }

    @Test
    public void saveWritesNothingWhenRefusedAndSaysWhenTheWriteFails() throws Exception {
        File dir = new File(VtbFileUtil.getBaseFilePath(a, "dearxy"));
        // With permissions denied, save shows a dialog; declining it writes, scans and toasts
        // nothing.
        shadowOf(a.getApplication()).denyPermissions(STORAGE);
        click(a, R.id.iv_save);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(0, dir.list().length);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(a.getApplication()).grantPermissions(STORAGE);
        // 目录的位置被一个文件占住，写不进去
        assertTrue(dir.delete() && dir.createNewFile());
        // With a plain file where the folder should be, the write fails, so the failure toast
        // shows and nothing is scanned.
        click(a, R.id.iv_save);
        assertEquals("保存失败，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void backAsksBeforeLeaving() {
        View back = a.findViewById(R.id.iv_toolbar_left);
        // The toolbar back button opens a confirm dialog: cancel only closes the dialog, while
        // confirm finishes the activity.
        back.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        back.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(a.isFinishing());
    }
}
