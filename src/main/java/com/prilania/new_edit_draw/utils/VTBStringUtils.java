/*
 * Looks up images by resource name, trying mipmap before drawable, and reads the storage
 * permission prompt string.
 */
package com.prilania.new_edit_draw.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.manhai.csql.R;

public class VTBStringUtils {

    /**
     * 按资源名查找图片（先 mipmap 后 drawable），没有则返回 null。
     */
    public static Drawable getImageByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        // getIdentifier returns 0 when neither type has the name, which becomes null here.
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    // 存储权限弹窗的说明文字
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.draw_storage_permission_prompt);
    }
}
