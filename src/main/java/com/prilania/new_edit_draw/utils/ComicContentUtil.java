/*
 * Pulls six labelled fields out of free comic text into a ComicInfo and fills any missing one with
 * the unknown marker. parse walks the label matches in order, and each value runs from one label's
 * colon to the next label or the end of its line.
 */
package com.prilania.new_edit_draw.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解析漫画 content 中带标签的字段，格式（每行一个字段，顺序不限）：
 * 类型：热血/冒险
 * 导演：张三
 * 主演：李四、王五
 * 地区：日本
 * 年代：2020
 * 剧情：……
 * 冒号可为全角或半角；值到下一个标签或行尾为止，字段也可在同一行用空格或“｜”分隔；缺少的字段为“未知”。
 */
public class ComicContentUtil {
    /**
     * A label counts only at the start of the text or right after whitespace, an ideographic space
     * or a bar, so the same word inside other text is skipped; spaces may sit before the colon.
     */
    private static final Pattern LABEL = Pattern.compile("(?<![^\\s\u3000｜|])(类型|导演|主演|地区|年代|剧情)[ \\t\u3000]*[：:]");
    private static final String UNKNOWN = "未知";

    public static class ComicInfo {
        public String type, director, region, year, actors, plot;
    }

    public static ComicInfo parse(String content) {
        Map<String, String> values = new HashMap<>();
        if (content != null) {
            Matcher m = LABEL.matcher(content);
            boolean found = m.find();
            while (found) {
                String label = m.group(1);
                int start = m.end();
                // The next match is found before cutting, so its start bounds the current value;
                // only the first line of that cut is kept.
                found = m.find();
                String value = content.substring(start, found ? m.start() : content.length()).split("[\\r\\n]", 2)[0];
                value = value.replaceAll("^[\\s\u3000｜|]+|[\\s\u3000｜|]+$", "");
                // When a label repeats, the first non-empty value wins, and an empty value does
                // not block a later one.
                if (!value.isEmpty()) values.putIfAbsent(label, value);
            }
        }
        ComicInfo info = new ComicInfo();
        info.type = values.getOrDefault("类型", UNKNOWN);
        info.director = values.getOrDefault("导演", UNKNOWN);
        info.actors = values.getOrDefault("主演", UNKNOWN);
        info.region = values.getOrDefault("地区", UNKNOWN);
        info.year = values.getOrDefault("年代", UNKNOWN);
        info.plot = values.getOrDefault("剧情", UNKNOWN);
        return info;
    }
}
