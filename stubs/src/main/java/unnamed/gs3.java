package unnamed;

import java.util.List;

/** Stands in for Compose's radial gradient brush: kept, never drawn. */
public class gs3 {
    public final List colors;
    public final List stops;
    public final long center;
    public final float radius;

    public gs3(List colors, List stops, long center, float radius) {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
    }
}
