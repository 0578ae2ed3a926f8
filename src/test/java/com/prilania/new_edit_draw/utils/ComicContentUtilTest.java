/*
 * Unit tests of ComicContentUtil.parse, whose six ComicInfo fields must read 未知 when a label is
 * missing or empty, or when the content is null.
 */
package com.prilania.new_edit_draw.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComicContentUtilTest {

    /**
     * Joining both sides with | compares all six fields in one assertion, in the order type,
     * director, region, year, actors, plot.
     */
    private static void assertInfo(ComicContentUtil.ComicInfo info, String... expected) {
        assertEquals(String.join("|", expected), String.join("|",
                info.type, info.director, info.region, info.year, info.actors, info.plot));
    }

    @Test
    public void fieldsAreFoundInAnyOrder() {
        assertInfo(ComicContentUtil.parse("剧情：少年穿越星海。\n年代：2005\n地区：中国\n主演：李明、王芳\n导演：张远\n类型：热血/冒险"),
                "热血/冒险", "张远", "中国", "2005", "李明、王芳", "少年穿越星海。");
    }

    @Test
    public void aMissingLabelReadsUnknown() {
        // 剧情里的“导演：”不在行首，不算标签；空值也算缺少
        assertInfo(ComicContentUtil.parse("类型：\n地区：日本\n剧情：他想当导演：拍电影"),
                "未知", "未知", "日本", "未知", "未知", "他想当导演：拍电影");
    }

    @Test
    public void nullContentReadsUnknownEverywhere() {
        assertInfo(ComicContentUtil.parse(null), "未知", "未知", "未知", "未知", "未知", "未知");
    }
}
