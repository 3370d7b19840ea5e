package unnamed;

/** Stands in for a library factory of registries; callers use no members of it. */
public interface RegistryFactory {
}
