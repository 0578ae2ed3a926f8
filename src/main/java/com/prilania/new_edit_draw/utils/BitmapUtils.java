/*
 * Turns a laid-out view into an ARGB bitmap, writes bitmaps as PNG files and asks the media
 * scanner to index a written file, so callers can capture, save, then announce.
 */
package com.prilania.new_edit_draw.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {

    // 按视图当前布局绘制成图片
    public static Bitmap view2Bitmap(View view) {
        // Needs a view that has already been laid out; with a zero width or height createBitmap
        // throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // 以 PNG 写入 path（必要时创建目录），返回是否成功
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality value; a failed compression returns false, and so does any
            // exception while opening or writing the file.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }

    // 通知相册扫描新文件
    public static void ablumUpdate(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/png"}, null);
    }
}
