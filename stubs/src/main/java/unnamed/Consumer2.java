package unnamed;

/** Stands in for an obfuscated library receiver that a DiffCallback clears. */
public interface Consumer2 {
    void clear();
}
