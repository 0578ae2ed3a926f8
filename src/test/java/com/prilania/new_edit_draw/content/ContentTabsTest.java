/*
 * Checks, against the lists the content server serves, that each main tab shows the right slice of
 * the data and that its buttons and rows start the right screens. It also checks that the drawing
 * tab keeps whichever answer arrived last for each grid. Each test opens MainActivity with empty
 * caches through openMain, reads rows by binding them with the list's own adapter, and follows
 * started activities with openStarted.
 */
package com.prilania.new_edit_draw.content;

import static com.prilania.new_edit_draw.TestSupport.count;
import static com.prilania.new_edit_draw.TestSupport.nextStarted;
import static com.prilania.new_edit_draw.TestSupport.openMain;
import static com.prilania.new_edit_draw.TestSupport.openStarted;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.manhai.csql.R;
import com.prilania.new_edit_draw.TestSupport;
import com.prilania.new_edit_draw.cache.ContentInfoCache;
import com.prilania.new_edit_draw.cache.ImageInfoCache;
import com.prilania.new_edit_draw.cache.TypedImageCache;
import com.prilania.new_edit_draw.cache.UrlInfoCache;
import com.prilania.new_edit_draw.model.ContentInfo;
import com.prilania.new_edit_draw.ui.mime.comic.ComicDetailActivity;
import com.prilania.new_edit_draw.ui.mime.comic.ComicListActivity;
import com.prilania.new_edit_draw.ui.mime.draw.DrawListActivity;
import com.prilania.new_edit_draw.ui.mime.draw.FreedomDrawActivity;
import com.prilania.new_edit_draw.ui.mime.main.MainActivity;
import com.prilania.new_edit_draw.ui.mime.main.fra.OneMainFragment;
import com.prilania.new_edit_draw.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.new_edit_draw.ui.mime.main.fra.TwoMainFragment;
import com.prilania.new_edit_draw.ui.mime.profile.ProfileListActivity;
import com.prilania.new_edit_draw.ui.mime.wallpaper.WallpaperListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** The comic, drawing and wallpaper tabs filled from the content server stand-in, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {
    /**
     * Request addresses that tell queryJsonSuccess which grid an answer belongs to.
     */
    static final String AVATARS = "http://resource.example/data/getOssUrlByDataId?dataId=KMXFYJBP982749538337173504";
    static final String TEMPLATES = "http://resource.example/data/getOssUrlByDataId?dataId=MKMYDCEQ982651324405657600";

    @Before
    public void setUp() {
        // Started before each test so the requests made by openMain get answered.
        TestSupport.startContentServer();
    }

    /** MainActivity with empty caches, once all four grids are filled from the server. */
    static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        // Finds the attached fragment of the given type; when none is attached, the AssertionError
        // names the type.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    /** The row view the list's own adapter makes for a position. */
    @SuppressWarnings("unchecked")
    static View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creating and binding a fresh holder reads a row even when the list has not laid it out,
        // for example position 17 off screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static List<?> served(String dataId) throws Exception {
        // Reads the same JSON file the server serves for a data id, as a raw list of maps.
        return new Gson().fromJson(Files.readString(Paths.get(System.getProperty("content.data"), "lists", dataId + ".json")), List.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String startedClass(View button) {
        button.performClick();
        // Throws a NullPointerException if the click started no activity.
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void comicTabShowsSecondToNineteenthAndOpensListAndDetail() {
        MainActivity main = openMain();
        List<ContentInfo> all = ContentInfoCache.getInstance().getContents();
        // The cache holds all 21 contents, but the tab shows 18, index 1 through 18, so row 0 is
        // item 1 and row 17 is item 18.
        assertEquals(21, all.size());
        assertEquals(18, count(main, R.id.recycler_comic));
        assertEquals(all.get(1).getTitle(), text(row(main, R.id.recycler_comic, 0), R.id.comic_title));
        assertEquals(all.get(18).getTitle(), text(row(main, R.id.recycler_comic, 17), R.id.comic_title));

        tab(main, OneMainFragment.class).requireView().findViewById(R.id.more1).performClick();
        ComicListActivity list = openStarted(ComicListActivity.class);
        // The full list skips only item 0, so it has 20 rows and row 19 is item 20.
        assertEquals(20, count(list, R.id.recycler_comic_list));
        assertEquals(all.get(1).getTitle(), text(row(list, R.id.recycler_comic_list, 0), R.id.comic_title));
        assertEquals(all.get(20).getTitle(), text(row(list, R.id.recycler_comic_list, 19), R.id.comic_title));

        // Row 4 of the list is item 5, whose title and subtitle the detail screen must show.
        row(list, R.id.recycler_comic_list, 4).performClick();
        ComicDetailActivity detail = openStarted(ComicDetailActivity.class);
        assertEquals(all.get(5).getTitle(), text(detail.getWindow().getDecorView(), R.id.tv_toolbar_title));
        assertEquals("总集：" + all.get(5).getSubtitle(), text(detail.getWindow().getDecorView(), R.id.comic_count));
    }

    @Test
    public void drawingTabFillsBothGridsInEitherOrderAndOpensBoardAndLists() throws Exception {
        MainActivity main = openMain();
        // The grids show 8 avatars and 6 templates out of the 10 and 8 cached, and the more
        // buttons open lists of all cached items.
        assertEquals(8, count(main, R.id.recycler_tx));
        assertEquals(6, count(main, R.id.recycler_comic_template));
        assertEquals(10, ImageInfoCache.getInstance().getImages().size());
        assertEquals(8, TypedImageCache.getInstance().getTypedImages().size());

        TwoMainFragment two = tab(main, TwoMainFragment.class);
        View root = two.requireView();
        // Both the go button and the bottom banner open the free drawing board.
        assertEquals(FreedomDrawActivity.class.getName(), startedClass(root.findViewById(R.id.sy_go)));
        assertEquals(FreedomDrawActivity.class.getName(), startedClass(root.findViewById(R.id.sy_banner_bottom)));
        root.findViewById(R.id.more1).performClick();
        assertEquals(10, count(openStarted(ProfileListActivity.class), R.id.recycler_profile_list));
        root.findViewById(R.id.more2).performClick();
        assertEquals(8, count(openStarted(DrawListActivity.class), R.id.recycler_draw_list));

        // the answers as the presenter hands them on, templates first, then avatars first
        List<?> avatars = served("KMXFYJBP982749538337173504"), templates = served("MKMYDCEQ982651324405657600");
        // Answers arrive out of order, and each grid follows only the answer for its own address,
        // so 3 avatars and 2 templates show.
        two.queryJsonSuccess(templates.subList(0, 2), TEMPLATES);
        two.queryJsonSuccess(avatars.subList(0, 3), AVATARS);
        assertEquals(3, count(main, R.id.recycler_tx));
        assertEquals(2, count(main, R.id.recycler_comic_template));
        // Later answers replace earlier ones in both the grids and the caches, leaving 5 avatars
        // and 4 templates.
        two.queryJsonSuccess(avatars.subList(0, 5), AVATARS);
        two.queryJsonSuccess(templates.subList(0, 4), TEMPLATES);
        assertEquals(5, count(main, R.id.recycler_tx));
        assertEquals(4, count(main, R.id.recycler_comic_template));
        assertEquals(5, ImageInfoCache.getInstance().getImages().size());
        assertEquals(4, TypedImageCache.getInstance().getTypedImages().size());
    }

    @Test
    public void wallpaperTabShowsSixteenAndListShowsAll() {
        MainActivity main = openMain();
        // The tab shows 16 of the 18 cached wallpapers, while the list screen opened by more1
        // shows all 18.
        assertEquals(16, count(main, R.id.recycler_hot_wallpaper));
        assertEquals(18, UrlInfoCache.getInstance().getUrls().size());
        tab(main, ThreeMainFragment.class).requireView().findViewById(R.id.more1).performClick();
        assertEquals(18, count(openStarted(WallpaperListActivity.class), R.id.recycler));
    }
}
