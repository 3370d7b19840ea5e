package unnamed;

/** Stands in for kotlin.reflect's KProperty under its obfuscated name, as the key of a delegated property. */
public interface nb2 {
}
