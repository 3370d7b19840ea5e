package unnamed;

/** Stands in for Compose's Alignment: where a box of size goes inside space (sizes and offsets packed). */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
