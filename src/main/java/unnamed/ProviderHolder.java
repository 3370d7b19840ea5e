package unnamed;

/**
 * Lifecycle hook that also exposes the provider it holds.
 */
public interface ProviderHolder extends LifecycleHook {
    ProviderType getProvider();
}
