package unnamed;

/**
 * Stands in for Compose's DrawScope under its obfuscated name. The UI engine draws nothing: f is
 * the size of the area (see od4) and the draw calls do nothing.
 */
public interface i61 extends DrawScope {
    long f();

    default void p0(gs3 brush, float radius, long center) {
    }

    static void d0(i61 scope, ab path, long color, Stroke style, int mask) {
    }
}
