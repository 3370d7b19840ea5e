package unnamed;

import java.util.List;

/** Stands in for Compose's ImageVector.Builder under a file-given name (it builds on rz1). */
public final class ImageBuilder {
    public final rz1 builder;

    public ImageBuilder(String name, boolean autoMirror) {
        this.builder = new rz1(name, autoMirror);
    }

    /** addPath(nodes, fillType, name, fill). */
    public static void addPathNodes(ImageBuilder image, List nodes, int fillType, Object fill) {
        rz1.a(image.builder, nodes, fillType, fill);
    }

    public sz1 build() {
        return builder.b();
    }
}
