package unnamed;

/** Stands in for androidx's CreationExtras.Key: keys told apart by kind. */
public final class CreationKey {
    public final int kind;

    public CreationKey(int kind) {
        this.kind = kind;
    }
}
