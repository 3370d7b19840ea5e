package unnamed;

/** Stands in for the do-nothing lambdas Compose's text input starts with; NO_OP leaves a matrix as it is. */
public final class DefaultCallbacks {
    private DefaultCallbacks() {
    }

    public static final DbTransaction NO_OP = value -> kotlin.Unit.INSTANCE;
}
