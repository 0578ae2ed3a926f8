/*
 * Checks that the comic detail screen splits the comic's content text into labelled fields and
 * shows them, and that the screen closes when opened without a comic.
 */
package com.prilania.new_edit_draw.ui.mime.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.manhai.csql.R;
import com.prilania.new_edit_draw.TestSupport;
import com.prilania.new_edit_draw.model.ContentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComicDetailTest {

    /**
     * Returns the text of the TextView with the given id as a String.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFieldsParsedFromTheComicsContent() {
        // The content holds one label and value per line, split by \n, and has no director line,
        // so the director field must fall back to unknown.
        ContentInfo comic = new Gson().fromJson("{\"title\":\"星海少年\",\"bz\":\"更新至第8集\",\"content\":"
                + "\"类型：热血/冒险\\n主演：李明、王芳\\n地区：中国\\n年代：2005\\n剧情：少年穿越星海。\"}", ContentInfo.class);
        Activity a = TestSupport.open(ComicDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ComicDetailActivity.class).putExtra("COMIC_DATA", comic));
        assertEquals("星海少年", text(a, R.id.tv_toolbar_title));
        // The count field puts the total-episodes label in front of the bz value.
        assertEquals("总集：更新至第8集", text(a, R.id.comic_count));
        assertEquals("类型：热血/冒险", text(a, R.id.comic_type));
        assertEquals("导演：未知", text(a, R.id.comic_director));
        // Region and year are joined on one line with " | " between them.
        assertEquals("地区：中国 | 年代：2005", text(a, R.id.comic_region_year));
        assertEquals("主演：李明、王芳", text(a, R.id.comic_actors));
        assertEquals("少年穿越星海。", text(a, R.id.comic_plot));
    }

    @Test
    public void closesWithoutAComic() {
        // With no COMIC_DATA extra, the activity is already finishing once setup returns.
        assertTrue(Robolectric.buildActivity(ComicDetailActivity.class).setup().get().isFinishing());
    }
}
