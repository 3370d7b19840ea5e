package unnamed;

import android.graphics.Path;

/**
 * Stands in for Compose's AndroidPath under the original build's name: the first commit's
 * PathWrapper, with the android Path also under the field name a.
 */
public final class ab extends PathWrapper {
    public final Path a;

    public ab(Path path) {
        super(path);
        this.a = path;
    }
}
