package unnamed;

import android.os.Build;

/** Stands in for the Kotlin runtime's record of the Android API level it runs on. */
public final class Versions {
    public static final Integer SDK_INT = Build.VERSION.SDK_INT;

    private Versions() {
    }
}
