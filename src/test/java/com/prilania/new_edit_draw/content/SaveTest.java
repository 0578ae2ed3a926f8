/*
 * Checks that the avatar detail screen and the wallpaper viewer store their image as a JPEG in the
 * media store under a Pictures subfolder, and that the wallpaper viewer sets the system wallpaper.
 * Native graphics mode lets real bitmaps be decoded and compared. Each test opens a screen with a
 * model parsed from JSON by Gson, clicks its buttons, and runs the looper until a toast shows. It
 * then reads the stored image back through saved.
 */
package com.prilania.new_edit_draw.content;

import static com.prilania.new_edit_draw.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.manhai.csql.R;
import com.prilania.new_edit_draw.TestSupport;
import com.prilania.new_edit_draw.model.ImageInfo;
import com.prilania.new_edit_draw.model.UrlInfo;
import com.prilania.new_edit_draw.ui.mime.profile.ProfileDetailActivity;
import com.prilania.new_edit_draw.ui.mime.wallpaper.WallpaperViewActivity;
import com.prilania.new_edit_draw.utils.VTBStringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

/** Saving an avatar and a wallpaper to the media store, and setting the wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {
    /**
     * Both storage permissions, granted to or withheld from the shadow application together.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.startContentServer();
    }

    /** The JPEG saved under Pictures/folder, decoded; null when there is none. */
    private Bitmap saved(String folder) throws Exception {
        // Queries every external image for its id, relative path and mime type; the columns are
        // then read by index in this order: 0 is the id, 1 the path, 2 the mime type.
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            while (c.moveToNext()) {
                // The first row whose relative path starts with Pictures/ followed by the folder
                // is used; rows in other folders are skipped.
                if (c.getString(1).startsWith("Pictures/" + folder)) {
                    assertEquals("image/jpeg", c.getString(2));
                    try (InputStream in = app.getContentResolver().openInputStream(
                            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getString(0)))) {
                        byte[] bytes = in.readAllBytes();
                        // A JPEG stream begins with the bytes 0xFF 0xD8, so this proves the stored
                        // bytes are JPEG and not only labelled that way; masking with 0xff turns
                        // each signed byte into the range 0 to 255 before comparing.
                        assertTrue(bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8);
                        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                }
            }
        }
        // Null means no row matched, which the denied-permission case asserts.
        return null;
    }

    /**
     * Builds a model from a JSON literal, so only the image URL field needs to be set.
     */
    private static <T> T item(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    @Test
    public void avatarIsSavedAsJpegWhenGrantedAndRefusedWhenDenied() throws Exception {
        // The screen reads the avatar from the PROFILE_DATA extra; its URL points at the test
        // server.
        Intent intent = new Intent(app, ProfileDetailActivity.class)
                .putExtra("PROFILE_DATA", item("{\"imgUrl\":\"http://resource.example/img/avatar_2.png\"}", ImageInfo.class));
        ProfileDetailActivity denied = TestSupport.open(ProfileDetailActivity.class, intent);
        denied.findViewById(R.id.text_save).performClick();
        // Without permission, the save click first shows a rationale dialog whose message is the
        // avatar line followed by the shared permission prompt text.
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("保存头像需要存储权限\n" + VTBStringUtils.getPersmissionsPrompt(app), ((TextView) popup.findViewById(android.R.id.message)).getText().toString());
        // Confirming the dialog makes the screen request the permissions; the looper gets one pass
        // before the last request is read back.
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);
        ShadowActivity.PermissionsRequest request = shadowOf((Activity) denied).getLastRequestedPermission();
        // The permission result is delivered by hand with both permissions denied, so the screen
        // must toast that storage permission is needed and must write nothing.
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idleUntil(() -> "需要存储权限才能保存照片，请授予权限后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(saved("头像"));

        // Once permission is granted, a fresh screen saves on the first click with no rationale
        // dialog, and the decoded JPEG must be 96 by 96.
        shadowOf(app).grantPermissions(STORAGE);
        TestSupport.open(ProfileDetailActivity.class, intent).findViewById(R.id.text_save).performClick();
        idleUntil(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        Bitmap jpeg = saved("头像");
        assertEquals(96, jpeg.getWidth());
        assertEquals(96, jpeg.getHeight());
    }

    @Test
    public void wallpaperIsSavedAndSetOnceLoaded() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        Glide.tearDown(); // no bitmap kept in memory from an earlier test
        ActivityController<WallpaperViewActivity> screen = Robolectric.buildActivity(WallpaperViewActivity.class, new Intent(app, WallpaperViewActivity.class)
                .putExtra("SELECTED_WALLPAPER", item("{\"url\":\"http://resource.example/img/wallpaper_3.png\"}", UrlInfo.class))).create();
        View set = screen.get().findViewById(R.id.iv_set);
        // The activity is only created, not started, so the click below meets the state where no
        // image has loaded yet.
        while (!set.hasOnClickListeners()) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // the binding's rebind, posted before the image can arrive
        }
        set.performClick();
        // Setting the wallpaper before the image arrives only shows a please-wait toast and leaves
        // the system wallpaper unset.
        assertEquals("图片加载中，请稍候", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // Starting and resuming lets the image load finish; once iv_img has a drawable, the set
        // button must install exactly that bitmap as the system wallpaper.
        WallpaperViewActivity view = screen.start().resume().visible().get();
        ImageView image = view.findViewById(R.id.iv_img);
        idleUntil(() -> image.getDrawable() != null);
        view.findViewById(R.id.iv_set).performClick();
        assertTrue(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM).sameAs(((BitmapDrawable) image.getDrawable()).getBitmap()));

        // Saving the loaded wallpaper writes a JPEG under the wallpaper folder whose width matches
        // the displayed drawable.
        view.findViewById(R.id.iv_save).performClick();
        idleUntil(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        Bitmap jpeg = saved("壁纸");
        assertEquals(image.getDrawable().getIntrinsicWidth(), jpeg.getWidth());
    }
}
