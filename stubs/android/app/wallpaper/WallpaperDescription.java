// Stand-in for the host, not the app: Robolectric 4.18.1's wallpaper shadow names this Android 36 class, which
// the SDK 35 framework lacks, so WallpaperManager.getInstance fails without it. Empty: nothing here reads it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
