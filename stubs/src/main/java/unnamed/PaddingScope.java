package unnamed;

/** Stands in for Compose's PaddingValues under a file-given name (Scaffold's content padding). */
public interface PaddingScope {
}
