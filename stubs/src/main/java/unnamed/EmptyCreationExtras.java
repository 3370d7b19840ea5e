package unnamed;

/** Stands in for lifecycle's CreationExtras.Empty. */
public final class EmptyCreationExtras extends ViewModelExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    private EmptyCreationExtras() {
    }
}
