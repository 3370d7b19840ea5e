/*
 * A value holder for a sender name, an int weight and a flag, with equality, hashing and toString
 * over all three fields.
 */
package unnamed;

public final class Line {
    public final String sender;
    public final int weight;
    public final boolean alone;

    public Line(String sender, int height, boolean grouped) {
        // Fails with NullPointerException on a null sender; the height and grouped arguments are
        // stored as weight and alone.
        sender.getClass();
        this.sender = sender;
        this.weight = height;
        this.alone = grouped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Line)) return false;
            if (!Checks.areEqual(this.sender, ((Line) other).sender)) return false;
            if (this.weight != ((Line) other).weight) return false;
            if (!this.alone != !((Line) other).alone) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 31;
        int j = sender.hashCode() * i;
        j = JsonBuilders.hashStep(weight, j, i);
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        j += Boolean.hashCode(alone);
        return j;
    }

    @Override
    public final String toString() {
        return "Line(sender=" + sender + ", weight=" + weight + ", alone=" + alone + ")";
    }

}
