package unnamed;

import android.content.Context;

/** Stands in for the Play services library's source of package-manager wrappers. */
public final class PackageInfoWrappers {
    private PackageInfoWrappers() {
    }

    public static PackageContext of(Context context) {
        return new PackageContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
