/*
 * Keeps one process-wide list of ContentInfo for callers to share. getInstance builds the single
 * object lazily, using double-checked locking on the volatile field. setContents stores the list
 * reference as given, and getContents returns null until then.
 */
package com.prilania.new_edit_draw.cache;

import com.prilania.new_edit_draw.model.ContentInfo;

import java.util.List;

public class ContentInfoCache {
    private static volatile ContentInfoCache instance;
    private List<ContentInfo> contents;

    private ContentInfoCache() {}

    /**
     * The outer null check skips locking once the instance exists, and the inner check stops two
     * threads that both saw null from each building one.
     */
    public static ContentInfoCache getInstance() {
        if (instance == null) {
            synchronized (ContentInfoCache.class) {
                if (instance == null) {
                    instance = new ContentInfoCache();
                }
            }
        }
        return instance;
    }

    public void setContents(List<ContentInfo> contents) {
        this.contents = contents;
    }

    public List<ContentInfo> getContents() {
        return contents;
    }
}
