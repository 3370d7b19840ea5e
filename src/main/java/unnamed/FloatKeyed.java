package unnamed;

/**
 * Every implementation shares the key jx.q0 unless it overrides getKey.
 */
public interface FloatKeyed extends is0 {
    @Override
    default js0 getKey() {
        return jx.q0;
    }

    float getWeight();
}
