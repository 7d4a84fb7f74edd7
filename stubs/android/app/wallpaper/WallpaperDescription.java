// Stand-in for an Android SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names and
// SDK 35 lacks: without it WallpaperManager.getInstance throws NoClassDefFoundError in tests.
package android.app.wallpaper;

/**
 * Has no members, unlike the Android class of this name.
 */
public final class WallpaperDescription {
}
