// Stand-in for the maker's base library com.viterbi.common.utils.VtbFileUtil.
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

public class VtbFileUtil {
    // A folder of the app's own files (external if there is one), created if missing.
    public static String getBaseFilePath(Context context, String folder) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), folder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
