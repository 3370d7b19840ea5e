package unnamed;

import java.util.Set;

/** Stands in for an obfuscated library holder of a set of names. */
public interface NameSource {
    Set names();
}
