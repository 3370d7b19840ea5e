/*
 * Immutable pair of float coefficients with value equality, hashing and a readable string form.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult that = (FlingResult) obj;
        // Float.compare counts NaN equal to NaN and 0.0f different from -0.0f, unlike ==, keeping
        // equals consistent with Float.hashCode.
        if (Float.compare(this.distanceCoefficient, that.distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(this.velocityCoefficient, that.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.distanceCoefficient);
        // Computes 31 * hash(distance) + hash(velocity), so swapping the two values usually
        // changes the hash.
        return Float.hashCode(this.velocityCoefficient) + (result * 31);
    }

    @Override
    public final String toString() {
        // FlingResult(1.0f, 2.5f) prints as FlingResult(distanceCoefficient=1.0,
        // velocityCoefficient=2.5).
        StringBuilder sb = new StringBuilder("FlingResult(distanceCoefficient=");
        sb.append(this.distanceCoefficient);
        sb.append(", velocityCoefficient=");
        sb.append(this.velocityCoefficient);
        sb.append(')');
        return sb.toString();
    }
}
