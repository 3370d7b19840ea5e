package unnamed;

/** Stands in for Compose's matrix providers of text input: noTransform leaves the matrix as it is. */
public final class MatrixProviders {
    private MatrixProviders() {
    }

    public static final DbTransaction noTransform = DefaultCallbacks.NO_OP;
}
