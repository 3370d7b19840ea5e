package unnamed;

/**
 * Stands in for the do-nothing lambdas Compose's text input starts with and falls back to once
 * input stops; NO_OP leaves a matrix as it is.
 */
public final class DefaultCallbacks {
    private DefaultCallbacks() {
    }

    public static final DbTransaction NO_OP = value -> kotlin.Unit.INSTANCE;

    public static final InputCallback initialEditCommand = value -> kotlin.Unit.INSTANCE;

    public static final InputCallback initialImeAction = value -> kotlin.Unit.INSTANCE;

    public static final InputCallback clearedEditCommand = value -> kotlin.Unit.INSTANCE;

    public static final InputCallback clearedImeAction = value -> kotlin.Unit.INSTANCE;
}
