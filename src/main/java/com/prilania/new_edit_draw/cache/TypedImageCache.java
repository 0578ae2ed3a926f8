/*
 * Holds the shared list of TypedImage entries in one lazily built instance. getInstance locks only
 * while instance is still null and rechecks inside the lock. getTypedImages returns whatever
 * setTypedImages last stored, or null if it was never called.
 */
package com.prilania.new_edit_draw.cache;

import com.prilania.new_edit_draw.model.TypedImage;

import java.util.List;

public class TypedImageCache {
    private static volatile TypedImageCache instance;
    private List<TypedImage> typedImages;

    private TypedImageCache() {}

    public static TypedImageCache getInstance() {
        if (instance == null) {
            synchronized (TypedImageCache.class) {
                if (instance == null) {
                    instance = new TypedImageCache();
                }
            }
        }
        return instance;
    }

    public void setTypedImages(List<TypedImage> typedImages) {
        this.typedImages = typedImages;
    }

    public List<TypedImage> getTypedImages() {
        return typedImages;
    }
}
