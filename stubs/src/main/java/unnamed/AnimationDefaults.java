/*
 * Converts a Float to and from a one-element float array, where Compose uses AnimationVector1D.
 */
package unnamed;

/** Stands in for Compose's VectorConverters: VALUE_TYPE converts a Float. */
public final class AnimationDefaults {
    private AnimationDefaults() {
    }

    public static final ValueConverter VALUE_TYPE = new ValueConverter() {
        @Override
        public float[] toVector(Object value) {
            return new float[] {((Float) value).floatValue()};
        }

        @Override
        public Object fromVector(float[] vector) {
            return vector[0];
        }
    };
}
