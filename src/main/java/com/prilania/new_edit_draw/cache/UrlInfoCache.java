/*
 * Singleton holder for a list of UrlInfo. Callers store the list with setUrls and read it back
 * with getUrls; the getter returns the same list reference, or null if nothing has been set.
 */
package com.prilania.new_edit_draw.cache;

import com.prilania.new_edit_draw.model.UrlInfo;

import java.util.List;

public class UrlInfoCache {
    private static volatile UrlInfoCache instance;
    private List<UrlInfo> urls;

    private UrlInfoCache() {}

    public static UrlInfoCache getInstance() {
        if (instance == null) {
            synchronized (UrlInfoCache.class) {
                if (instance == null) {
                    instance = new UrlInfoCache();
                }
            }
        }
        return instance;
    }

    public void setUrls(List<UrlInfo> urls) {
        this.urls = urls;
    }

    public List<UrlInfo> getUrls() {
        return urls;
    }
}
