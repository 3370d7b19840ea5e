package unnamed;

import java.util.List;

/** Stands in for Compose's radial gradient brush under a file-given name (see gs3). */
public final class Brush2 extends gs3 {
    public Brush2(List colors, List stops, long center, float radius) {
        super(colors, stops, center, radius);
    }
}
