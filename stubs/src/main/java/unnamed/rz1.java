package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's ImageVector.Builder: it keeps the paths it is given and builds an sz1 by name. */
public final class rz1 {
    public final String name;
    public final boolean autoMirror;
    public final ArrayList paths = new ArrayList();

    public rz1(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    /** addPath(nodes, fillType, fill). */
    public static void a(rz1 builder, List nodes, int fillType, Object fill) {
        builder.paths.add(nodes);
    }

    /** build(). */
    public sz1 b() {
        return new sz1(name);
    }
}
