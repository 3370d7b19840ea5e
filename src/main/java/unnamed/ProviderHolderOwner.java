package unnamed;

/**
 * Implemented by types that expose a ProviderHolder through one accessor.
 */
public interface ProviderHolderOwner {
    ProviderHolder providerHolder();
}
