package unnamed;

/** Stands in for Compose's TextAlign value class (3 is Center). */
public class kr4 {
    public final int value;

    public kr4(int value) {
        this.value = value;
    }
}
