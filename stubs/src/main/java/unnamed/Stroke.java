package unnamed;

/** Stands in for Compose's Stroke draw style: the draw calls draw nothing, so nothing reads it. */
public class Stroke {
    public Stroke(float width, float miter, int cap, int join, int mask) {
    }
}
