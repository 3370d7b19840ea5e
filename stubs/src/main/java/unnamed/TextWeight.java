package unnamed;

/** Stands in for Compose's FontWeight under a file-given name; labelWeight is Medium (dn1.e0). */
public interface TextWeight {
    dn1 labelWeight = dn1.e0;
}
