package unnamed;

/** Stands in for Compose's TwoWayConverter: a value to and from the floats an animation moves. */
public interface ValueConverter extends r15 {
    float[] toVector(Object value);

    Object fromVector(float[] vector);
}
