package unnamed;

import android.content.Context;

/** Stands in for the Play services library's wrapper of a context for package-manager calls. */
public final class PackageContext {
    public final Context context;

    public PackageContext(Context context) {
        this.context = context;
    }
}
