package android.app.wallpaper;

/** Robolectric 4.18.1's wallpaper shadow names this SDK 36 class; at SDK 35 it only has to exist. */
public final class WallpaperDescription {
}
