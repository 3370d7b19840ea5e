package unnamed;

/** Stands in for Compose's RoundedCornerShape factory (a: corners of the given dp). */
public final class r24 {
    /** CircleShape: corners of 50 percent. */
    public static final q24 a = new q24(0f, 0f, 0f, 0f, 50);

    private r24() {
    }

    /** CircleShape (c): the fully rounded shape. */
    public static q24 c() {
        return a;
    }

    public static q24 a(float corner) {
        return new q24(corner);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
    public static q24 b(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new q24(topStart, topEnd, bottomEnd, bottomStart, 0);
    }
}
