package unnamed;

/** Stands in for Compose's ResolvedTextDirection. */
public enum BidiDirection {
    Ltr,
    Rtl
}
