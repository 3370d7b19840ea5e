package unnamed;

/** Stands in for Compose's RoundedCornerShape factory (a: corners of the given dp). */
public final class r24 {
    private r24() {
    }

    public static q24 a(float corner) {
        return new q24(corner);
    }
}
