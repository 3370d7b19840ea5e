package unnamed;

/** Stands in for Compose's relative arc path node under a file-given name: its radii and its step. */
public final class CurveSegment extends bf3 {
    public CurveSegment(float radiusX, float radiusY, float dx) {
        super("a", radiusX, radiusY, dx);
    }
}
