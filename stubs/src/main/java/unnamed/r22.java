package unnamed;

import kotlin.ranges.IntProgression;

/** Stands in for kotlin.ranges.IntProgression under its obfuscated name: X first, Y last, Z step. */
public class r22 extends IntProgression {
    public final int X;
    public final int Y;
    public final int Z;

    public r22(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.X = getFirst();
        this.Y = getLast();
        this.Z = getStep();
    }

    @Override
    public s22 iterator() {
        return new s22(X, Y, Z);
    }
}
