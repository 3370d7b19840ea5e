/*
 * Single-method contract that transforms a float array of points by a given offset.
 */
package unnamed;

public interface PointTransformer {
    void transformPoints(float[] floatArray, float offset);
}
