package android.app.wallpaper;

/**
 * Stands in for the platform class of the same name (API 36) that Robolectric's WallpaperManager shadow
 * names in its members: the SDK 35 jar the tests run on lacks it, so WallpaperManager could not load at all.
 * Nothing calls it; it only has to exist.
 */
public final class WallpaperDescription {
}
