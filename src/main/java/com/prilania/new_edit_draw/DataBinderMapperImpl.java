/*
 * Turns inflated layouts into their binding objects, by matching each layout's resource id and
 * root view tag to one of 23 binding classes. A static SparseIntArray maps resource ids to small
 * local constants, and getDataBinder switches on them after checking the root tag. getLayoutId
 * goes the other way, from a tag string to a resource id, through a string map in a nested holder
 * class, and convertBrIdToString names two bindable property ids the same way. collectDependencies
 * lists mappers from three other modules, which handle layouts this table does not hold. Adding a
 * layout means updating the constants, the static table, the switch and LayoutIdLookup together.
 */
package com.prilania.new_edit_draw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;
import com.prilania.new_edit_draw.databinding.ActivityComicDetailBindingImpl;
import com.prilania.new_edit_draw.databinding.ActivityComicListBindingImpl;
import com.prilania.new_edit_draw.databinding.ActivityDrawDetailBindingImpl;
import com.prilania.new_edit_draw.databinding.ActivityDrawListBindingImpl;
import com.prilania.new_edit_draw.databinding.ActivityFreedomDrawBindingImpl;
import com.prilania.new_edit_draw.databinding.ActivityLauncherBindingImpl;
import com.prilania.new_edit_draw.databinding.ActivityMainBindingImpl;
import com.prilania.new_edit_draw.databinding.ActivityProfileDetailBindingImpl;
import com.prilania.new_edit_draw.databinding.ActivityProfileListBindingImpl;
import com.prilania.new_edit_draw.databinding.ActivityWallpaperListBindingImpl;
import com.prilania.new_edit_draw.databinding.ActivityWallparperViewBindingImpl;
import com.prilania.new_edit_draw.databinding.DialogBackgroundColorBindingImpl;
import com.prilania.new_edit_draw.databinding.DialogCustomizeColorBindingImpl;
import com.prilania.new_edit_draw.databinding.DialogEraserSettingBindingImpl;
import com.prilania.new_edit_draw.databinding.DialogFontSettingBindingImpl;
import com.prilania.new_edit_draw.databinding.DialogPenSettingBindingImpl;
import com.prilania.new_edit_draw.databinding.FraMain01BindingImpl;
import com.prilania.new_edit_draw.databinding.FraMain02BindingImpl;
import com.prilania.new_edit_draw.databinding.FraMain03BindingImpl;
import com.prilania.new_edit_draw.databinding.FraMainMyBindingImpl;
import com.prilania.new_edit_draw.databinding.ItemComicListBindingImpl;
import com.prilania.new_edit_draw.databinding.ItemDrawListBindingImpl;
import com.prilania.new_edit_draw.databinding.ItemWallpaperListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout codes run densely from 1 to 23 and must stay distinct and above zero, because
     * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not one of
     * ours".
     */
    private static final int LAYOUT_ACTIVITYCOMICDETAIL = 1;
    private static final int LAYOUT_ACTIVITYCOMICLIST = 2;
    private static final int LAYOUT_ACTIVITYDRAWDETAIL = 3;
    private static final int LAYOUT_ACTIVITYDRAWLIST = 4;
    private static final int LAYOUT_ACTIVITYFREEDOMDRAW = 5;
    private static final int LAYOUT_ACTIVITYLAUNCHER = 6;
    private static final int LAYOUT_ACTIVITYMAIN = 7;
    private static final int LAYOUT_ACTIVITYPROFILEDETAIL = 8;
    private static final int LAYOUT_ACTIVITYPROFILELIST = 9;
    private static final int LAYOUT_ACTIVITYWALLPAPERLIST = 10;
    private static final int LAYOUT_ACTIVITYWALLPARPERVIEW = 11;
    private static final int LAYOUT_DIALOGBACKGROUNDCOLOR = 12;
    private static final int LAYOUT_DIALOGCUSTOMIZECOLOR = 13;
    private static final int LAYOUT_DIALOGERASERSETTING = 14;
    private static final int LAYOUT_DIALOGFONTSETTING = 15;
    private static final int LAYOUT_DIALOGPENSETTING = 16;
    private static final int LAYOUT_FRAMAIN01 = 17;
    private static final int LAYOUT_FRAMAIN02 = 18;
    private static final int LAYOUT_FRAMAIN03 = 19;
    private static final int LAYOUT_FRAMAINMY = 20;
    private static final int LAYOUT_ITEMCOMICLIST = 21;
    private static final int LAYOUT_ITEMDRAWLIST = 22;
    private static final int LAYOUT_ITEMWALLPAPERLIST = 23;
    /**
     * Keys are resource ids from R.layout and values are the codes above; the initial capacity of
     * 23 is one slot per entry, so filling it needs no growth.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Runs once when the class is initialised, so every lookup sees the full table; a layout
        // left out here falls through to the null return in getDataBinder even if it has a case in
        // the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_detail, LAYOUT_ACTIVITYCOMICDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_list, LAYOUT_ACTIVITYCOMICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_detail, LAYOUT_ACTIVITYDRAWDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_list, LAYOUT_ACTIVITYDRAWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freedom_draw, LAYOUT_ACTIVITYFREEDOMDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_detail, LAYOUT_ACTIVITYPROFILEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_list, LAYOUT_ACTIVITYPROFILELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_list, LAYOUT_ACTIVITYWALLPAPERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallparper_view, LAYOUT_ACTIVITYWALLPARPERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_background_color, LAYOUT_DIALOGBACKGROUNDCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customize_color, LAYOUT_DIALOGCUSTOMIZECOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_eraser_setting, LAYOUT_DIALOGERASERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_font_setting, LAYOUT_DIALOGFONTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pen_setting, LAYOUT_DIALOGPENSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comic_list, LAYOUT_ITEMCOMICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_list, LAYOUT_ITEMDRAWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_list, LAYOUT_ITEMWALLPAPERLIST);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below; a new list is built on every call, so
        // callers get fresh mapper instances each time.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.library.middle.DataBinderMapperImpl());
        arrayList.add(new com.viterbi.common.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for an id it does not hold, so 0 gives "_all", 1 gives
        // "onClickListener" and, for example, 2 gives null.
        return BrIdLookup.brNames.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown resource id yields 0 here, which skips the whole block, including the tag
        // check, and reaches the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root tag carries the "layout/<name>_0" string; a missing tag on a known layout
            // is treated as an error and thrown rather than returned as null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case has the same shape: an exact tag match builds the binding, any other tag
            // throws, so the switch never falls through to the next case and never reaches the
            // null return for a known code.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCOMICDETAIL:
                    // equals is called on the literal, so a tag that is not a String, or is a
                    // String with a different suffix such as "_1", fails the match and takes the
                    // throw below.
                    if ("layout/activity_comic_detail_0".equals(tag)) {
                        return new ActivityComicDetailBindingImpl(component, view);
                    }
                    // The message names the layout and echoes the tag received, so a mismatch
                    // between a layout and the tag on its inflated root shows up in the exception
                    // text.
                    throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYCOMICLIST:
                    if ("layout/activity_comic_list_0".equals(tag)) {
                        return new ActivityComicListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comic_list is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYDRAWDETAIL:
                    if ("layout/activity_draw_detail_0".equals(tag)) {
                        return new ActivityDrawDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_draw_detail is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYDRAWLIST:
                    if ("layout/activity_draw_list_0".equals(tag)) {
                        return new ActivityDrawListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_draw_list is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYFREEDOMDRAW:
                    if ("layout/activity_freedom_draw_0".equals(tag)) {
                        return new ActivityFreedomDrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_freedom_draw is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLAUNCHER:
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new ActivityLauncherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPROFILEDETAIL:
                    if ("layout/activity_profile_detail_0".equals(tag)) {
                        return new ActivityProfileDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_detail is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPROFILELIST:
                    if ("layout/activity_profile_list_0".equals(tag)) {
                        return new ActivityProfileListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_list is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYWALLPAPERLIST:
                    if ("layout/activity_wallpaper_list_0".equals(tag)) {
                        return new ActivityWallpaperListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallpaper_list is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYWALLPARPERVIEW:
                    if ("layout/activity_wallparper_view_0".equals(tag)) {
                        return new ActivityWallparperViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallparper_view is invalid. Received: " + tag);
                case LAYOUT_DIALOGBACKGROUNDCOLOR:
                    if ("layout/dialog_background_color_0".equals(tag)) {
                        return new DialogBackgroundColorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_background_color is invalid. Received: " + tag);
                case LAYOUT_DIALOGCUSTOMIZECOLOR:
                    if ("layout/dialog_customize_color_0".equals(tag)) {
                        return new DialogCustomizeColorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_customize_color is invalid. Received: " + tag);
                case LAYOUT_DIALOGERASERSETTING:
                    if ("layout/dialog_eraser_setting_0".equals(tag)) {
                        return new DialogEraserSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_eraser_setting is invalid. Received: " + tag);
                case LAYOUT_DIALOGFONTSETTING:
                    if ("layout/dialog_font_setting_0".equals(tag)) {
                        return new DialogFontSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_font_setting is invalid. Received: " + tag);
                case LAYOUT_DIALOGPENSETTING:
                    if ("layout/dialog_pen_setting_0".equals(tag)) {
                        return new DialogPenSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pen_setting is invalid. Received: " + tag);
                case LAYOUT_FRAMAIN01:
                    if ("layout/fra_main_01_0".equals(tag)) {
                        return new FraMain01BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
                case LAYOUT_FRAMAIN02:
                    if ("layout/fra_main_02_0".equals(tag)) {
                        return new FraMain02BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
                case LAYOUT_FRAMAIN03:
                    if ("layout/fra_main_03_0".equals(tag)) {
                        return new FraMain03BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
                case LAYOUT_FRAMAINMY:
                    if ("layout/fra_main_my_0".equals(tag)) {
                        return new FraMainMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
                case LAYOUT_ITEMCOMICLIST:
                    if ("layout/item_comic_list_0".equals(tag)) {
                        return new ItemComicListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comic_list is invalid. Received: " + tag);
                case LAYOUT_ITEMDRAWLIST:
                    if ("layout/item_draw_list_0".equals(tag)) {
                        return new ItemDrawListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_draw_list is invalid. Received: " + tag);
                case LAYOUT_ITEMWALLPAPERLIST:
                    if ("layout/item_wallpaper_list_0".equals(tag)) {
                        return new ItemWallpaperListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wallpaper_list is invalid. Received: " + tag);
            }
        }
        // Null means this mapper does not handle the layout; the mappers from collectDependencies
        // cover the layouts of the other modules.
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        // A null tag string maps to 0, the same value returned for any unknown string, so callers
        // cannot tell the two cases apart.
        if (str == null) {
            return 0;
        }
        // The lookup string must match the tag text exactly, for example "layout/fra_main_my_0"
        // gives R.layout.fra_main_my while "layout/fra_main_my" gives 0; the first call here also
        // initialises LayoutIdLookup.
        Integer layoutId = LayoutIdLookup.layoutIds.get(str);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked, and only for a layout in the table; a null or
        // empty array skips the check entirely.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Returns null even for known layouts once the tag check passes, so no binding is built
        // from several root views here.
        return null;
    }

    /**
     * Kept in its own nested class so the JVM fills the string map on first use of layoutIds, not
     * when DataBinderMapperImpl itself is initialised.
     */
    private static class LayoutIdLookup {
        /**
         * Capacity 23, one entry per layout below. With the default 0.75 load factor it rounds up
         * to 32 buckets with a threshold of 24, so the 23 entries fit without a resize.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<>(23);

        static {
            // Each key must be character-for-character the same as the tag string in the matching
            // switch case of getDataBinder, so that a tag read from a view resolves back to the
            // same resource id.
            layoutIds.put("layout/activity_comic_detail_0", R.layout.activity_comic_detail);
            layoutIds.put("layout/activity_comic_list_0", R.layout.activity_comic_list);
            layoutIds.put("layout/activity_draw_detail_0", R.layout.activity_draw_detail);
            layoutIds.put("layout/activity_draw_list_0", R.layout.activity_draw_list);
            layoutIds.put("layout/activity_freedom_draw_0", R.layout.activity_freedom_draw);
            layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
            layoutIds.put("layout/activity_main_0", R.layout.activity_main);
            layoutIds.put("layout/activity_profile_detail_0", R.layout.activity_profile_detail);
            layoutIds.put("layout/activity_profile_list_0", R.layout.activity_profile_list);
            layoutIds.put("layout/activity_wallpaper_list_0", R.layout.activity_wallpaper_list);
            layoutIds.put("layout/activity_wallparper_view_0", R.layout.activity_wallparper_view);
            layoutIds.put("layout/dialog_background_color_0", R.layout.dialog_background_color);
            layoutIds.put("layout/dialog_customize_color_0", R.layout.dialog_customize_color);
            layoutIds.put("layout/dialog_eraser_setting_0", R.layout.dialog_eraser_setting);
            layoutIds.put("layout/dialog_font_setting_0", R.layout.dialog_font_setting);
            layoutIds.put("layout/dialog_pen_setting_0", R.layout.dialog_pen_setting);
            layoutIds.put("layout/fra_main_01_0", R.layout.fra_main_01);
            layoutIds.put("layout/fra_main_02_0", R.layout.fra_main_02);
            layoutIds.put("layout/fra_main_03_0", R.layout.fra_main_03);
            layoutIds.put("layout/fra_main_my_0", R.layout.fra_main_my);
            layoutIds.put("layout/item_comic_list_0", R.layout.item_comic_list);
            layoutIds.put("layout/item_draw_list_0", R.layout.item_draw_list);
            layoutIds.put("layout/item_wallpaper_list_0", R.layout.item_wallpaper_list);
        }
    }

    /**
     * Holds the names of bindable property ids, filled on first access like LayoutIdLookup;
     * capacity 2 matches its two entries.
     */
    private static class BrIdLookup {
        static final SparseArray<String> brNames = new SparseArray<>(2);

        static {
            // Id 0 is stored under the name "_all" and id 1 under "onClickListener"; these are the
            // only ids convertBrIdToString resolves to a non-null name.
            brNames.put(0, "_all");
            brNames.put(1, "onClickListener");
        }
    }
}
