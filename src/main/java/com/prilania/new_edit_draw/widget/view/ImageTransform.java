/*
 * A Glide bitmap transformation that turns near-white pixels transparent and copies every other
 * pixel unchanged into a pooled ARGB bitmap the size of the source.
 */
package com.prilania.new_edit_draw.widget.view;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 把模板的白色（近白色）底变透明、保留线条，让画板的背景色透出来。
 */
public class ImageTransform extends BitmapTransformation {
    private static final String ID = "com.prilania.new_edit_draw.widget.view.ImageTransform";
    /**
     * A pixel is cleared only when red, green and blue are all at least 230; for example,
     * 235,240,250 turns transparent but 229,255,255 stays.
     */
    private static final int WHITE_MIN = 230;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            if (Color.red(p) >= WHITE_MIN && Color.green(p) >= WHITE_MIN && Color.blue(p) >= WHITE_MIN) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal and share one hash and one disk cache key, so Glide can reuse a
        // cached result across instances.
        return o instanceof ImageTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
