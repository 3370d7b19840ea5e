package unnamed;

/** The key lambdas that lazy lists and grids are given for their items; {@code kind} picks which. */
public final class ItemIdLambda implements to1 {
    public final int kind;

    public ItemIdLambda(int kind) {
        this.kind = kind;
    }

    /** Kind 10: a call's video tile is keyed by its participant's user id. */
    @Override
    public final Object f(Object item) {
        return ((PairHolder) item).userId;
    }
}
