package unnamed;

/** Stands in for Compose's horizontal Arrangement (nothing is placed). */
public interface yi {
}
