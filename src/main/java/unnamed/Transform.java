/*
 * Holds mutable transform values whose defaults are set when the object is made: translations 0,
 * both scales 1, elevation 8, and backgroundColor read from lz4.b.
 */
package unnamed;

public final class Transform {

    public float translateX;

    public float translateY;

    public float translateZ;

    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    public float elevation = 8.0f;

    public long backgroundColor;

    public Transform() {
        // Touches lz4 before reading its default value.
        int ignored = lz4.c;
        this.backgroundColor = lz4.b;
    }
}
