/*
 * Extends VTBApplication with three mutable static strings that any code can read: two local asset
 * page URLs and a channel name.
 */
package com.prilania.new_edit_draw.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    // 协议与隐私页面随应用打包在 assets 中
    public static String termsUrl = "file:///android_asset/terms.html";
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static String channelName = "official";
}
