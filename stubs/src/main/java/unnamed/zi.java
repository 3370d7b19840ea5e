package unnamed;

/** Stands in for Compose's vertical Arrangement (nothing is placed). */
public interface zi {
}
