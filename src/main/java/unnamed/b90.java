package unnamed;

/**
 * The uneven outline of a media message or video note: five fractions of the size, seeded by the
 * message so each keeps its own outline (kind 1 video note, 2 media). Nothing draws here, so only
 * the fractions are kept.
 */
public final class b90 {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;
    public final float fifth;

    public b90(float first, float second, float third, float fourth, float fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
