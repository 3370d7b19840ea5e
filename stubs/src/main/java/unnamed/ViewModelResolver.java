package unnamed;

import java.util.Map;

/**
 * Stands in for lifecycle-viewmodel-compose's viewModel(): the owner's view model under the key,
 * made by the factory on first use and kept in the owner's store.
 */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static BaseViewModel resolveViewModel(Object modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProviderFactory factory, ViewModelExtras extras, Composer composer) {
        Map<String, ViewModel> store = owner.getViewModelStore();
        String storeKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key;
        ViewModel model = store.get(storeKey);
        if (model == null) {
            model = factory.create(BaseViewModel.class, extras);
            store.put(storeKey, model);
        }
        return (BaseViewModel) model;
    }
}
