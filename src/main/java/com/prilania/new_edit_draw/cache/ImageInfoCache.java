/*
 * Shares one list of ImageInfo across the app through a lazily created singleton. setImages keeps
 * the caller's list reference, with no copy, and getImages hands that same reference back, or null
 * before the first set.
 */
package com.prilania.new_edit_draw.cache;

import com.prilania.new_edit_draw.model.ImageInfo;

import java.util.List;

public class ImageInfoCache {
    private static volatile ImageInfoCache instance;
    private List<ImageInfo> images;

    private ImageInfoCache() {}

    public static ImageInfoCache getInstance() {
        if (instance == null) {
            synchronized (ImageInfoCache.class) {
                if (instance == null) {
                    instance = new ImageInfoCache();
                }
            }
        }
        return instance;
    }

    public void setImages(List<ImageInfo> images) {
        this.images = images;
    }

    public List<ImageInfo> getImages() {
        return images;
    }
}
