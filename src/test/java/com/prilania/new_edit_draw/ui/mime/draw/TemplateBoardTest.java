/*
 * Robolectric tests, with native graphics, of DrawDetailActivity opened on a template. setUp opens
 * the activity with a TypedImage parsed from JSON as the SELECTED_DRAW extra, then waits until the
 * template ImageView holds a BitmapDrawable. The tests either read that bitmap directly or drive
 * the board with FreeBoardTest's static helpers. Two of them run FreeBoardTest scenarios unchanged
 * on this activity.
 */
package com.prilania.new_edit_draw.ui.mime.draw;

import static com.prilania.new_edit_draw.ui.mime.draw.FreeBoardTest.assertGreen;
import static com.prilania.new_edit_draw.ui.mime.draw.FreeBoardTest.click;
import static com.prilania.new_edit_draw.ui.mime.draw.FreeBoardTest.confirmDialog;
import static com.prilania.new_edit_draw.ui.mime.draw.FreeBoardTest.px;
import static com.prilania.new_edit_draw.ui.mime.draw.FreeBoardTest.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.manhai.csql.R;
import com.prilania.new_edit_draw.TestSupport;
import com.prilania.new_edit_draw.model.TypedImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateBoardTest {
    private DrawDetailActivity a;
    private ImageView template;

    @Before
    public void setUp() {
        TestSupport.startContentServer();
        TypedImage image = new Gson().fromJson("{\"imgUrl\":\"http://resource.example/img/template_1.png\",\"type\":\"人物\"}", TypedImage.class);
        a = TestSupport.open(DrawDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DrawDetailActivity.class).putExtra("SELECTED_DRAW", image));
        template = a.findViewById(R.id.iv_draw);
        // Without this wait, the cast to BitmapDrawable in the first test could meet a drawable of
        // another type.
        TestSupport.idleUntil(() -> template.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void showsTheTemplateWithItsWhiteMadeTransparentAndItsLinesKept() {
        Bitmap b = ((BitmapDrawable) template.getDrawable()).getBitmap();
        int clear = 0, lines = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                int p = b.getPixel(x, y);
                if (Color.alpha(p) == 0) {
                    clear++;
                } else {
                    // An opaque pixel with all three channels above 230 counts as leftover white,
                    // so (231, 231, 231) fails while (230, 255, 255) passes.
                    assertFalse(Color.red(p) > 230 && Color.green(p) > 230 && Color.blue(p) > 230);
                    lines += p == Color.BLACK ? 1 : 0;
                }
            }
        }
        // More than half of the bitmap must be transparent, which is over 20000 pixels for a 200
        // by 200 bitmap. At least 101 pure black pixels show that the lines were kept.
        assertTrue(clear > b.getWidth() * b.getHeight() / 2);
        assertTrue(lines > 100);
    }

    @Test
    public void topButtonsReallyUndoAndRedo() {
        // The pixel at (70, 20) is white without the stroke and black with it, so it shows whether
        // the stroke is on the board.
        assertEquals(Color.WHITE, px(a, 70, 20));
        stroke(a, 20, 20, 120);
        assertEquals(Color.BLACK, px(a, 70, 20));
        click(a, R.id.tv_up);
        assertEquals(Color.WHITE, px(a, 70, 20));
        click(a, R.id.tv_next);
        assertEquals(Color.BLACK, px(a, 70, 20));
        // After one stroke, one undo and one redo, nothing is left to redo, so this click only
        // shows the 'nothing to restore' toast.
        click(a, R.id.tv_next);
        assertEquals("没有可恢复的操作", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_up);
        // The first undo removes the stroke again; this second one finds nothing and shows the
        // 'nothing to undo' toast.
        click(a, R.id.tv_up);
        assertEquals("没有可撤回的操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawsAfterDeletingOneOfTwoTextStickers() {
        FreeBoardTest.drawsAfterDeletingOneOfTwoStickers(a);
    }

    @Test
    public void reopenedPenDialogKeepsTheChosenColour() {
        FreeBoardTest.penKeepsItsColourWhenOnlyTheWidthChanges(a);
    }

    @Test
    public void ownBackgroundPenAndResetDialogsReachTheBoard() {
        FreeBoardTest.pickBackgroundWithRgbBars(a);
        // 模板圆圈里的白底透出背景色
        assertEquals(0xFFFFC800, px(a, 152, 159));
        FreeBoardTest.pickGreenWidePen(a);
        stroke(a, 20, 40, 120);
        assertGreen(px(a, 70, 40));
        // The pixel at (70, 56), 16 pixels below the green (70, 40), must match it, which shows
        // that the wide width reached the board.
        assertEquals(px(a, 70, 40), px(a, 70, 56));
        click(a, R.id.tv_reset);
        confirmDialog();
        // After the confirmed reset, both the stroke pixel and the circle pixel that showed the
        // background read white again.
        assertEquals(Color.WHITE, px(a, 70, 40));
        assertEquals(Color.WHITE, px(a, 152, 159));
    }
}
