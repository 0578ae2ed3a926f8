/*
 * Drives the app from LauncherActivity through the consent dialog to MainActivity under
 * Robolectric with native graphics. It logs each step and saves a PNG of the main screen. The
 * content server starts first, then the test follows the launcher's startActivity, waits until all
 * four lists hold items, and paints the decor view into a bitmap.
 */
package com.prilania.new_edit_draw;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.manhai.csql.R;
import com.prilania.new_edit_draw.ui.mime.launcher.LauncherActivity;
import com.prilania.new_edit_draw.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): runs the app from LauncherActivity as a first-time user does, with the content server
 * stand-in, prints each step and writes a PNG of the main screen. Run it with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.startContentServer();
        System.out.println("[start] content server stand-in on 127.0.0.1:" + System.getProperty("http.proxyPort"));
        // setup runs through resume, so the consent dialog is already showing when it returns.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        System.out.println("[start] resumed: " + launcher.getClass().getSimpleName());
        System.out.println("[start] consent dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        System.out.println("[start] agreed to the consent dialog");
        // Throws unless the agree click made MainActivity the activity started last.
        MainActivity main = TestSupport.openStarted(MainActivity.class);
        System.out.println("[start] resumed: " + main.getClass().getSimpleName() + ", launcher finishing: " + launcher.isFinishing());
        int[] lists = {R.id.recycler_comic, R.id.recycler_tx, R.id.recycler_comic_template, R.id.recycler_hot_wallpaper};
        String[] names = {"comic tab comics", "drawing tab avatars", "drawing tab templates", "wallpaper tab wallpapers"};
        // Each list needs at least one item, and idleUntil throws after 20 seconds if any list
        // stays empty.
        TestSupport.idleUntil(() -> {
            for (int id : lists) {
                if (TestSupport.count(main, id) == 0) {
                    return false;
                }
            }
            return true;
        });
        for (int i = 0; i < lists.length; i++) {
            System.out.println("[start] " + names[i] + ": " + TestSupport.count(main, lists[i]));
        }
        // The real sleep gives background image loads time to finish before the looper is drained
        // once more.
        Thread.sleep(1500);
        TestSupport.idleUntil(() -> true);
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Written under the screenshot.dir system property, or under target when it is unset.
        File png = new File(System.getProperty("screenshot.dir", "target"), "main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] main screen written to " + png.getAbsolutePath());
    }

}
