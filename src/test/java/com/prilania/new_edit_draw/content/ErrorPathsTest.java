/*
 * Checks how the main tabs and the four list screens react when the test content server refuses a
 * request, a request fails, or a result is empty. One test drives MainPresenter with an unknown
 * data id and with a path the server does not serve. It then feeds each tab an empty result and
 * asserts that the shared caches still hold the same list objects and that the recycler views keep
 * their earlier item counts. The other test nulls or empties every cache before opening each list
 * screen and expects that screen's own no-data toast.
 */
package com.prilania.new_edit_draw.content;

import static com.prilania.new_edit_draw.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.manhai.csql.R;
import com.prilania.new_edit_draw.TestSupport;
import com.prilania.new_edit_draw.cache.ContentInfoCache;
import com.prilania.new_edit_draw.cache.ImageInfoCache;
import com.prilania.new_edit_draw.cache.TypedImageCache;
import com.prilania.new_edit_draw.cache.UrlInfoCache;
import com.prilania.new_edit_draw.ui.mime.comic.ComicListActivity;
import com.prilania.new_edit_draw.ui.mime.draw.DrawListActivity;
import com.prilania.new_edit_draw.ui.mime.main.MainActivity;
import com.prilania.new_edit_draw.ui.mime.main.MainPresenter;
import com.prilania.new_edit_draw.ui.mime.main.fra.OneMainFragment;
import com.prilania.new_edit_draw.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.new_edit_draw.ui.mime.main.fra.TwoMainFragment;
import com.prilania.new_edit_draw.ui.mime.profile.ProfileListActivity;
import com.prilania.new_edit_draw.ui.mime.wallpaper.WallpaperListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the tabs and list screens do when the server refuses, the request fails, or there is no data. */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest {

    @Before
    public void setUp() {
        // Each test starts the content server first, because openMain and the presenters fetch
        // from it.
        TestSupport.startContentServer();
    }

    @Test
    public void serverErrorsToastAndEmptyListsToastAndKeepTheCache() {
        MainActivity main = TestSupport.openMain();
        OneMainFragment one = ContentTabsTest.tab(main, OneMainFragment.class);
        // An unknown dataId is answered with a resource-does-not-exist message that the presenter
        // shows as a toast; idleUntil keeps running the looper until that toast appears.
        new MainPresenter(one).fetchData("http://resource.example/data/getOssUrlByDataId?dataId=UNKNOWN0");
        idleUntil(() -> "资源不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A path the server does not serve makes the request fail, so the check only needs the
        // toast to start with the request-failed prefix.
        new MainPresenter(one).fetchData("http://resource.example/data/missing");
        idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("请求失败："));

        // The lists held before the empty results are captured here, so assertSame can later prove
        // that an empty result does not replace them.
        List<?> comics = ContentInfoCache.getInstance().getContents(), avatars = ImageInfoCache.getInstance().getImages(),
                templates = TypedImageCache.getInstance().getTypedImages(), wallpapers = UrlInfoCache.getInstance().getUrls();
        // No toast is checked after the first tab's empty call, because the third tab's call right
        // after it replaces the latest toast.
        one.queryJsonSuccess(new ArrayList<>(), "");
        ContentTabsTest.tab(main, ThreeMainFragment.class).queryJsonSuccess(new ArrayList<>(), "");
        assertEquals("暂无壁纸数据", ShadowToast.getTextOfLatestToast());
        TwoMainFragment two = ContentTabsTest.tab(main, TwoMainFragment.class);
        // The second tab shows two content types, and the type key decides which no-data toast it
        // shows: avatars here, drawing templates below.
        two.queryJsonSuccess(new ArrayList<>(), ContentTabsTest.AVATARS);
        assertEquals("暂无头像数据", ShadowToast.getTextOfLatestToast());
        two.queryJsonSuccess(new ArrayList<>(), ContentTabsTest.TEMPLATES);
        assertEquals("暂无绘画模板数据", ShadowToast.getTextOfLatestToast());
        assertSame(comics, ContentInfoCache.getInstance().getContents());
        assertSame(avatars, ImageInfoCache.getInstance().getImages());
        assertSame(templates, TypedImageCache.getInstance().getTypedImages());
        assertSame(wallpapers, UrlInfoCache.getInstance().getUrls());
        // These are the item counts the recycler views showed from the earlier load; they must be
        // unchanged after the empty results.
        assertEquals(18, TestSupport.count(main, R.id.recycler_comic));
        assertEquals(8, TestSupport.count(main, R.id.recycler_tx));
        assertEquals(6, TestSupport.count(main, R.id.recycler_comic_template));
        assertEquals(16, TestSupport.count(main, R.id.recycler_hot_wallpaper));
    }

    @Test
    public void listScreensWithNothingCachedToast() {
        // Two caches are set to null and two to empty lists, so both empty forms must lead each
        // list screen to its no-data toast.
        ContentInfoCache.getInstance().setContents(null);
        ImageInfoCache.getInstance().setImages(new ArrayList<>());
        TypedImageCache.getInstance().setTypedImages(null);
        UrlInfoCache.getInstance().setUrls(new ArrayList<>());
        // screens and toasts are parallel arrays: index i pairs a list activity with the toast it
        // must show.
        Class<?>[] screens = {ComicListActivity.class, ProfileListActivity.class, DrawListActivity.class, WallpaperListActivity.class};
        String[] toasts = {"暂无漫画数据", "暂无头像数据", "暂无绘画模板数据", "暂无壁纸数据"};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass narrows Class<?> to an Activity class as buildActivity requires; setup
            // runs the screen through create to resume, so its toast is already shown when the
            // assertion reads it.
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class)).setup();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
