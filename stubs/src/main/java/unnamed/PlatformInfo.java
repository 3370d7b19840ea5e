package unnamed;

import android.os.Build;

/** Stands in for the SDK level holder of media3's Util. */
public final class PlatformInfo {
    public static final int level = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
