package unnamed;

import kotlin.ranges.IntProgression;

/**
 * Stands in for kotlin.ranges.IntProgression under its obfuscated name: X (also first) is the
 * first value, Y (also last) the last, Z the step.
 */
public class r22 extends IntProgression {
    public final int X;
    public final int Y;
    public final int Z;
    public final int first;
    public final int last;

    public r22(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.X = getFirst();
        this.Y = getLast();
        this.Z = getStep();
        this.first = X;
        this.last = Y;
    }

    @Override
    public s22 iterator() {
        return new s22(X, Y, Z);
    }
}
