package unnamed;

/** Stands in for lifecycle's HasDefaultViewModelProviderFactory: the owner's default creation extras. */
public interface DefaultExtrasProvider {
    ViewModelExtras getDefaultExtras();
}
