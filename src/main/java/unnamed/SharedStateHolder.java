package unnamed;

public final class SharedStateHolder {
    public static final SharedState EMPTY_RESULT = new SharedState(true, null, null);
    public static final SharedStateHolder DEFAULT_INSTANCE = new SharedStateHolder();

    /**
     * Every holder's store starts from the same shared EMPTY_RESULT instance.
     */
    public final StateStore state = new StateStore(SharedStateHolder.EMPTY_RESULT);
}
